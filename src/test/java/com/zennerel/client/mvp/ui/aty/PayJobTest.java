/*
 * Pays the seeded unpaid order 70002 through the confirmation screen and the cashier, then reads
 * the server's state for the user's balance and the order's state. pay walks the confirmation, the
 * cashier and the method choice. typePassword fills the wallet dialog that follows, and user and
 * orderState read the results back. Each test resets the server and logs in user 1001 first, since
 * the asserted balances depend on starting from the same data.
 */
package com.zennerel.client.mvp.ui.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayMsgEntity;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.stubs.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The pay job: from the order confirmation to the cashier, pay from the wallet with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    private Application app;
    private Activity from;
    /**
     * Kept so the helpers read the same server that setUp reset.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        // A plain activity to start the confirmation from, since screens are started from an
        // activity.
        from = Robolectric.setupActivity(Activity.class);
    }

    /** Opens the unpaid seeded order 70002 (99.00) at the cashier and pays it by the given method (4: wallet). */
    private void pay(int method) {
        // Request code 1. The confirmation then waits for its price, which shows the order has
        // loaded before Pay is pressed.
        OnlineCmOrderAty.startForResult(from, "70002", 1);
        OnlineCmOrderAty confirm = next(OnlineCmOrderAty.class);
        TextView price = confirm.findViewById(R.id.direct_order_cm_tvOrderPrice);
        TestBackend.idleUntil(() -> price.getText().length() > 0);
        confirm.findViewById(R.id.direct_order_cm_btnPay).performClick();
        // peek leaves the intent queued, so next can still take the cashier.
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        OrderPayAty cashier = next(OrderPayAty.class);
        TextView amount = cashier.findViewById(R.id.order_pay_TvAmount);
        // orderPayMsg is read straight from the activity and is set once the cashier's data
        // arrives; the amount is checked only after that.
        TestBackend.idleUntil(() -> cashier.orderPayMsg != null);
        assertEquals("¥99.00", amount.getText().toString());
        ListView methods = cashier.findViewById(R.id.order_pay_LvPayType);
        IOrderPayMsgEntity msg = cashier.orderPayMsg;
        // Clicks every row whose getOrderPayMethodState equals method, so list position does not
        // matter. If no row matches, no row is clicked.
        for (int i = 0; i < msg.getOrderPayMethodList().size(); i++) {
            if (msg.getOrderPayMethodList().get(i).getOrderPayMethodState() == method) {
                methods.performItemClick(null, i, i);
            }
        }
        cashier.findViewById(R.id.order_pay_BtnPay).performClick();
    }

    private static void typePassword(String password) {
        // Waits until the newest dialog is showing, then types into its wallet_GdPass box.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.wallet_GdPass)).setText(password);
    }

    private JsonObject user() {
        // Takes the first user in the server's state, which these tests read as user 1001.
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private String orderState() {
        // Scans the orders for 70002 and returns its state as a string, or null if it is not
        // there.
        for (com.google.gson.JsonElement o : server.state().getAsJsonArray("orders")) {
            if ("70002".equals(o.getAsJsonObject().get("orderId").getAsString())) {
                return o.getAsJsonObject().get("state").getAsString();
            }
        }
        return null;
    }

    @Test
    public void payFromWalletReachesSuccessPage() {
        pay(4);
        typePassword("666666");
        TestBackend.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(OrderPaySuccessAty.class);
        // 268.50 before paying, minus the 99.00 order, leaves 169.50; the paid order then reads
        // state 1.
        assertEquals("169.50", user().get("balance").getAsString());
        assertEquals("1", orderState());
    }

    @Test
    public void wrongPayPasswordKeepsOrderUnpaid() {
        pay(4);
        typePassword("111111");
        TestBackend.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A wrong password leaves the balance at 268.50 and the state at 2, as before paying.
        assertEquals("268.50", user().get("balance").getAsString());
        assertEquals("2", orderState());
    }

    @Test
    public void alipayStandInLeavesOrderUnpaid() {
        pay(2);
        // Method 2 ends on the cancellation toast, with no activity started and the state still 2.
        TestBackend.idleUntil(() -> "支付已取消，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("2", orderState());
    }
}
