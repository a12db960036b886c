package com.zennerel.client.mvp.ui.aty.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.adapter.TabFragmentFactory;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.base.BaseFragment;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.AppEntity.AppIndexMenuEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;
import com.zennerel.client.mvp.ui.countdown.UpdateLauncher;
import com.zennerel.client.mvp.ui.frag.WalkFrag;
import com.zennerel.client.mvp.ui.user.HomeCache;
import com.zennerel.client.mvp.ui.user.IndexMenuCache;
import com.zennerel.client.mvp.ui.view.UpdateView;

/**
 * The main screen: the home, walk and mine tabs under the bottom bar. Each tab's fragment is
 * created when it is first chosen and then shown and hidden, so the fragments keep their state and
 * learn of it through onHiddenChanged. The bar's names and colours come from IndexMenuCache when it
 * holds a menu. On start it checks for an update.
 */
public class TabAty extends AppCompatActivity implements View.OnClickListener, UpdateView {
    public static final int TAB_HOME = 0;
    public static final int TAB_WALK = 1;
    public static final int TAB_MINE = 2;
    /**
     * Indexed by the TAB_* constants, so the order must stay home, walk, mine. The fragments are
     * found again by these tags, including after a restore.
     */
    private static final String[] TAGS = {"tab_home", "tab_walk", "tab_mine"};

    private final TextView[] tabs = new TextView[3];
    /**
     * -1 means no tab is shown yet. The first selectTab then never returns early and has nothing
     * to hide.
     */
    private int current = -1;
    private UpdateLauncher updateLauncher;

    public static void start(Context context) {
        Intent intent = new Intent(context, TabAty.class);
        // An existing TabAty is brought forward and receives onNewIntent instead of a second copy
        // opening above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        tabs[TAB_HOME] = findViewById(R.id.tab_TvHome);
        tabs[TAB_WALK] = findViewById(R.id.tab_TvWalk);
        tabs[TAB_MINE] = findViewById(R.id.tab_TvMine);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(this);
            applyMenu(i, tabs[i]);
        }
        // The walk tab shows only when the cached home data carries a walk url.
        tabs[TAB_WALK].setVisibility(StringUtils.isEmpty(getWalkUrl()) ? View.GONE : View.VISIBLE);
        if (savedInstanceState != null) {
            // Fragments restored by the system are hidden until their tab is chosen again.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (String tag : TAGS) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null) transaction.hide(fragment);
            }
            // Committed at once, so the hides are done before selectTab below shows home. With
            // current still -1, selectTab would not hide the other restored fragments itself.
            transaction.commitNow();
        }
        selectTab(TAB_HOME);
        updateLauncher = new UpdateLauncher(this, this);
        updateLauncher.checkUpdate();
    }

    /** Names and colours of the bar come from the cached menu, when there is one. */
    private void applyMenu(int index, TextView tab) {
        AppIndexMenuEntity.IndexMenuEntity menu = IndexMenuCache.getMenuItem(index);
        if (menu == null) return;
        if (!StringUtils.isEmpty(menu.getItem())) tab.setText(menu.getItem());
        try {
            // ColorStateList takes the first state set that matches. The selected colour must come
            // before the empty set, which matches every state.
            tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor(menu.getColor_on()), Color.parseColor(menu.getColor())}));
        } catch (RuntimeException e) {
            // No colours or unreadable ones: the bar keeps its own.
        }
    }

    private String getWalkUrl() {
        IHomeEntity home = HomeCache.getHomeData();
        return home == null ? null : home.getWalkUrl();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) selectTab(i);
        }
    }

    public void selectTab(int index) {
        // Choosing the tab already shown changes nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            Fragment shown = getSupportFragmentManager().findFragmentByTag(TAGS[current]);
            if (shown != null) transaction.hide(shown);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAGS[index]);
        if (fragment == null) {
            transaction.add(R.id.tab_FlContent, createFragment(index), TAGS[index]);
        } else {
            transaction.show(fragment);
        }
        // Committed now, so onNewIntent can find the home fragment right after. State loss is
        // allowed so a tab change after the state was saved does not throw. Such a change may be
        // lost on restore.
        transaction.commitNowAllowingStateLoss();
        // Set only after the commit, so the next call hides the fragment that is actually shown.
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_WALK:
                WalkFrag walk = WalkFrag.newInstance();
                // The url is read when the fragment is first created. Later changes to the cache
                // do not reach an existing walk fragment.
                walk.getArguments().putString("walkUrl", getWalkUrl());
                return walk;
            case TAB_MINE:
                return TabFragmentFactory.getInstance().getMineFrag();
            default:
                // Covers TAB_HOME and any other index.
                return TabFragmentFactory.getInstance().getHomeFrag();
        }
    }

    /** Coming back to the main screen ("返回首页") shows the home tab, which re-reads its popup. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls return this intent rather than the one that first started the
        // screen.
        setIntent(intent);
        selectTab(TAB_HOME);
        // selectTab has committed by now, so the home fragment exists here even if it was only
        // just added.
        Fragment home = getSupportFragmentManager().findFragmentByTag(TAGS[TAB_HOME]);
        if (home instanceof BaseFragment) {
            ((BaseFragment) home).onNewIntent(intent);
        }
    }

    @Override
    public void onUpdateStart() {
    }

    @Override
    public void showUpdate(IUpdataEntity entity) {
        updateLauncher.launch(entity);
    }

    /** Up to date (or no answer): nothing to show. */
    @Override
    public void showUpdateError(String msg) {
    }

    @Override
    public void onUpdateFinish() {
    }
}
