/*
 * Drives SmartRefreshLayout under Robolectric with synthetic touch drags and an automatic refresh,
 * counting listener calls and checking the layout's state and the content view's vertical offset.
 * setUp wraps a plain View in the layout and makes it the activity's content so it gets measured
 * and laid out. Each step then idles the main looper so the layout's animations and delayed
 * callbacks finish before anything is asserted.
 */
package com.zennerel.baselib.views.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.listener.OnRefreshListener;
import com.zennerel.client.view.smartRefresh.header.RefreshHeaderView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {
    private SmartRefreshLayout layout;
    private View content;
    /**
     * Counts onRefresh calls; JUnit builds a new test instance for each test, so every test starts
     * at zero.
     */
    private int refreshes;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SmartRefreshLayout(activity);
        content = new View(activity);
        layout.addView(content);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshes++;
            }
        });
        // Setting the layout as content gives it a size, which drag needs for its x position.
        activity.setContentView(layout);
        idle();
    }

    @Test
    public void pullingPastTheHeaderRefreshesUntilFinished() {
        assertTrue("the app's default header", layout.getRefreshHeader() instanceof RefreshHeaderView);
        TextView state = layout.findViewById(R.id.refresh_header_TvState);

        // A 40 px pull ends below the trigger distance, so the layout springs back to None without
        // calling the listener.
        drag(40);
        assertEquals("a short pull springs back", 0, refreshes);
        assertEquals(RefreshState.None, layout.getState());

        // A 1000 px pull passes the trigger: one listener call, the header shows its refreshing
        // label and the content is pushed down.
        drag(1000);
        assertEquals(1, refreshes);
        assertEquals(RefreshState.Refreshing, layout.getState());
        assertEquals(RefreshHeaderView.refreshingLabel, state.getText().toString());
        assertTrue(content.getTranslationY() > 0);

        // With these arguments, finishing brings the state back to None and the content offset to
        // exactly zero once the looper has run.
        layout.finishRefresh(0, false);
        idle();
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(0f, content.getTranslationY(), 0f);
    }

    @Test
    public void autoRefreshReachesTheListener() {
        layout.autoRefresh();
        idle();
        assertEquals(1, refreshes);
        assertEquals(RefreshState.Refreshing, layout.getState());
    }

    /**
     * Presses at y = 10, moves in 20 px steps up to 10 + distance, then lifts there; for 40 the
     * moves land at 10, 30 and 50. All events share one timestamp.
     */
    private void drag(int distance) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 10 + distance; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10 + distance, 0));
        idle();
    }

    private static void idle() {
        // Advances the looper's clock two seconds at once, running posted animation frames without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
