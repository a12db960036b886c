/*
 * Shows a list of image paths full screen in a ViewPager through StringPagerAdapter, opens at the
 * requested page and titles the screen with the one-based page over the count. Both launchers
 * build the same intent carrying the paths, position and deletable extras, and expect a result. In
 * deletable mode the title bar's right text removes the current page's path from paths, the list
 * the adapter was built with, and then notifies the adapter. Removing the last path closes the
 * screen, and finish hands the remaining paths back as checkedPath, so leaving by back also
 * reports them.
 */
package com.zennerel.client.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennerel.android.hz.R;
import com.zennerel.client.album.adapter.StringPagerAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 图片预览：全屏逐张查看图片（可缩放），标题显示当前是第几张。
 * 可删除时，标题栏右侧"删除"去掉当前图片，返回时带回剩下的图片（checkedPath）。
 */
public class AlbumGalleryAty extends BaseTitleAty implements ViewPager.OnPageChangeListener {

    /**
     * Set by bindViews, which onCreate calls before any other use.
     */
    ViewPager mVpImage;

    private ArrayList<String> paths;
    private StringPagerAdapter adapter;
    private boolean deletable;

    /**
     * @param paths     图片地址
     * @param position  先显示的图片
     * @param deletable 是否可删除
     */
    public static void start(Activity activity, List<String> paths, int position, boolean deletable, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, paths, position, deletable), requestCode);
    }

    /**
     * Builds the same intent as start; the result goes to the fragment's onActivityResult.
     */
    public static void startForResult(Fragment fragment, ArrayList<String> paths, int position, boolean deletable, int requestCode) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), paths, position, deletable), requestCode);
    }

    private static Intent buildIntent(Activity activity, List<String> paths, int position, boolean deletable) {
        Intent intent = new Intent(activity, AlbumGalleryAty.class);
        // A null list becomes an empty one and any other list is copied into an ArrayList, because
        // putStringArrayListExtra needs an ArrayList.
        intent.putStringArrayListExtra("paths", paths == null ? new ArrayList<String>() : new ArrayList<>(paths));
        intent.putExtra("position", position);
        intent.putExtra("deletable", deletable);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title stays empty here and is filled in by showIndex at the end of onCreate.
        setContentLayout(R.layout.activity_album_gallery, "");
        bindViews();
        paths = getIntent().getStringArrayListExtra("paths");
        deletable = getIntent().getBooleanExtra("deletable", false);
        adapter = new StringPagerAdapter(this, paths);
        mVpImage.setAdapter(adapter);
        mVpImage.addOnPageChangeListener(this);
        // No animation. Moving to the page already shown, such as position 0, fires no
        // onPageSelected, so the title would stay empty without the showIndex call below.
        mVpImage.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        if (deletable) {
            titleBar.setRightTxt("删除");
            titleBar.setRightTxtClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCurrent();
                }
            });
        }
        showIndex();
    }

    private void deleteCurrent() {
        // Guards against removing from an empty list.
        if (paths.isEmpty()) return;
        // getCurrentItem returns an int, so this is remove(int): it drops the page by index, not a
        // path equal to it.
        paths.remove(mVpImage.getCurrentItem());
        adapter.notifyDataSetChanged();
        // Removing the last page closes the screen; finish then returns the empty list.
        if (paths.isEmpty()) {
            finish();
        } else {
            showIndex();
        }
    }

    private void showIndex() {
        // For example, page index 1 of 3 gives "2/3"; an empty list gives "0/0".
        setTitle(String.format(Locale.CHINA, "%d/%d", paths.isEmpty() ? 0 : mVpImage.getCurrentItem() + 1, paths.size()));
    }

    @Override
    public void finish() {
        // Only deletable mode sets a result; a view-only launch returns the default cancelled
        // result.
        if (deletable) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("checkedPath", paths));
        }
        super.finish();
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the title in step with swipes.
        showIndex();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Looks up the views of the layout. */
    private void bindViews() {
        mVpImage = (ViewPager) findViewById(R.id.album_gallery_VpImage);
    }
}
