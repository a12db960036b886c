/*
 * Hosts the user's bargain orders as three tabs, for orders in progress, expired and paid, each a
 * BargainOrderListFrag built with index 0, 1 or 2. setupViewPager fills titles and fragments in
 * matching order, because the pager adapter pairs them by position. It then links the tab layout
 * to the pager and registers this activity as the page listener. Loading is driven from that
 * listener: the first scroll callback loads the first page of the current tab, and selecting a tab
 * reloads it when that fragment's needRefresh is set. The title bar's right text opens
 * BargainRecordAty.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 * 订单列表过滤
 */
public class BargainOrderListAty extends BaseTitleAty implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tabLayout)
    ExTabLayout tablayout;
    @BindView(R.id.viewPage)
    ViewPager viewpager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * True until the first onPageScrolled call has loaded a page, then false for the life of the
     * activity.
     */
    private boolean isFirstScroll = true;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BargainOrderListAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bargain_order_list, "我的砍价");
        initToolbar();
        initViews();
        setupViewPager();
    }

    private void initToolbar() {
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        //帮砍记录
        titleBar.setRightTxt("帮砍记录");
        // The right-hand title text opens the help-bargain record list.
        titleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BargainRecordAty.start(BargainOrderListAty.this);
            }
        });
    }

    private void initViews() {
    }

    private void setupViewPager() {
        // Titles and fragments must stay in the same order, e.g. position 0 pairs the first title
        // with newInstance(0).
        titles.add("进行中");
        titles.add("已失效");
        titles.add("已支付");

        fragments.add(BargainOrderListFrag.newInstance(0));
        fragments.add(BargainOrderListFrag.newInstance(1));
        fragments.add(BargainOrderListFrag.newInstance(2));

        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, titles.toArray(new String[titles.size()]));
        viewpager.setAdapter(adapter); //给ViewPager设置适配器
        // With three fragments the limit is 2, so once each tab is created it stays alive, and
        // switching tabs does not rebuild it.
        viewpager.setOffscreenPageLimit(fragments.size() - 1);
        tablayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来。
        viewpager.addOnPageChangeListener(this);
    }

    //******************** ViewPager.OnPageChangeListener ********************/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the first scroll callback loads page 0 of the current tab.
        if (isFirstScroll) {
            ((BargainOrderListFrag) fragments.get(position)).fetchPage(0);
            // Later scrolls and swipes do not load from here.
            isFirstScroll = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is fetched for the newly selected tab only when its needRefresh flag is set.
        if (((BargainOrderListFrag) fragments.get(position)).needRefresh) {
            ((BargainOrderListFrag) fragments.get(position)).fetchPage(0);
            ((BargainOrderListFrag) fragments.get(position)).needRefresh = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
