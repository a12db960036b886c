/*
 * Shows two pages that can be swiped or tabbed between, one fragment each for group buys and
 * lottery groups, with the tab strip bound to the pager. The titles are matched to the fragments
 * by their index in the list.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.mvp.ui.adapter.TabPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mine.collage.CollageCampaignSubFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 * 我的拼团：拼团与抽奖团两个列表
 */
public class CollageOrderListYFFAty extends BaseTitleAty {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CollageOrderListYFFAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_tab_pager, "我的拼团");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CollageCampaignSubFrag.newInstance(CollageCampaignSubFrag.TYPE_COLLAGE));
        fragments.add(CollageCampaignSubFrag.newInstance(CollageCampaignSubFrag.TYPE_LOTTERY));
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_Vp);
        // The title array has to stay in the same order as the fragment list, as the i-th title
        // labels the i-th fragment.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"拼团", "抽奖团"}));
        ((ExTabLayout) findViewById(R.id.tab_pager_Tab)).setupWithViewPager(viewPager);
    }
}
