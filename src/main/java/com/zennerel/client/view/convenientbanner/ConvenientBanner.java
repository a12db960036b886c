/*
 * A RelativeLayout that stacks a full-size pager and a centred row of indicator dots near its
 * bottom. setPages copies the data and calls notifyDataSetChanged, which rebuilds the pages,
 * resets the position and rebuilds the dots. The inner PageAdapter makes each page from a fresh
 * holder. Looping repeats the data many times in the adapter and starts in the middle. Auto
 * turning is a Runnable that reposts itself; touches pause it and attaching restarts it.
 */
package com.zennerel.client.view.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zennerel.client.view.convenientbanner.holder.Holder;
import com.zennerel.client.view.convenientbanner.holder.HolderCreator;
import com.zennerel.client.view.convenientbanner.listener.OnBannerItemClickListener;
import com.zennerel.client.view.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages made by a {@link HolderCreator}, an indicator dot per page, optional looping
 * and turning to the next page every few seconds while it is not touched.
 */
public class ConvenientBanner<T> extends RelativeLayout {
    /**
     * With looping on, the adapter reports this many copies of the data, which leaves about 150
     * rounds to swipe through in each direction from the start.
     */
    private static final int LOOP_ROUNDS = 300;
    private static final long TURNING_INTERVAL = 4000;
    private final CBLoopViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<T> pages = new ArrayList<>();
    private final PageAdapter adapter = new PageAdapter();
    private HolderCreator creator;
    private OnBannerItemClickListener onItemClickListener;
    private int[] indicatorRes;
    private boolean canLoop = true;
    private boolean turning;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the chain when turning is off or there is nothing
            // to turn to.
            if (!turning || adapter.getCount() < 2) return;
            int next = viewPager.getCurrentItem() + 1;
            // Past the last adapter position it jumps back to 0: after position 1199 for 4 looping
            // pages, or after position 3 without looping.
            viewPager.setCurrentItem(next < adapter.getCount() ? next : 0);
            postDelayed(this, TURNING_INTERVAL);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, params);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public ConvenientBanner<T> setPages(HolderCreator creator, List<T> data) {
        this.creator = creator;
        pages.clear();
        // The list is copied, so later changes to the caller's list only show after another
        // setPages call; a null list leaves the banner empty.
        if (data != null) pages.addAll(data);
        notifyDataSetChanged();
        return this;
    }

    /** Indicator images: {not selected, selected}. */
    public ConvenientBanner<T> setPageIndicator(int[] indicatorRes) {
        this.indicatorRes = indicatorRes;
        buildIndicators();
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnBannerItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public void setIndicatorVisibility(int visibility) {
        indicatorLayout.setVisibility(visibility);
    }

    public void setCanLoop(boolean canLoop) {
        // An unchanged value returns early, so the call does not jump the banner back to its first
        // page.
        if (this.canLoop == canLoop) return;
        this.canLoop = canLoop;
        notifyDataSetChanged();
    }

    /** Loops when there is more than one page. */
    public void setCanLoop(List<T> data) {
        setCanLoop(data != null && data.size() > 1);
    }

    /** Turns the pages every few seconds when there is more than one. */
    public void setStartTurning(List<T> data) {
        // Clears any pending post first, so repeated calls do not queue extra turns.
        removeCallbacks(turnPage);
        turning = data != null && data.size() > 1;
        if (turning) postDelayed(turnPage, TURNING_INTERVAL);
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    /** Rebuilds the pages and indicators from the data, starting at the first page. */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // Looping starts at the copy of page 0 in the middle: 4 pages give 1200 positions and a
        // start at 600, and 600 % 4 = 0.
        viewPager.setCurrentItem(isLooping() ? pages.size() * (LOOP_ROUNDS / 2) : 0, false);
        buildIndicators();
    }

    private boolean isLooping() {
        return canLoop && pages.size() > 1;
    }

    private void buildIndicators() {
        indicatorLayout.removeAllViews();
        // Dots need both resources, not selected then selected; without them the row stays empty.
        if (indicatorRes == null || indicatorRes.length < 2) return;
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicatorLayout.addView(dot);
        }
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int pagerPosition) {
        if (indicatorRes == null || pages.isEmpty()) return;
        // Maps a pager position to a data index; e.g. position 603 with 4 pages selects dot 3.
        int selected = pagerPosition % pages.size();
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(indicatorRes[i == selected ? 1 : 0]);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A finger down pauses turning, and lifting or cancelling waits a full interval again,
            // so pages do not turn under the finger.
            removeCallbacks(turnPage);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
            postDelayed(turnPage, TURNING_INTERVAL);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            // Removes before posting, so reattaching does not queue a second turn beside one still
            // pending.
            removeCallbacks(turnPage);
            postDelayed(turnPage, TURNING_INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn but leaves turning set, so attaching again resumes it.
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (creator == null) return 0;
            return isLooping() ? pages.size() * LOOP_ROUNDS : pages.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // Pager positions wrap to data indexes, and the click listener gets that data index,
            // not the pager position.
            final int index = position % pages.size();
            // Each page gets a new holder, since a holder such as BannerImageHolder keeps the one
            // view it created.
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(container.getContext());
            holder.bind(container.getContext(), index, pages.get(index));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and rebuild all live
            // pages.
            return POSITION_NONE;
        }
    }
}
