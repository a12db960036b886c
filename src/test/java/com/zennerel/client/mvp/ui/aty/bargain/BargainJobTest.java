/*
 * Walks a bargain from its service page through the user's bargain list, the records of help
 * received and a bargain's detail. It also books a bargain at its floor through ReservationFormAty
 * to DirectCmOrderAty. Screens are started from the plain activity from, and each started screen
 * is taken with Screens.next. pick answers a row's chooser with a given result intent, and row
 * lays out a RecyclerView so that its first child exists. The tests read and change the backend's
 * state directly; setUp resets it and logs in user 1001 before each test.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.texts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.DirectCmOrderAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bargain job: start one from its activity's page, find it in "my bargains", open it. */
@RunWith(RobolectricTestRunner.class)
public class BargainJobTest {

    private Application app;
    /** The screen the user comes from (home, "mine"): screens are started from an activity. */
    private Activity from;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        from = Robolectric.setupActivity(Activity.class);
    }

    /** The user picks on the screen a row opens, which hands its choice back. */
    private void pick(Activity form, int rowId, Intent choice) {
        // The click must start a chooser. receiveResult then hands the form RESULT_OK with choice,
        // without ever building the chooser.
        form.findViewById(rowId).performClick();
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peek only looked at, so the next pick
        // starts from an empty queue.
        shadowOf(form).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK, choice);
    }

    private static View row(RecyclerView list) {
        // Without a layout pass the list has no child views. Measuring it and laying it out at
        // 1080 by 1920 creates its first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void startBargainThenFindItInMyBargains() {
        // Service id 5001 is expected to show 128.00 once its name has loaded.
        BargainServiceDetailAty.start(from, "5001");
        BargainServiceDetailAty detail = next(BargainServiceDetailAty.class);
        TextView name = detail.findViewById(R.id.tv_ser_name);
        TestBackend.idleUntil(() -> name.getText().length() > 0);
        assertEquals("128.00", ((TextView) detail.findViewById(R.id.tv_ser_amount)).getText().toString());

        detail.findViewById(R.id.tv_confirm).performClick();
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Starting the bargain opens WebAty.
        next(WebAty.class);
        // The page still holds the detail read before the bargain began: a second start is refused.
        detail.findViewById(R.id.tv_confirm).performClick();
        // Any toast ends the wait, and the assert then requires it to be the refusal text.
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("每人只能砍价一次", ShadowToast.getTextOfLatestToast());

        BargainOrderListAty.start(from);
        BargainOrderListAty list = next(BargainOrderListAty.class);
        RecyclerView rows = list.findViewById(R.id.list_refresh_RvData);
        // rows stays bound to the list's first page and is reused below for the click into the
        // detail.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals("深层补水护理（砍价）", ((TextView) row(rows).findViewById(R.id.tv_title)).getText().toString());
        // title_bar_tv_right opens BargainRecordAty, the records of help received.
        list.findViewById(R.id.title_bar_tv_right).performClick();
        BargainRecordAty record = next(BargainRecordAty.class);
        RecyclerView helped = record.findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> helped.getAdapter().getItemCount() > 0);
        assertEquals("已帮砍12.50元", ((TextView) row(helped).findViewById(R.id.tv_state)).getText().toString());

        // row lays the list out again, so its first child is there to click.
        row(rows).performClick();
        BargainOrderDetailAty order = next(BargainOrderDetailAty.class);
        TextView status = order.findViewById(R.id.tv_order_status);
        TestBackend.idleUntil(() -> status.getText().length() > 0);
        assertEquals("砍价中", status.getText().toString());
        assertTrue(texts(order).contains("底价"));

        // Paid, the bargain is listed under 已支付 once that tab is chosen (已失效 and 已支付 were empty).
        TestBackend.idleUntil(() -> Collections.frequency(texts(list), "返回内容为空") == 2);
        // The wait above confirms that two tabs show the empty text. Setting state "3" on the
        // second bargain order before switching tabs makes it appear when the third tab loads.
        TestBackend.start().state().getAsJsonArray("bargainOrders").get(1).getAsJsonObject().addProperty("state", "3");
        ((ViewPager) list.findViewById(R.id.viewPage)).setCurrentItem(2);
        // getFragments().get(2) relies on the fragment manager listing the pages in tab order, so
        // index 2 is the tab just chosen.
        RecyclerView paid = list.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> paid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aBargainAtItsFloorIsBookedAtThatPrice() {
        // The user's bargain that friends have cut down to its floor.
        BargainOrderListAty.start(from);
        // No bargain is started here; the first row comes from the backend's data, already at its
        // floor.
        RecyclerView rows = next(BargainOrderListAty.class).findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 0);
        TextView action = row(rows).findViewById(R.id.tv_action);
        assertEquals("立即购买", action.getText().toString());
        action.performClick();
        ReservationFormAty form = next(ReservationFormAty.class);
        TestBackend.idleUntil(() -> texts(form).contains("肩颈舒缓按摩"));
        // Parlor 3518 and beautician 55832 are handed back as if picked, filling both rows before
        // submit.
        pick(form, R.id.reservation_form_LLBeautySalon, new Intent().putExtra("respBpId", "3518")
                .putExtra("respBpName", "杭州西湖店").putExtra("respBpAddress", "杭州"));
        pick(form, R.id.reservation_form_LlBeautician, new Intent().putExtra("respBtId", "55832").putExtra("respBtName", "小李"));
        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        DirectCmOrderAty confirm = next(DirectCmOrderAty.class);
        TextView amount = confirm.findViewById(R.id.direct_order_cm_tvFinalPaidAmount);
        TestBackend.idleUntil(() -> amount.getText().length() > 0);
        // ¥49.00 is the floor price the bargain reached, which the confirmation shows as the final
        // amount.
        assertEquals("¥49.00", amount.getText().toString());
    }
}
