/*
 * Shows the user's packages as four swipeable pages, each a PackListFrag of a different type,
 * under a tab strip bound to the same ViewPager. Callers can open it on a given page through the
 * "tab" extra.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.mvp.ui.adapter.TabPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mine.pack.PackListFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 * 我的套餐：线上项目、店内项目、已用完、使用记录
 */
public class MinePackListAty extends BaseTitleAty {
    /**
     * Tab titles, in the same order as the fragments added in onCreate, because the adapter pairs
     * titles and fragments by index.
     */
    private static final String[] TITLES = {"线上项目", "店内项目", "已用完", "使用记录"};

    public static void start(Activity activity) {
        start(activity, 0);
    }

    public static void start(Activity activity, int tab) {
        Intent intent = new Intent(activity, MinePackListAty.class);
        intent.putExtra("tab", tab);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_tab_pager, "我的套餐");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PackListFrag.newInstance(PackListFrag.TYPE_ONLINE));
        fragments.add(PackListFrag.newInstance(PackListFrag.TYPE_STORE));
        fragments.add(PackListFrag.newInstance(PackListFrag.TYPE_USED));
        fragments.add(PackListFrag.newInstance(PackListFrag.TYPE_RECORD));
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_Vp);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        // Keeps the other three pages alive (4 - 1), so switching tabs does not recreate their
        // fragments.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        ((ExTabLayout) findViewById(R.id.tab_pager_Tab)).setupWithViewPager(viewPager);
        // Indexes into the fragment order above: 0 online, 1 store, 2 used up, 3 record.
        // start(activity) passes 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }
}
