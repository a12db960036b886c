/*
 * Walks the "my products" area using the shared Screens helpers against a reset test backend. The
 * first test covers the product list and its search, a product's detail with its sources, the
 * pickup records, confirming a pickup through the confirm dialog, and a pickup's detail. The
 * second test changes the server's stock record after the list has been read, so that the
 * confirmation is refused.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import static org.junit.Assert.assertEquals;
import static com.zennerel.client.Screens.fromMine;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.row;
import static com.zennerel.client.Screens.text;
import static com.zennerel.client.Screens.texts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The products job: my products, a product's sources, the pickup records, a pickup's detail and its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MineProductJobTest {

    @Before
    public void setUp() {
        TestBackend.start().reset();
        // The saved user id 1001 is the user whose products and pickups the backend returns.
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    /**
     * Counts the adapter's data items rather than the laid-out children, so the count does not
     * depend on how many rows are on screen.
     */
    private static int size(RecyclerView rows) {
        return ((BaseQuickAdapter) rows.getAdapter()).getData().size();
    }

    @Test
    public void productsTheirSourcesAndAConfirmedPickup() {
        fromMine("我的产品");
        MineProductAty products = next(MineProductAty.class);
        assertEquals("我的产品", text(products.getWindow().getDecorView(), R.id.title_bar_tv_title));
        RecyclerView list = products.findViewById(R.id.list_refresh_RvData);
        row(list, 1);
        assertEquals("玻尿酸精华", text(list.getChildAt(0), R.id.item_product_list_tvProductName));
        ((EditText) products.findViewById(R.id.mine_product_EtSearch)).setText("护发");
        products.findViewById(R.id.mine_product_TvSearch).performClick();
        // The search reloads the list from the server; waiting for exactly one item shows the
        // filter has been applied.
        TestBackend.idleUntil(() -> size(list) == 1);
        row(list, 0).performClick();
        MineProductDetailAty detail = next(MineProductDetailAty.class);
        assertEquals("护发套装", text(detail.getWindow().getDecorView(), R.id.product_detail_tvName));
        // The list's header holds the product; its sources follow.
        RecyclerView sources = detail.findViewById(R.id.product_detail_rvSourceList);
        row(sources, 0);
        ArrayList<View> found = new ArrayList<>();
        // A source row is found by its order number, and its view id proves the text sits in a
        // source row rather than in the header.
        sources.findViewsWithText(found, "HZ2024030400004", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(R.id.item_product_detail_source_tvOrderNumber, found.get(0).getId());
        // The product name appears exactly once on the detail screen, in the header only.
        assertEquals(1, Collections.frequency(texts(detail), "护发套装"));

        // The pickup records are opened from the product list screen, which is still alive.
        products.findViewById(R.id.mine_product_tvPickUpRecord).performClick();
        PickupRecordAty records = next(PickupRecordAty.class);
        RecyclerView pickups = records.findViewById(R.id.list_refresh_RvData);
        View pickup = row(pickups, 1);
        pickup = pickups.getChildAt(0);
        assertEquals("TH2024030600001", text(pickup, R.id.item_pickup_tvPickupNumber));
        // Keeps the status shown before confirming, so the wait below can tell when the list has
        // reloaded.
        String waiting = text(pickup, R.id.item_pickup_tvStatus);
        pickup.findViewById(R.id.item_pickup_tvPickupConfirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        // Re-reads row 0 on each poll, because the reload may replace the row views.
        TestBackend.idleUntil(() -> !text(row(pickups, 0), R.id.item_pickup_tvStatus).equals(waiting));
        assertEquals("确认提货成功", ShadowToast.getTextOfLatestToast());

        row(pickups, 0).performClick();
        PickupDetailAty shown = next(PickupDetailAty.class);
        TextView status = shown.findViewById(R.id.pickup_detail_TvStatus);
        TestBackend.idleUntil(() -> status.getText().length() > 0);
        // The detail screen shows the same status as the list row.
        assertEquals(text(row(pickups, 0), R.id.item_pickup_tvStatus), status.getText().toString());
        assertEquals("取货单号：TH2024030600001", text(shown.getWindow().getDecorView(), R.id.pickup_detail_TvOrderNumber));
    }

    @Test
    public void aFailedPickupConfirmationShowsTheServersMessage() {
        fromMine("我的产品");
        next(MineProductAty.class).findViewById(R.id.mine_product_tvPickUpRecord).performClick();
        PickupRecordAty records = next(PickupRecordAty.class);
        RecyclerView pickups = records.findViewById(R.id.list_refresh_RvData);
        View pickup = row(pickups, 0);
        // Confirmed elsewhere (at the parlor) after the list was read.
        TestBackend.start().state().getAsJsonArray("stockRecords").get(0).getAsJsonObject().addProperty("recordState", "1");
        pickup.findViewById(R.id.item_pickup_tvPickupConfirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        // The toast text is the message returned by the server.
        TestBackend.idleUntil(() -> "该提货单已确认".equals(ShadowToast.getTextOfLatestToast()));
    }
}
