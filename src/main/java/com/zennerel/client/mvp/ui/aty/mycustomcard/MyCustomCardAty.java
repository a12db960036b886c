/*
 * Shows the user's card wallet as two swipeable tabs, each a CustomCardListFrag for one card type,
 * with the tab strip bound to the pager so that swiping and tapping a tab stay in step.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.mvp.ui.adapter.TabPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mycustomcard.CustomCardListFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 * 我的卡包：可用的卡与已失效的卡
 */
public class MyCustomCardAty extends BaseTitleAty {

    /**
     * Starts the screen with no extras, since the two fragments load everything the screen shows.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCustomCardAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the shared tab-and-pager layout, whose pager and tab strip are looked up below
        // by id.
        setContentLayout(R.layout.activity_tab_pager, "我的卡包");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Card type 0 lists the cards in use (they open their detail), 1 the expired ones.
        fragments.add(CustomCardListFrag.newInstance(0));
        fragments.add(CustomCardListFrag.newInstance(1));
        ViewPager viewPager = (ViewPager) findViewById(R.id.tab_pager_Vp);
        // Titles are matched to fragments by position, so "可用" labels type 0 and "已失效" labels type
        // 1. Any added fragment needs a title at the same index.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"可用", "已失效"}));
        ((ExTabLayout) findViewById(R.id.tab_pager_Tab)).setupWithViewPager(viewPager);
    }
}
