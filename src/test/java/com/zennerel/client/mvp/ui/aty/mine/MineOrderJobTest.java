package com.zennerel.client.mvp.ui.aty.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the list by kind and state, each kind's detail, cancel, delete, refund and review. */
@RunWith(RobolectricTestRunner.class)
public class MineOrderJobTest {

    private Activity host;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView rows, int position) {
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidOnlineOrderIsListedShownAndCancelled() {
        MineOrderListYFFAty.start(host);
        MineOrderListYFFAty list = next(host, MineOrderListYFFAty.class);
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.list_refresh_RvData);
        View unpaid = row(rows, 0);
        assertEquals("待付款", text(unpaid, R.id.orderol_tvState));
        unpaid.performClick();
        MineOrderDetailOlAty detail = next(list, MineOrderDetailOlAty.class);
        TextView status = detail.findViewById(R.id.orderdt_TvStatus);
        TestBackend.idleUntil(() -> status.getText().length() > 0);
        assertEquals("待付款", status.getText().toString());
        detail.findViewById(R.id.orderdt_TvLeft).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        TestBackend.idleUntil(() -> "已取消".equals(status.getText().toString()));
    }
}
