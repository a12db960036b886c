/*
 * Drives the booking flow through Robolectric screens against a local test backend that each test
 * resets, with a saved logged-in user. The private helpers chain together: book opens a service
 * page and returns the reservation form it starts, tap clicks a row in a picker's list once that
 * list has data, tomorrow chooses the second day and waits for that day's times, and back delivers
 * a picker's result intent to the screen that started it. In the first and last tests, the
 * beautician picker opens the time picker itself. Results are therefore handed back innermost
 * first: time picker to beautician picker, then beautician picker to form.
 */
package com.zennerel.client.mvp.ui.aty.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.zennerel.android.hz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.adapter.ReserveDateAdapter;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_QuickAuthorityEntity;
import com.zennerel.client.mvp.model.impl.AuthorityApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.ui.aty.DirectCmOrderAty;
import com.zennerel.client.mvp.ui.aty.OnlineCmOrderAty;
import com.zennerel.client.mvp.ui.aty.OrderPaySuccessAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The booking job: from a service's page, book it at a parlor with a beautician and a free time. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {

    /**
     * Used to peek at and take the activities the app starts.
     */
    private Application app;
    /**
     * A bare activity that serves only as the starting context for the service page and for
     * launchWithBp.
     */
    private Activity from;

    @Before
    public void setUp() {
        // Resetting the server state keeps orders made by one test, such as the booked time in the
        // first test, from showing up in another.
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        // The saved mobile number 13800000001 is the one the order screen is later expected to
        // show.
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        from = Robolectric.setupActivity(Activity.class);
    }

    /** Taps row `row` of a picker's list (the first free one if row < 0) and returns the picker. */
    private <T extends Activity> T tap(T picker, int listId, int row) {
        RecyclerView rows = picker.findViewById(listId);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        // The picker's list is filled from the network, so the row cannot be tapped until its
        // adapter holds data.
        TestBackend.idleUntil(() -> adapter.getData().size() > 0);
        int at = row;
        // With row -1, the short-circuit on at < 0 moves to 0 without calling isSelectable(-1). In
        // a time list, any row that is not selectable is then skipped forward. For example, with
        // row -1 and rows 0 and 1 taken, the tap lands on row 2.
        while (at < 0 || (adapter instanceof ReserveDateAdapter && !((ReserveDateAdapter) adapter).isSelectable(at))) {
            at++;
        }
        // RecyclerView creates no view holders until it is measured and laid out; 1080×1920 is
        // simply a size big enough to lay out rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.scrollToPosition(at);
        // A second layout after scrolling binds the target row, since
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(at).itemView.performClick();
        return picker;
    }

    /** Hands a finished picker's result back to the screen that started it. */
    private void back(Activity to, Activity picker) {
        // The picker may set its result only after a network reply, so this waits for a result
        // intent to exist.
        TestBackend.idleUntil(() -> shadowOf(picker).getResultIntent() != null);
        // The picker's own intent is passed as the request so the receiving screen's shadow can
        // match it to the startActivityForResult call it made.
        shadowOf(to).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps tomorrow in the time picker, so a free time is there whatever the hour, and waits for its times. */
    private ReserveDateAdapter tomorrow(DateChoseAty date) {
        // Row 1 of the day list is the second day shown.
        tap(date, R.id.date_chose_RvDay, 1);
        ReserveDateAdapter times = (ReserveDateAdapter) ((RecyclerView) date.findViewById(R.id.date_chose_GlTime)).getAdapter();
        // Today's times may show first and be in the future too.
        long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Midnight at the start of tomorrow in the system zone is the bound. While the list still
        // holds today's times, its first timestamp is below that bound, so the wait goes on until
        // tomorrow's times replace them.
        TestBackend.idleUntil(() -> times.getData().size() > 0 && times.getTimestampAt(0) >= tomorrow);
        return times;
    }

    /** Opens the service's page and taps its booking button, which opens the reservation form. */
    private ReservationFormAty book(String serviceId) {
        ServiceDetailAty.start(from, serviceId);
        // Takes the service page that start launched and builds it.
        ServiceDetailAty detail = next(ServiceDetailAty.class);
        // The button shows at once; a tap is answered once the detail has come (its price is set).
        TextView price = detail.findViewById(R.id.service_detail_TvservicePrice);
        TextView directPrice = detail.findViewById(R.id.direct_detail_TvservicePrice);
        // Either price field may be the one filled, depending on the kind of service. A summed
        // length above zero means at least one of them has its text.
        TestBackend.idleUntil(() -> price.length() + directPrice.length() > 0);
        detail.findViewById(R.id.service_detail_TvAppoio).performClick();
        // Waits until the tap has actually started a screen before building the form.
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return next(ReservationFormAty.class);
    }

    @Test
    public void bookServiceAndSeeConfirmation() {
        // Service 38007 is one whose submitted form leads to the online order screen; the
        // direct-purchase test uses 38638 instead.
        ReservationFormAty form = book("38007");

        form.findViewById(R.id.reservation_form_LLBeautySalon).performClick();
        // Row 0 of the parlor list is expected to be the parlor named 西湖店.
        back(form, tap(next(BeautyParlorChoseAty.class), R.id.list_refresh_RvData, 0));
        assertEquals("西湖店", ((TextView) form.findViewById(R.id.reservation_form_TvSalonName)).getText().toString());
        form.findViewById(R.id.reservation_form_LlBeautician).performClick();
        // Picking a beautician here opens the time picker directly, so this picker is kept in
        // order to hand the time back to it.
        BeauticianChoseAty beautician = tap(next(BeauticianChoseAty.class), R.id.list_refresh_RvData, 0);
        DateChoseAty date = next(DateChoseAty.class);
        tomorrow(date);
        // Passing -1 makes tap choose the first selectable time of tomorrow.
        back(beautician, tap(date, R.id.date_chose_GlTime, -1));
        // The respTime extra is read from the time picker's intent; the last part of the test
        // searches for this value among the offered times.
        long booked = date.getIntent().getLongExtra("respTime", 0);
        back(form, beautician);
        assertEquals("李娜", ((TextView) form.findViewById(R.id.reservation_form_TvBeautician)).getText().toString());

        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        // Submitting goes through the server, so the wait is for the next started screen.
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        OnlineCmOrderAty order = next(OnlineCmOrderAty.class);
        TextView bp = order.findViewById(R.id.direct_order_cm_tvBpName);
        // The order screen fills its fields after loading, so reading starts only once the parlor
        // name is present.
        TestBackend.idleUntil(() -> bp.getText().length() > 0);
        assertEquals("西湖店", bp.getText().toString());
        assertEquals("李娜", ((TextView) order.findViewById(R.id.direct_order_cm_tvBtName)).getText().toString());
        assertEquals("13800000001", ((TextView) order.findViewById(R.id.direct_order_cm_tvUserMobile)).getText().toString());

        // The time now booked is not offered again.
        form.findViewById(R.id.reservation_form_LlServiceTime).performClick();
        DateChoseAty again = next(DateChoseAty.class);
        tap(again, R.id.date_chose_RvDay, 1);
        ReserveDateAdapter left = (ReserveDateAdapter) ((RecyclerView) again.findViewById(R.id.date_chose_GlTime)).getAdapter();
        // Waits until the day's first and last times bracket the booked one. This guarantees that
        // the search loop below meets it.
        TestBackend.idleUntil(() -> left.getData().size() > 0 && left.getTimestampAt(0) <= booked
                && booked <= left.getTimestampAt(left.getData().size() - 1));
        int at = 0;
        while (left.getTimestampAt(at) != booked) {
            at++;
        }
        // The time just booked is now marked not selectable.
        assertEquals(false, left.isSelectable(at));
    }

    @Test
    public void directPurchaseLandsOnDirectConfirmation() {
        ReservationFormAty form = book("38638");
        form.findViewById(R.id.reservation_form_LLBeautySalon).performClick();
        back(form, tap(next(BeautyParlorChoseAty.class), R.id.list_refresh_RvData, 0));
        form.findViewById(R.id.reservation_form_LlBeautician).performClick();
        // For this service, the beautician picker returns straight to the form without opening a
        // time picker.
        back(form, tap(next(BeauticianChoseAty.class), R.id.list_refresh_RvData, 0));
        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        DirectCmOrderAty order = next(DirectCmOrderAty.class);
        TextView bp = order.findViewById(R.id.direct_order_cm_tvBpName);
        TestBackend.idleUntil(() -> bp.getText().length() > 0);
        assertEquals("西湖店", bp.getText().toString());
        // The order price is shown with a currency sign and two decimals.
        assertEquals("¥118.00", ((TextView) order.findViewById(R.id.direct_order_cm_tvOrderPrice)).getText().toString());
    }

    @Test
    public void bookingWithoutPhoneShowsMessageAndSendsNothing() {
        ReservationFormAty form = book("38007");
        ((EditText) form.findViewById(R.id.reservation_form_EdtPhone)).setText("");
        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        // Running the main looper lets any posted toast appear before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请填写正确手机号码", ShadowToast.getTextOfLatestToast());
        // No screen has been started, so nothing was submitted.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fastBookingAtGrantedParlorLandsOnSuccess() {
        // The holder is an AtomicReference because the callback needs a final variable it can set.
        AtomicReference<Net_QuickAuthorityEntity> grant = new AtomicReference<>();
        // Fetches the quick-booking grant for user 1001 and the saved city through the app's own
        // API rather than through a screen.
        new AuthorityApi().loadQuickAuthority("1001", UserPrefs.getCityName(),
                new ResultCallback<BaseEntity<Net_QuickAuthorityEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<Net_QuickAuthorityEntity> result) {
                        grant.set(result.getData());
                    }
                });
        TestBackend.idleUntil(() -> grant.get() != null);
        // The form opened with the grant already shows the parlor, so no parlor picker is used in
        // this test.
        ReservationFormAty.launchWithBp(from, true, grant.get());
        ReservationFormAty form = next(ReservationFormAty.class);
        assertEquals("西湖店", ((TextView) form.findViewById(R.id.reservation_form_TvSalonName)).getText().toString());

        form.findViewById(R.id.reservation_form_LlBeautician).performClick();
        BeauticianChoseAty beautician = tap(next(BeauticianChoseAty.class), R.id.list_refresh_RvData, 0);
        DateChoseAty date = next(DateChoseAty.class);
        ReserveDateAdapter times = tomorrow(date);
        // Finds the first free time of tomorrow, so that the tap below starts there.
        int free = 0;
        while (!times.isSelectable(free)) {
            free++;
        }
        // Because tap skips forward over times that are taken, the second tap lands on the next
        // selectable time at or after free + 1. For example, if rows 0–2 are taken, free is 3 and
        // the taps hit 3 and 4.
        tap(tap(date, R.id.date_chose_GlTime, free), R.id.date_chose_GlTime, free + 1); // two slots in a row
        // With two times chosen, the selection is finished with the confirm button before the
        // result is handed back.
        date.findViewById(R.id.date_chose_confirm).performClick();
        back(beautician, date);
        back(form, beautician);
        assertEquals("李娜", ((TextView) form.findViewById(R.id.reservation_form_TvBeautician)).getText().toString());

        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        OrderPaySuccessAty success = next(OrderPaySuccessAty.class);
        // The last entry in the server's orders array is the one this submit created, and its
        // order number is compared with the number on the success screen.
        JsonArray orders = TestBackend.start().state().getAsJsonArray("orders");
        String booked = orders.get(orders.size() - 1).getAsJsonObject().get("orderNumber").getAsString();
        assertEquals("您已成功预约", ((TextView) success.findViewById(R.id.pay_success_TvHint)).getText().toString());
        assertEquals("订单编号：" + booked, ((TextView) success.findViewById(R.id.pay_success_TvOrderNumber)).getText().toString());
    }
}
