/*
 * Holds a content view and a refresh header laid out just above its top edge. A vertical drag
 * down, while the content under the finger can't scroll up, is intercepted; it moves both views
 * down by half the finger distance (spinner), capped at twice the header height. Letting go past
 * the header height goes to RefreshReleased and animates to the header height, then to Refreshing,
 * which calls the refresh listener. finishRefresh lets the header show its result, then animates
 * back to 0 and returns to None. Load more involves no drag: an upward move at the end of the
 * content fires its listener at most once per gesture.
 */
package com.zennerel.baselib.views.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.zennerel.baselib.views.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshHeader;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshKernel;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh: pulling the content down past the header's height and letting go shows the
 * header refreshing and calls the refresh listener, until the refresh is finished. Pulling up at
 * the end of the content calls the load-more listener, while load more is enabled.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {
    /**
     * Fraction of the finger movement that the spinner follows.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MS = 250;
    private static DefaultRefreshHeaderCreater defaultHeaderCreater;

    private RefreshHeader header;
    private View content;
    private int[] primaryColors;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    /**
     * Current downward offset, in pixels, of both content and header; 0 when closed.
     */
    private int spinner;
    /**
     * Only one animation runs at a time; starting another cancels the previous one.
     */
    private ValueAnimator animator;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * True once this layout has taken the current gesture as a pull.
     */
    private boolean dragging;
    /**
     * Reset on each ACTION_DOWN, which limits load more to one call per gesture.
     */
    private boolean loadmoreCalled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        defaultHeaderCreater = creater;
    }

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        // The new header view goes in at index 0, replacing the old one.
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
        }
    }

    public RefreshHeader getRefreshHeader() {
        return header;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... colorIds) {
        // The resolved colours are kept, so a header set later still receives them in
        // setRefreshHeader.
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (header != null) {
            header.setPrimaryColors(primaryColors);
        }
        return this;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public RefreshState getState() {
        return state;
    }

    /** Opens the header and refreshes as if the user had pulled. */
    public void autoRefresh() {
        // Posted so that it runs after the pending layout pass. It is ignored unless the layout is
        // idle.
        post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.None) {
                    startRefresh();
                }
            }
        });
    }

    public void finishRefresh() {
        finishRefresh(0, true);
    }

    public void finishRefresh(boolean success) {
        finishRefresh(0, success);
    }

    /** Ends the refresh after the delay: the header shows the result, then springs back. */
    public void finishRefresh(int delayMs, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only an ongoing refresh is finished; a call while idle or pulling does nothing.
                if (state != RefreshState.Refreshing && state != RefreshState.RefreshReleased) {
                    return;
                }
                // onFinish returns how many milliseconds the header shows its result before
                // springing back; a negative value counts as 0.
                int wait = header == null ? 0 : header.onFinish(SmartRefreshLayout.this, success);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no end runnable, the animation sets the state to None once the
                        // spinner reaches 0.
                        animateSpinner(0, null);
                    }
                }, Math.max(0, wait));
            }
        }, Math.max(0, delayMs));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The first RefreshHeader child becomes the header and the first other child the
            // content.
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A default header is created only if none came from XML or setRefreshHeader.
        if (header == null && defaultHeaderCreater != null) {
            setRefreshHeader(defaultHeaderCreater.createRefreshHeader(getContext(), this));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The first child added that is not a header becomes the content.
        if (content == null && (header == null || child != header.getView()) && !(child instanceof RefreshHeader)) {
            content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The header is measured at full width with unconstrained height, so it takes its
            // natural height; it doesn't count toward the layout's own size.
            if (header != null && child == header.getView()) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }
        // The layout's size comes from its largest non-header child.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header != null && child == header.getView()) {
                // The header sits above the top edge and only comes into view as the spinner
                // translates it down.
                child.layout(0, -child.getMeasuredHeight(), child.getMeasuredWidth(), 0);
            } else {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                loadmoreCalled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The move must exceed the touch slop and be more vertical than horizontal.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // A downward pull is taken only when idle, with a header present, and when the
                    // content under the finger can't scroll up any further.
                    if (dy > 0 && state == RefreshState.None && header != null && !canScroll(content, -1, ev.getX(), ev.getY())) {
                        dragging = true;
                        // Moving the origin by the slop makes the spinner start near 0 instead of
                        // jumping by the slop distance.
                        downY += touchSlop;
                        return true;
                    }
                    // An upward move at the end of the content is not intercepted: the content
                    // keeps the gesture while load more is triggered.
                    if (dy < 0 && !canScroll(content, 1, ev.getX(), ev.getY())) {
                        loadmore();
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is claimed so that later events reach this layout when no child consumed
                // the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Not dragging yet, so the interception test decides whether this move starts
                    // a pull.
                    return onInterceptTouchEvent(ev);
                }
                // Example: with a 120 px header, a finger 300 px below the origin gives 150, which
                // is under the 240 cap. Moving back above the origin gives a negative value,
                // clamped to 0.
                moveSpinner(Math.max(0, Math.min(Math.round((ev.getY() - downY) * DRAG_RATE), 2 * headerHeight())), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void release() {
        // A release past the header height refreshes; any other release springs back to 0.
        if (state == RefreshState.ReleaseToRefresh) {
            header.onReleased(this, headerHeight(), headerHeight());
            startRefresh();
        } else {
            animateSpinner(0, null);
        }
    }

    private void startRefresh() {
        // The state is RefreshReleased while the spinner animates to the header height. Refreshing
        // and the listener call come only when that animation ends, and a cancelled animation
        // skips both.
        setState(RefreshState.RefreshReleased);
        if (header != null) {
            header.onRefreshReleased(this, headerHeight(), headerHeight());
        }
        animateSpinner(headerHeight(), new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.Refreshing);
                if (header != null) {
                    header.onStartAnimator(SmartRefreshLayout.this, headerHeight(), headerHeight());
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void loadmore() {
        // Runs only when idle, enabled, with a listener, and once per gesture.
        if (enableLoadmore && !loadmoreCalled && loadmoreListener != null && state == RefreshState.None) {
            loadmoreCalled = true;
            loadmoreListener.onLoadmore(this);
        }
    }

    /**
     * The same offset moves the content and the header. While pulling, the state follows the
     * offset: with a 120 px header, offset 130 gives ReleaseToRefresh and a percent of about 1.08.
     */
    private void moveSpinner(int offset, boolean pulling) {
        spinner = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header == null) {
            return;
        }
        header.getView().setTranslationY(offset);
        int height = headerHeight();
        float percent = height == 0 ? 0 : offset * 1f / height;
        if (pulling) {
            setState(offset >= height && height > 0 ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            header.onPullingDown(percent, offset, height, height);
        } else if (state != RefreshState.RefreshReleased) {
            header.onReleasing(percent, offset, height, height);
        }
        // The maximum passed to onMoving matches the drag cap of twice the header height.
        header.onMoving(percent, offset, 2 * height);
    }

    private void animateSpinner(int to, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation starts from the current spinner, so an interrupted animation continues
        // without a jump.
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(ANIMATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() also delivers onAnimationEnd, so this flag keeps a cancelled animation's
            // end step from running.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (end != null) {
                    end.run();
                } else if (spinner == 0) {
                    setState(RefreshState.None);
                }
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        // The header is told only of real changes, with the old and new state.
        if (state != newState) {
            RefreshState old = state;
            state = newState;
            if (header != null) {
                header.onStateChanged(this, old, newState);
            }
        }
    }

    private int headerHeight() {
        if (header == null) {
            return 0;
        }
        View view = header.getView();
        // A header not yet measured (for example before the first layout) is measured here at the
        // layout's width, or with unconstrained width if that width is still 0.
        if (view.getMeasuredHeight() == 0) {
            view.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0), getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return view.getMeasuredHeight();
    }

    /** Whether the view under the point, or one inside it, can still scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from the last one down, so the topmost child under the point is
            // tested first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // The point is moved into the child's coordinates. The group's scroll is added,
                // and the child's offset and the group's own translation (such as the content's
                // spinner offset) are subtracted.
                float cx = x + group.getScrollX() - child.getLeft() - view.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - view.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
