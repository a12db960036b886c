/*
 * Hosts the order lists as tabs: one list fragment per order type is taken from
 * TabFragmentFactory, placed in a ViewPager and linked to the tab layout, with TITLES giving the
 * tab labels.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zennerel.android.adapter.TabFragmentFactory;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.mvp.ui.adapter.TabPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mine.order.OrderOnlineSubCommonFrag_PT018;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 * 我的订单：按订单类型分页，每页是一类订单的列表
 */
public class MineOrderListYFFAty extends BaseTitleAty {
    /**
     * TITLES and TYPES line up by index: fragments are built from TYPES in order and labelled from
     * TITLES, so both arrays must keep the same length and order.
     */
    private static final String[] TITLES = {"到店订单", "快约订单", "直购订单", "卡项订单"};
    private static final int[] TYPES = {OrderOnlineSubCommonFrag_PT018.TYPE_ONLINE, OrderOnlineSubCommonFrag_PT018.TYPE_QUICK,
            OrderOnlineSubCommonFrag_PT018.TYPE_DIRECT, OrderOnlineSubCommonFrag_PT018.TYPE_CUSTOM};

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineOrderListYFFAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_tab_pager, "我的订单");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int type : TYPES) {
            // Fragments are added in TYPES order, so page i shows the list for TYPES[i].
            fragments.add(TabFragmentFactory.getInstance().getOrderFrag(type));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_Vp);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        // A limit of size minus one, which is 3 for four tabs, keeps every other page retained
        // around the current one, so all four lists are created up front and kept while switching.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ((ExTabLayout) findViewById(R.id.tab_pager_Tab)).setupWithViewPager(viewPager);
    }
}
