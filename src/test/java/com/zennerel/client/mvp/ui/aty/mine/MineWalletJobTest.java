/*
 * Tests the wallet screens against TestBackend after resetting it and saving user 1001, whose
 * seeded balance is 268.50. openWallet starts the wallet from a bare host activity and waits for
 * the balance text to begin with ¥, so every later read sees the server's value. The backend's
 * stored balance is also read directly, to confirm that a cancelled recharge changed nothing.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.OrderPayAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance, records of both kinds, and a recharge that its payment service leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletJobTest {

    private Activity host;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Lays the list out at 1080 by 1920 before taking a child, without waiting; callers wait for
     * the adapter count first.
     */
    private static View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    private MineWalletAty openWallet() {
        MineWalletAty.start(host);
        MineWalletAty wallet = next(MineWalletAty.class);
        TextView balance = wallet.findViewById(R.id.wallet_TvBalance);
        // The layout's own text stands until the server's balance comes.
        TestBackend.idleUntil(() -> balance.getText().toString().startsWith("¥"));
        return wallet;
    }

    @Test
    public void anUnpaidRechargeLeavesTheBalanceAndRecordsShow() {
        MineWalletAty wallet = openWallet();
        assertEquals("¥268.50", text(wallet.getWindow().getDecorView(), R.id.wallet_TvBalance));
        RecyclerView records = wallet.findViewById(R.id.list_refresh_RvData);
        // Waits for at least two records before reading the first, which is a +¥220.00 credit.
        TestBackend.idleUntil(() -> records.getAdapter().getItemCount() >= 2);
        assertEquals("+¥220.00", text(row(records, 0), R.id.balance_TvPrice));
        assertTrue(text(row(records, 0), R.id.balance_TvTime).matches("2024\\.03\\.0[12]  \\d\\d:\\d\\d"));

        ((EditText) wallet.findViewById(R.id.wallet_EtAmount)).setText("100");
        wallet.findViewById(R.id.wallet_TvRecharge).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_RlAli).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("充值已取消，余额未变", ShadowToast.getTextOfLatestToast());
        // The backend's first user still holds 268.50, so nothing was credited.
        assertEquals("268.50", TestBackend.start().state().getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsString());
    }

    @Test
    public void anOrderPaidFromTheWalletShowsInTheConsumptionRecords() {
        OrderPayAty.startForResult(host, "70002", 1);
        OrderPayAty pay = next(OrderPayAty.class);
        ListView methods = pay.findViewById(R.id.order_pay_LvPayType);
        TestBackend.idleUntil(() -> methods.getAdapter() != null && methods.getAdapter().getCount() > 0);
        // Chooses the first pay method and pays; the wallet password dialog opens, and entering
        // six digits finishes the payment without any further click.
        methods.performItemClick(null, 0, 0);
        pay.findViewById(R.id.order_pay_BtnPay).performClick();
        TestBackend.idleUntil(() -> passwordBox() != null);
        passwordBox().setText("666666");
        TestBackend.idleUntil(pay::isFinishing);

        MineWalletAty wallet = openWallet();
        // 268.50 minus the 99.00 order leaves 169.50.
        assertEquals("¥169.50", text(wallet.getWindow().getDecorView(), R.id.wallet_TvBalance));
        TabLayout tabs = wallet.findViewById(R.id.wallet_TabRecord);
        // Tab 1 switches the records to consumption, and its newest row shows -¥99.00 with the
        // order number.
        tabs.getTabAt(1).select();
        RecyclerView records = wallet.findViewById(R.id.list_refresh_RvData);
        TestBackend.idleUntil(() -> records.getAdapter().getItemCount() >= 2
                && text(row(records, 0), R.id.balance_TvPrice).equals("-¥99.00"));
        assertEquals("订单编号:  HZ2024030200002", text(row(records, 0), R.id.balance_TvOrder));
    }

    @Test
    public void aGiftCodeIsCreditedOnce() {
        MineWalletAty wallet = openWallet();
        EditText code = wallet.findViewById(R.id.wallet_EtCode);
        TextView balance = wallet.findViewById(R.id.wallet_TvBalance);
        code.setText("HZ50GIFT");
        wallet.findViewById(R.id.wallet_TvExchange).performClick();
        // The gift code adds 50, so 268.50 becomes 318.50.
        TestBackend.idleUntil(() -> "¥318.50".equals(balance.getText().toString()));
        code.setText("HZ50GIFT");
        // Redeeming the same code again is refused with 兑换码无效, and the balance stays at 318.50.
        wallet.findViewById(R.id.wallet_TvExchange).performClick();
        TestBackend.idleUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("¥318.50", balance.getText().toString());
    }

    private static EditText passwordBox() {
        // Returns the password field of the first shown dialog that has one, or null while none is
        // open, which the wait treats as not ready.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.wallet_GdPass) != null) {
                return dialog.findViewById(R.id.wallet_GdPass);
            }
        }
        return null;
    }
}
