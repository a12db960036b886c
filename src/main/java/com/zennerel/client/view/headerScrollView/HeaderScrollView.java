package com.zennerel.client.view.headerScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.zennerel.client.view.headerScrollView.helper.HeaderScrollCallback;

/**
 * A vertical container whose first child is a header that scrolls away before the page below it
 * scrolls: an upward drag first hides the header, then the page's list scrolls; a downward drag
 * first scrolls the list to its top, then shows the header again. The last child (the pages) gets
 * the height left under the children between it and the header (the tabs), so the tabs stay on
 * top once the header is gone. The page in front tells which view is its list through
 * {@link HeaderScrollCallback}.
 */
public class HeaderScrollView extends LinearLayout {
    /**
     * A drag must pass this distance before it is claimed, so taps still reach the children.
     */
    private final int touchSlop;
    private HeaderScrollCallback callback;
    /**
     * The header's height; scrollY stays within 0..maxScrollY.
     */
    private int maxScrollY;
    private float lastY;
    /**
     * True from the move that claims the gesture until it ends in onTouchEvent or a new down
     * arrives.
     */
    private boolean dragging;

    public HeaderScrollView(Context context) {
        this(context, null);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The page in front, whose list decides when the header may come back. */
    public void setCurrentScrollableContainer(HeaderScrollCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header and tab heights read below come from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        // With fewer than two children there is no header and pages to split; the plain
        // LinearLayout measure stands.
        if (count < 2) return;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int fixed = 0;
        for (int i = 1; i < count - 1; i++) {
            fixed += getChildAt(i).getMeasuredHeight();
        }
        View pages = getChildAt(count - 1);
        // Pages get exactly the height under the tabs, never below zero: a 1920 px tall view with
        // 120 px of tabs gives 1800 px.
        pages.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(height - fixed, 0), MeasureSpec.EXACTLY));
        // The whole header height is the scroll range.
        maxScrollY = getChildAt(0).getMeasuredHeight();
        // The view keeps the parent's height; everything below it is reached by scrolling.
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lays the children out one under another at their measured heights, the pages below the
        // visible area while the header shows.
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Skipped like in measuring, so gone children take no space.
            if (child.getVisibility() == GONE) continue;
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // Clamps the current scroll to a maxScrollY that may have shrunk in the last measure.
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy comes through here too, so every scroll stays within 0..maxScrollY.
        super.scrollTo(x, Math.max(0, Math.min(y, maxScrollY)));
    }

    /** Whether the page's list shows its first row. */
    private boolean isPageAtTop() {
        View list = callback == null ? null : callback.getScrollableView();
        // With no callback or no list, the page counts as at its top, so the header can always
        // come back.
        return list == null || !list.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts unclaimed; the children get the touches until a drag is
                // claimed.
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                // lastY stays at the down point until the drag is claimed, so dy grows across
                // moves until it passes the slop.
                if (Math.abs(dy) > touchSlop) {
                    // Up claims only while part of the header shows; down claims only while part
                    // is hidden and the list shows its first row, otherwise the list scrolls.
                    boolean hideHeader = dy < 0 && getScrollY() < maxScrollY;
                    boolean showHeader = dy > 0 && getScrollY() > 0 && isPageAtTop();
                    if (hideHeader || showHeader) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        // Once true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Taking the down keeps the gesture here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // A finger moving up 30 px scrolls 30 px further; scrollTo holds it at the
                // header's edges for the rest of this gesture.
                scrollBy(0, (int) -dy);
                return true;
            default:
                // Up, cancel and any other action end the drag.
                dragging = false;
                return super.onTouchEvent(ev);
        }
    }
}
