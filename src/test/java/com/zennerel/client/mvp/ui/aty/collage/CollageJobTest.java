package com.zennerel.client.mvp.ui.aty.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.text;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.DirectCmOrderAty;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.aty.mine.CollageOrderListYFFAty;
import com.zennerel.client.mvp.ui.aty.reservation.ReservationFormAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The group-buy job: join a group from its activity's page, pay, find it in "my group-buys". */
@RunWith(RobolectricTestRunner.class)
public class CollageJobTest {

    private Application app;
    /** The screen the user comes from (home): screens are started from an activity. */
    private Activity from;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        from = Robolectric.setupActivity(Activity.class);
    }

    /** The wallet's pay-password box, once its dialog shows. */
    private static EditText passwordBox() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.wallet_GdPass) != null) {
                return dialog.findViewById(R.id.wallet_GdPass);
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** A tap, then the frame it ends (a second tap in the same frame is ignored, as on a device). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void joinAGroupPayAndFindItInMyGroupBuys() {
        CollageProjectDetailAty.start(from, "6001", "1");
        CollageProjectDetailAty detail = next(CollageProjectDetailAty.class);
        RecyclerView groups = detail.findViewById(R.id.rv_grouping_campaign);
        TestBackend.idleUntil(() -> groups.getAdapter().getItemCount() > 0);
        // The 5-person tier is picked for a new group, then 小丽's 3-person group is joined.
        // The tiers come with the activity's detail, which may answer after the groups.
        TestBackend.idleUntil(() -> detail.findViewById(R.id.collage_step_RvAmount) != null
                && ((RecyclerView) detail.findViewById(R.id.collage_step_RvAmount)).getAdapter().getItemCount() > 1);
        row(detail.findViewById(R.id.collage_step_RvAmount), 1).performClick();
        row(groups, 0).performClick();
        ReservationFormAty form = next(ReservationFormAty.class);
        assertEquals("(3人拼团)", text(form.getWindow().getDecorView(), R.id.reservation_form_TvServiceNum));
        assertEquals("98.00", text(form.getWindow().getDecorView(), R.id.reservation_form_service_direct_TvServicePrice));
        form.findViewById(R.id.reservation_form_BtnSubmit).performClick();
        DirectCmOrderAty confirm = next(DirectCmOrderAty.class);
        TextView amount = confirm.findViewById(R.id.direct_order_cm_tvFinalPaidAmount);
        TestBackend.idleUntil(() -> amount.getText().length() > 0);
        assertEquals("¥98.00", amount.getText().toString());
        confirm.findViewById(R.id.direct_order_cm_btnPay).performClick();

        OrderPayAty pay = next(OrderPayAty.class);
        ListView methods = pay.findViewById(R.id.order_pay_LvPayType);
        TestBackend.idleUntil(() -> methods.getAdapter().getCount() > 0);
        methods.performItemClick(null, 0, 0);
        pay.findViewById(R.id.order_pay_BtnPay).performClick();
        TestBackend.idleUntil(() -> passwordBox() != null);
        passwordBox().setText("666666");

        CollageOrderPaySuccessAty success = next(CollageOrderPaySuccessAty.class);
        RecyclerView members = success.findViewById(R.id.collage_success_RvMember);
        TextView state = success.findViewById(R.id.collage_success_TvState);
        TestBackend.idleUntil(() -> state.getText().length() > 0);
        assertEquals("还差1人成团", state.getText().toString());
        // The member grid holds the group's size: the opener, this user and one empty seat.
        assertEquals(3, members.getAdapter().getItemCount());
        TextView price = success.findViewById(R.id.collage_success_TvPrice);
        TestBackend.idleUntil(() -> price.getText().length() > 0);
        assertEquals("¥98.00", price.getText().toString());

        success.findViewById(R.id.collage_success_TvOrder).performClick();
        CollageOrderListYFFAty mine = next(CollageOrderListYFFAty.class);
        RecyclerView rows = mine.findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View first = row(rows, 0);
        assertEquals("深层补水护理", ((TextView) first.findViewById(R.id.collage_order_list_TvCampaignTitle)).getText().toString());
        assertEquals("差1人成团", ((TextView) first.findViewById(R.id.collage_order_list_TvMemberRemaining)).getText().toString());

        // The lottery group's page counts those who joined: nobody yet.
        CollageProjectDetailAty.start(from, "6002", "2");
        CollageProjectDetailAty lottery = next(CollageProjectDetailAty.class);
        TextView joined = lottery.findViewById(R.id.tv_lottery_more);
        TestBackend.idleUntil(() -> joined.getText().length() > 0);
        assertEquals("0人已参与", joined.getText().toString());
        // The member list opened and closed; a group is opened, and the page is read again once the
        // user has logged in to join: the list opened again shows its members.
        View campaign = lottery.findViewById(R.id.rl_lottery_campaign);
        tap(campaign);
        tap(campaign);
        JsonObject group = TestBackend.start().state().getAsJsonArray("collageGroups").get(0).getAsJsonObject().deepCopy();
        group.addProperty("collageActId", "6002");
        TestBackend.start().state().getAsJsonArray("collageGroups").add(group);
        UserPrefs.clearUser();
        lottery.findViewById(R.id.tv_confirm).performClick();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        shadowOf(lottery).receiveResult(shadowOf(lottery).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        int groupMembers = group.getAsJsonArray("members").size();
        TestBackend.idleUntil(() -> (groupMembers + "人已参与").equals(joined.getText().toString()));
        tap(campaign);
        assertEquals(groupMembers, ((RecyclerView) lottery.findViewById(R.id.collage_lottery_RvMembers)).getAdapter().getItemCount());
    }
}
