/*
 * Drives the booking screens under Robolectric. AppointmentWayAty is opened with quick and direct
 * booking set, and each form it starts is followed to an order the backend records or to a
 * confirmation screen. Screens.next takes over the activity the previous click started, so every
 * step depends on the click before it. setUp resets the backend and logs in user 1001, whom the
 * quick-booking test expects to book; the non-member test swaps in user 1002.
 */
package com.zennerel.client.mvp.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The v1.4.8 booking screens: the way chooser, quick booking, direct purchase and online booking. */
@RunWith(RobolectricTestRunner.class)
public class AppointWayJobTest {

    private Application app;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    /**
     * Each call builds a fresh chooser with the same extras: quickState 1, directState 1 and
     * numberSetting "1".
     */
    private AppointmentWayAty way() {
        Intent intent = new Intent(app, AppointmentWayAty.class)
                .putExtra("quickState", 1).putExtra("directState", 1).putExtra("numberSetting", "1");
        return Robolectric.buildActivity(AppointmentWayAty.class, intent).setup().get();
    }

    /**
     * Reads the backend's live orders array on every call, so sizes taken before and after a
     * commit can be compared.
     */
    private JsonArray orders() {
        return TestBackend.start().state().getAsJsonArray("orders");
    }

    @Test
    public void quickBookingAtMemberParlor() {
        way().findViewById(R.id.bt_quick).performClick();
        AppointQuickByOrderAty form = next(AppointQuickByOrderAty.class);
        assertEquals("西湖店\n杭州市西湖区湖滨路1号", ((TextView) form.findViewById(R.id.tv_bp)).getText().toString());
        assertEquals("13800000001", ((TextView) form.findViewById(R.id.tv_phone)).getText().toString());
        // This click is expected to open BeauticianQuickChoseAty, which next takes before the
        // commit.
        form.findViewById(R.id.tv_bc).performClick();
        next(BeauticianQuickChoseAty.class);
        // The wait ends as soon as any new order appears.
        int before = orders().size();
        form.findViewById(R.id.bt_commit).performClick();
        TestBackend.idleUntil(() -> orders().size() > before);
        // The new order is read by its last position, so this relies on the backend appending it
        // at the end.
        JsonObject order = orders().get(orders().size() - 1).getAsJsonObject();
        assertEquals("3518", order.get("bpId").getAsString());
    }

    @Test
    public void quickBookingOpensNothingForNonMember() {
        UserPrefs.saveUser("1002", "13800000002", "", "小丽", "123456");
        way().findViewById(R.id.bt_quick).performClick();
        long end = System.currentTimeMillis() + 1500; // the stand-in answers 6021 well within this
        // With no screen to wait for, the loop keeps the main looper running for the full 1500 ms
        // before checking.
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
        // A null here shows the quick button started no form for user 1002.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void directPurchaseLandsOnDirectConfirmation() {
        way().findViewById(R.id.bt_direct).performClick();
        AppointDirectByOrderAty form = next(AppointDirectByOrderAty.class);
        // tv_service opens DirectChoseAty, whose bt button picks a service before the form is
        // committed.
        form.findViewById(R.id.tv_service).performClick();
        next(DirectChoseAty.class).findViewById(R.id.bt).performClick();
        form.findViewById(R.id.bt_commit).performClick();
        DirectCmOrderAty order = next(DirectCmOrderAty.class);
        TextView bp = order.findViewById(R.id.direct_order_cm_tvBpName);
        // The branch name arrives after the screen is built, so both fields are read only once the
        // name is non-empty.
        TestBackend.idleUntil(() -> bp.getText().length() > 0);
        assertEquals("西湖店", bp.getText().toString());
        assertEquals("¥118.00", ((TextView) order.findViewById(R.id.direct_order_cm_tvOrderPrice)).getText().toString());
    }

    @Test
    public void onlineBookingLandsOnOnlineConfirmation() {
        // The online form is built directly from a bare intent, not through the chooser.
        AppointOnlineByOrderAty form = Robolectric.buildActivity(AppointOnlineByOrderAty.class,
                new Intent(app, AppointOnlineByOrderAty.class)).setup().get();
        form.findViewById(R.id.bt_commit1).performClick();
        OnlineCmOrderAty order = next(OnlineCmOrderAty.class);
        TextView bp = order.findViewById(R.id.direct_order_cm_tvBpName);
        // As on the direct confirmation, the wait ends on the first non-empty branch name before
        // the beautician name is checked.
        TestBackend.idleUntil(() -> bp.getText().length() > 0);
        assertEquals("西湖店", bp.getText().toString());
        assertEquals("李娜", ((TextView) order.findViewById(R.id.direct_order_cm_tvBtName)).getText().toString());
    }
}
