/*
 * Base ViewPager adapter that builds a full-size zoomable image view for each page and lets
 * subclasses load the item into it. The pager creates and removes pages on demand. A change
 * notification forces existing pages to be rebuilt.
 */
package com.zennerel.client.album.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennerel.client.view.photoview.AttacherImageView;
import com.zennerel.client.view.photoview.ImageAttacher;

import java.util.List;

/**
 * 图片预览适配
 */

public abstract class ImagePagerAdapter<T> extends PagerAdapter {
    private List<T> items;
    private Context context;
    /**
     * Number of upcoming getItemPosition calls that must still answer POSITION_NONE after a change
     * notification.
     */
    private int pendingCount = 0;

    public ImagePagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AttacherImageView imageView = new AttacherImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAttacher(new ImageAttacher(imageView));
        bindItem(imageView, items.get(position), position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The count is set before the superclass call because the pager queries getItemPosition
        // during that call. With 3 items, the next 3 queries answer POSITION_NONE, so those pages
        // are destroyed and built again with current data.
        pendingCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingCount > 0) {
            pendingCount--;
            return POSITION_NONE;
        } else {
            // Once the count reaches zero the default answer applies, and existing pages are kept.
            return super.getItemPosition(object);
        }
    }

    protected abstract boolean bindItem(ImageView image, T item, int position);
}
