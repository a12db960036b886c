/*
 * Checks what the application class leaves in place after Robolectric starts it: the shared
 * instance accessors, the device ratio string, the crash handler, the image placeholder, and the
 * preference and cache helpers. A second test registers a view with the default LoadSir and
 * switches it between the loading, error, empty and success states, checking that exactly one
 * state view is visible at a time and that only a tap on the error view asks for a reload.
 */
package com.zennerel.client.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.helper.AppContext;
import com.zennerel.baselib.views.loadsir.callback.Callback;
import com.zennerel.baselib.views.loadsir.core.LoadService;
import com.zennerel.baselib.views.loadsir.core.LoadSir;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.user.HomeCache;
import com.zennerel.client.mvp.ui.user.IndexMenuCache;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.util.CrashHandler;
import com.zennerel.client.view.loadsir.callback.EmptyCallback;
import com.zennerel.client.view.loadsir.callback.ErrorCallback;
import com.zennerel.client.view.loadsir.callback.LoadingCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MddAppTest {

    @Test
    public void startLeavesWhatItSetUpInPlace() {
        MddApp app = (MddApp) RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application class and runs its start before the test,
        // so both accessors must already return that same object.
        assertSame(app, MddApp.getInstance());
        assertSame(app, AppContext.get());

        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        // Height comes first, then width, joined by an asterisk; a 1920 by 1080 display would give
        // "1920*1080".
        assertEquals(height + "*" + width, app.getDeviceRatio());

        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals(R.drawable.icon_user, ImageLoader.userPlaceholder);

        // A stored string reads back unchanged; the city name has a default when none was saved,
        // and the index menu cache starts empty.
        UserPrefs.putString("serIds", "7,9");
        assertEquals("7,9", UserPrefs.getString("serIds"));
        assertEquals("杭州", UserPrefs.getCityName());
        HomeCache.setHomeCity("宁波");
        assertEquals("宁波", HomeCache.getHomeCity());
        assertNull(IndexMenuCache.getMenu());
    }

    @Test
    public void defaultLoadSirSwitchesAWrappedViewBetweenItsStates() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        parent.addView(content);
        final int[] reloads = {0};
        // Registering puts a load layout in the content's place inside its parent and moves the
        // content into it, so the load layout is the parent's first child.
        LoadService service = LoadSir.getDefault().register(content, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reloads[0]++;
            }
        });
        FrameLayout layout = (FrameLayout) service.getLoadLayout();
        assertSame(layout, parent.getChildAt(0));

        service.showCallback(LoadingCallback.class);
        View loading = shown(layout);
        // A tap on the loading view does not count as a reload: after it and the error tap, the
        // count is exactly 1.
        loading.performClick();
        // The extra argument is the message the error view shows in its first text view.
        service.showCallback(ErrorCallback.class, "网络错误");
        View error = shown(layout);
        assertEquals("网络错误", findText(error).getText().toString());
        error.performClick();
        assertEquals(1, reloads[0]);
        service.showCallback(EmptyCallback.class);
        // The empty state is its own view, distinct from the loading, error and content views.
        assertTrue(shown(layout) != error && shown(layout) != loading && shown(layout) != content);
        service.showSuccess();
        assertSame(content, shown(layout));
    }

    /**
     * Returns the only visible child, or null if none is visible; a second visible child fails the
     * test.
     */
    private static View shown(FrameLayout layout) {
        View shown = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertNull("one state at a time", shown);
                shown = layout.getChildAt(i);
            }
        }
        return shown;
    }

    /**
     * Depth-first search for the first TextView; it casts every other view it meets to ViewGroup,
     * so it expects no plain leaf views along the way.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView text = findText(group.getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
