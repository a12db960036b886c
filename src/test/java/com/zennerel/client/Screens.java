package com.zennerel.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the job tests take through the app's screens as a user would. */
public final class Screens {

    private Screens() {
    }

    /** Waits for the next screen the app starts, checks its kind and shows it. */
    public static <T extends Activity> T next(Class<T> type) {
        // It only peeks while waiting, so the intent is taken once, after it has arrived.
        TestBackend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Class names are compared so a wrong screen fails here, showing both names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the mine tab of the tab screen and taps the menu entry with the title. */
    public static void fromMine(String title) {
        // A fresh tab screen is built on each call, from an empty intent.
        TabAty tabs = Robolectric.buildActivity(TabAty.class).setup().get();
        tabs.findViewById(R.id.tab_TvMine).performClick();
        View root = tabs.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        TestBackend.idleUntil(() -> {
            // The search matches text that contains the title, ignoring case. found stays empty
            // until a match, so the first match is used.
            root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View item = found.get(0);
        // It climbs to the row view, the RecyclerView's direct child, and clicks that row.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** The list's row at the position, laid out once the list holds it. */
    public static View row(RecyclerView rows, int position) {
        TestBackend.idleUntil(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() > position);
        // measure(0, 0) is unspecified. Laying out at a fixed 1080 × 1920 creates the rows as
        // children.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // getChildAt counts laid-out rows, so the position must fall on the first screen.
        return rows.getChildAt(position);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts the screen shows, trimmed, in the order of its views. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // Blank texts are kept as empty strings, unlike AppHost's printout.
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
