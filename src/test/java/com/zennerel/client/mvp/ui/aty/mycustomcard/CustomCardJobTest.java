/*
 * Tests the member-card screens and coupons against TestBackend for user 1001. Screens are reached
 * through the Mine menu with Screens.fromMine, and each opened screen is built with Screens.next.
 * The card detail is driven through its three tabs, which are services, recharges and orders paid
 * with the card, and an order row leads to the custom order detail. The last test applies a coupon
 * in the order confirmation and checks the lower amount.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.fromMine;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.row;
import static com.zennerel.client.Screens.text;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.TestBackend;
import com.zennerel.client.mvp.ui.aty.DirectCmOrderAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.mine.MineOrderDetailDrCustomAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member-card job: my cards, a card's services, recharges and the orders paid with it. */
@RunWith(RobolectricTestRunner.class)
public class CustomCardJobTest {

    /**
     * The application whose started-activity queue and popup windows the tests read.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        app = RuntimeEnvironment.getApplication();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
    }

    @Test
    public void cardShowsItsServicesRechargesAndOrders() {
        fromMine("我的卡包");
        MyCustomCardAty cards = next(MyCustomCardAty.class);
        RecyclerView list = cards.findViewById(R.id.list_refresh_RvData);
        // The second card is read through row first, and the first card is then taken straight
        // from child 0.
        View card = row(list, 1);
        assertEquals("头皮养护十次卡", text(card, R.id.item_custom_card_TvCardName));
        card = list.getChildAt(0);
        assertEquals("美容九折卡", text(card, R.id.item_custom_card_TvCardName));

        card.performClick();
        CustomCardDetailAty detail = next(CustomCardDetailAty.class);
        // Tab 0 of the card detail lists services; tabs 1 and 2 switch to recharges and to the
        // orders paid with the card.
        assertEquals("深层补水护理", text(row(detail.findViewById(R.id.card_detail_RvServices), 0), R.id.card_service_list_info));
        ((TabLayout) detail.findViewById(R.id.card_detail_Tab)).getTabAt(1).select();
        View recharge = row(detail.findViewById(R.id.card_detail_RvRecharge), 0);
        assertEquals("CZ2024010500001", text(recharge, R.id.recharge_record_order_number));

        ((TabLayout) detail.findViewById(R.id.card_detail_Tab)).getTabAt(2).select();
        RecyclerView orders = detail.findViewById(R.id.card_detail_FlOrders).findViewById(R.id.list_refresh_RvData);
        View record = row(orders, 0);
        // An order paid with the card hides its pay button.
        assertEquals(View.GONE, record.findViewById(R.id.custom_Tvpay).getVisibility());
        record.performClick();
        MineOrderDetailDrCustomAty order = next(MineOrderDetailDrCustomAty.class);
        TextView number = order.findViewById(R.id.custom_detail_TvOrderNumber);
        TestBackend.idleUntil(() -> number.getText().length() > 0);
        assertEquals("订单编号：HZ2024030500005", number.getText().toString());
        // Only the prefix 实付金额：¥ of the paid amount is checked, not its value.
        assertTrue(text(order.getWindow().getDecorView(), R.id.custom_detail_TvPaidAmount).startsWith("实付金额：¥"));
    }

    @Test
    public void myCouponsOpenTheirPage() {
        fromMine("我的优惠券");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), page.getComponent().getClassName());
        // The coupon page is a web page on the backend's host, with the saved user's id, 1001, in
        // its query.
        assertEquals(TestBackend.start().host() + "/h5/coupons?user_id=1001", page.getStringExtra("url"));
    }

    @Test
    public void couponChosenInTheConfirmationLowersTheAmount() {
        DirectCmOrderAty.startOrder(Robolectric.buildActivity(Activity.class).setup().get(), "70002");
        DirectCmOrderAty confirm = next(DirectCmOrderAty.class);
        TextView amount = confirm.findViewById(R.id.direct_order_cm_tvFinalPaidAmount);
        TestBackend.idleUntil(() -> amount.getText().length() > 0);
        assertEquals("¥99.00", amount.getText().toString());

        // Opens the coupon popup, whose first coupon reads 9折.
        confirm.findViewById(R.id.direct_order_cm_LinV1).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        View coupon = row(popup.findViewById(R.id.coupon_Recyclerview), 0);
        assertEquals("9折", text(coupon, R.id.coupon_TvDes));
        coupon.performClick();
        TestBackend.idleUntil(() -> !amount.getText().toString().equals("¥99.00"));
        // A 9折 coupon on ¥99.00 gives 99.00 × 0.9 = 89.10.
        assertEquals("¥89.10", amount.getText().toString());
    }
}
