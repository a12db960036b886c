package com.zennerel.client.mvp.ui.aty.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennerel.android.hz.R;
import com.zennerel.client.mvp.contract.DetailView;
import com.zennerel.client.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.SimpleActionView;
import com.zennerel.client.view.headerScrollView.HeaderScrollView;
import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;

import java.util.ArrayList;

/**
 * A detail page (parlor, beautician): a header over tabbed pages that scroll with it, and a
 * favourite button in the title bar that shows once the detail has loaded.
 */
public abstract class BaseDetailPagerAty extends BaseStateTitleAty implements SimpleActionView,
        ViewPager.OnPageChangeListener {

    protected HeaderScrollView mHsvMain;
    protected TabLayout mTabLayout;
    protected ViewPager mVpPage;
    /**
     * Subclasses fill this before calling showPages; its order is the tab order.
     */
    protected final ArrayList<Fragment> pages = new ArrayList<>();
    private DetailView collectPresenter;
    private String collectId;
    private boolean collected;

    /** Loads the detail (again, after a retry). */
    protected abstract void loadData();

    /** Hides the favourite button until the detail tells whether it is collected. */
    protected void initCollect(DetailView presenter, String id) {
        collectPresenter = presenter;
        collectId = id;
        // The empty icon is set here, but the button stays hidden until setCollected.
        titleBar.setIvRight2Img(R.drawable.nav_favorite);
        titleBar.setIvRight2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        // Hidden so no toggle can start before the collected state is known.
        titleBar.setRight02Visibility(View.GONE);
    }

    @Override
    protected void onRetry(View v) {
        // The retry tap went through showLoading, which this page shows as a dialog.
        hideLoadingDialog();
        showLoadingView();
        loadData();
    }

    /** 收藏或取消收藏；未登录时先登录 */
    private void toggleCollect() {
        // Without a login the tap only opens the login screen; the state is unchanged.
        if (!UserPrefs.isLoggedIn()) {
            LoginAty.start(this);
        } else if (collected) {
            collectPresenter.saveDetail(UserPrefs.getUserId(), collectId);
        } else {
            collectPresenter.loadDetail(UserPrefs.getUserId(), collectId);
        }
    }

    /** Shows the added pages under the given tab titles. */
    protected void showPages(String[] titles) {
        mVpPage.setAdapter(new TitledFragmentPagerAdapter(getSupportFragmentManager(), pages, titles));
        // The limit equals the page count, so with three pages all three stay alive and switching
        // never rebuilds them.
        mVpPage.setOffscreenPageLimit(pages.size());
        mVpPage.addOnPageChangeListener(this);
        // Tabs are linked after the adapter is set so they take its titles.
        mTabLayout.setupWithViewPager(mVpPage);
        // The listener does not fire for the first page, so it is called by hand; with no pages
        // this throws.
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        Fragment page = pages.get(position);
        // A page that can't scroll with the header leaves the header with no container.
        mHsvMain.setCurrentScrollableContainer(page instanceof HeaderScrollCallback ? (HeaderScrollCallback) page : null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    protected void setCollected(boolean collected) {
        this.collected = collected;
        titleBar.setIvRight2Img(collected ? R.drawable.nav_favorited : R.drawable.nav_favorite);
        // The first result also makes the button visible.
        titleBar.setRight02Visibility(View.VISIBLE);
    }

    public void showDetailError(String msg) {
        showError(msg);
    }

    public void showFailure(String msg) {
        showEmptyView(msg);
    }

    /** The favourite request shows its progress as a dialog over the page. */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void finishAction() {
        // Taken as the request having just flipped the state, so the icon and the notice follow
        // the new value.
        setCollected(!collected);
        showToast(collected ? "收藏成功" : "取消收藏成功");
    }

    @Override
    public void showNotice(String msg) {
        showToast(msg);
    }
}
