/*
 * Tests the logged-in user's order screens under Robolectric against TestBackend. Each test resets
 * the backend, saves user 1001 and starts screens from a bare host activity. It then builds each
 * opened screen with Screens.next and drives it by clicks. Some tests first edit the backend's
 * in-memory orders, so the detail loads the changed order. Results from finished screens are fed
 * back by hand with receiveResult and RESULT_OK, and the tests then wait for the caller's list or
 * buttons to change.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zennerel.client.Screens.next;
import static com.zennerel.client.Screens.text;
import static com.zennerel.client.Screens.texts;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.client.TestBackend;
import com.zennerel.client.album.AlbumRefreshAty;
import com.zennerel.client.mvp.ui.aty.CommentDetailAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the list by kind and state, each kind's detail, cancel, delete, refund and review. */
@RunWith(RobolectricTestRunner.class)
public class MineOrderJobTest {

    /**
     * Plain activity used only as the context that the screens' static start methods launch from.
     */
    private Activity host;

    @Before
    public void setUp() {
        TestBackend.start().reset();
        UserPrefs.saveUser("1001", "13800000001", "", "小美", "123456");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View row(RecyclerView rows, int position) {
        // Waits until the adapter holds the position and then forces a measure and a 1080 by 1920
        // layout, because the list gets no layout pass here. getChildAt then returns the child at
        // that index, which matches the adapter position while the list is unscrolled.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(position);
    }

    /** How many of the list's items a screen's width shows. */
    private static int laidOut(RecyclerView strip) {
        // Waiting on the last index makes sure every item is in the adapter before children are
        // counted; two picked photos therefore give a count of 2 when both fit in the width.
        row(strip, strip.getAdapter().getItemCount() - 1);
        return strip.getChildCount();
    }

    @Test
    public void unpaidOnlineOrderIsListedShownAndCancelled() {
        MineOrderListYFFAty.start(host);
        MineOrderListYFFAty list = next(MineOrderListYFFAty.class);
        TabLayout kinds = list.findViewById(R.id.tab_pager_Tab);
        // The second kind tab uses a custom view, and its text must have a non-zero size.
        assertTrue(((TextView) kinds.getTabAt(1).getCustomView().findViewById(R.id.tab_layout_text_view)).getTextSize() > 0);
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.list_refresh_RvData);
        // Fragment 0 is the first kind's page; its first row is the unpaid online order.
        View unpaid = row(rows, 0);
        assertEquals("待付款", text(unpaid, R.id.orderol_tvState));
        unpaid.performClick();
        MineOrderDetailOlAty detail = next(MineOrderDetailOlAty.class);
        TextView status = detail.findViewById(R.id.orderdt_TvStatus);
        TestBackend.idleUntil(() -> status.getText().length() > 0);
        assertEquals("待付款", status.getText().toString());
        // On an unpaid order the left button cancels after the confirm dialog, and the status then
        // reads 已取消.
        detail.findViewById(R.id.orderdt_TvLeft).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        TestBackend.idleUntil(() -> "已取消".equals(status.getText().toString()));
        // A cancelled order can be deleted: the page closes and the list no longer has it.
        detail.findViewById(R.id.orderdt_TvLeft).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        TestBackend.idleUntil(detail::isFinishing);
        // RESULT_OK for the detail's request is what the list waits for before it reloads.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Either state at row 0 would mean the deleted order is still first, so the wait passes
        // only when another order takes that row.
        TestBackend.idleUntil(() -> !"待付款".equals(text(row(rows, 0), R.id.orderol_tvState))
                && !"已取消".equals(text(row(rows, 0), R.id.orderol_tvState)));
    }

    @Test
    public void eachKindOpensItsOwnDetail() {
        MineOrderListYFFAty.start(host);
        MineOrderListYFFAty list = next(MineOrderListYFFAty.class);
        // Parallel arrays indexed by kind - 1: the detail class each kind's list opens, the id of
        // its status view, and the status expected for its first order.
        Class<?>[] screens = {MineOrderDetailQkAty.class, MineOrderDetailDrAty.class, MineOrderDetailDrCustomAty.class};
        int[] states = {R.id.orderdt_TvStatus, R.id.orderdt_TvStatus, R.id.custom_detail_TvStatus};
        String[] shown = {"待服务", "待服务", "已完成"};
        // The state tabs filter a kind's list: the online orders waiting for a review.
        View online = list.getSupportFragmentManager().getFragments().get(0).getView();
        TabLayout stateTabs = online.findViewById(R.id.order_sub_TabState);
        // No online order waits for service: the empty state covers the list only, so the tabs stay usable.
        stateTabs.getTabAt(2).select();
        TestBackend.idleUntil(() -> texts(list).contains("返回内容为空"));
        assertTrue(stateTabs.isShown());
        stateTabs.getTabAt(3).select();
        RecyclerView onlineRows = online.findViewById(R.id.list_refresh_RvData);
        // Tab 3 lists exactly one online order, and its action reads 去评价.
        TestBackend.idleUntil(() -> "去评价".equals(text(row(onlineRows, 0), R.id.orderol_tvHandle)));
        assertEquals(1, ((BaseQuickAdapter) onlineRows.getAdapter()).getData().size());
        for (int kind = 1; kind <= 3; kind++) {
            // Fragments 1 to 3 are the other kinds' pages, and the first row of each opens its own
            // detail class.
            RecyclerView rows = list.getSupportFragmentManager().getFragments().get(kind).getView()
                    .findViewById(R.id.list_refresh_RvData);
            row(rows, 0).performClick();
            @SuppressWarnings("unchecked")
            Activity detail = next((Class<Activity>) screens[kind - 1]);
            TextView status = detail.findViewById(states[kind - 1]);
            TestBackend.idleUntil(() -> status.getText().length() > 0);
            assertEquals(shown[kind - 1], status.getText().toString());
            if (kind == 1) {
                // A quick booking waiting for its service is cancelled from its detail.
                detail.findViewById(R.id.orderdt_TvLeft).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
                TestBackend.idleUntil(() -> "已取消".equals(status.getText().toString()));
            }
        }
    }

    @Test
    public void aPaidOrderIsRefundedAndItsProgressShown() {
        // Changes the third seeded order's state and pay method in the backend before the detail
        // fetches it.
        JsonObject order = TestBackend.start().state().getAsJsonArray("orders").get(2).getAsJsonObject();
        order.addProperty("state", "1");
        order.addProperty("payMethod", "4");
        MineOrderDetailOlAty.start(host, order.get("orderId").getAsString(), 1);
        MineOrderDetailOlAty detail = next(MineOrderDetailOlAty.class);
        TextView right = detail.findViewById(R.id.orderdt_TvRight);
        // The detail shows how it was paid, by name.
        TestBackend.idleUntil(() -> "钱包支付".equals(text(detail.getWindow().getDecorView(), R.id.orderdt_TvPayWay)));
        // On this paid order the left button, once confirmed, opens the refund application instead
        // of cancelling.
        detail.findViewById(R.id.orderdt_TvLeft).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_confirm).performClick();
        MineRefundApplyAty apply = next(MineRefundApplyAty.class);
        // The refund amount appearing shows that the application's data has arrived; the bank
        // section stays hidden for this pay method.
        TestBackend.idleUntil(() -> text(apply.getWindow().getDecorView(), R.id.refund_TvRefundAmount).length() > 0);
        assertEquals(View.GONE, apply.findViewById(R.id.refund_LlBank).getVisibility());
        // The booked time and the pay method read as a user would.
        String booked = DateUtils.format(order.get("reserveTime").getAsLong() * 1000);
        assertEquals(booked, text(apply.getWindow().getDecorView(), R.id.refund_TvSerTime));
        assertEquals("钱包支付", text(apply.getWindow().getDecorView(), R.id.refund_TvPayWay));
        apply.findViewById(R.id.refund_TvSubmit).performClick();
        TestBackend.idleUntil(apply::isFinishing);
        // RESULT_OK for the refund application makes the detail's right button read 退款详情, and that
        // button opens the refund progress.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestBackend.idleUntil(() -> "退款详情".equals(right.getText().toString()));
        right.performClick();
        MineRefundDetailAty progress = next(MineRefundDetailAty.class);
        TextView tip = progress.findViewById(R.id.refund_detail_TvTopTip);
        TestBackend.idleUntil(() -> tip.getText().length() > 0);
        assertEquals("温馨提示：本次退款已退回到您的钱包账号，请查看", tip.getText().toString());
        View shown = progress.getWindow().getDecorView();
        assertEquals("退回：钱包支付", text(shown, R.id.refund_detail_TvPayWay));
        assertEquals(booked, text(shown, R.id.refund_detail_TvSerTime));
        // The booker's name, 小美, comes from the user saved in setUp.
        assertEquals("预约人：小美", text(shown, R.id.refund_detail_TvUserName));
    }

    @Test
    public void aReviewWithATagAndAPhotoIsPostedAndReadBack() throws IOException {
        // Order 70006 in the seeded data waits for a review, so its right button reads 去评价.
        MineOrderDetailOlAty.start(host, "70006", 1);
        MineOrderDetailOlAty detail = next(MineOrderDetailOlAty.class);
        TextView right = detail.findViewById(R.id.orderdt_TvRight);
        TestBackend.idleUntil(() -> "去评价".equals(right.getText().toString()));
        right.performClick();
        MineOrderAppraiseAty appraise = next(MineOrderAppraiseAty.class);
        RecyclerView tags = appraise.findViewById(R.id.appraise_RvTags);
        // Keeps the first tag's text before selecting it, so it can be compared with the tag on
        // the posted review.
        View tag = row(tags, 0);
        String tagText = text(tag, R.id.comment_detail_TvTag);
        tag.performClick();
        // A photo picked in the album comes back as its path.
        appraise.findViewById(R.id.appraise_TvAddPhoto).performClick();
        // The add-photo click starts the album picker for a result; the test answers for it with a
        // real file written to the cache directory.
        Intent album = shadowOf(appraise).getNextStartedActivityForResult().intent;
        assertEquals(AlbumRefreshAty.class.getName(), album.getComponent().getClassName());
        File photo = new File(appraise.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The same path is returned twice, so the appraisal holds two photos and both show in the
        // strip.
        shadowOf(appraise).receiveResult(album, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(AlbumRefreshAty.KEY_CHECKED_PATH, new ArrayList<>(Arrays.asList(photo.getPath(), photo.getPath()))));
        // Both picked photos show side by side in the strip.
        assertEquals(2, laidOut(appraise.findViewById(R.id.appraise_RvPhotos)));
        ((EditText) appraise.findViewById(R.id.appraise_EtContent)).setText("手法很专业");
        appraise.findViewById(R.id.appraise_TvSubmit).performClick();
        TestBackend.idleUntil(appraise::isFinishing);
        // After the appraisal closes, RESULT_OK to the detail turns its right button into 查看评价.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestBackend.idleUntil(() -> "查看评价".equals(right.getText().toString()));
        right.performClick();
        CommentDetailAty comment = next(CommentDetailAty.class);
        TextView content = comment.findViewById(R.id.comment_detail_TvContent);
        TestBackend.idleUntil(() -> content.getText().length() > 0);
        assertEquals("手法很专业", content.getText().toString());
        // The review read back must have the content, two photos and the chosen tag in first
        // place.
        assertEquals(2, laidOut(comment.findViewById(R.id.comment_detail_RvComment)));
        assertEquals(tagText, text(row(comment.findViewById(R.id.comment_detail_RvTagList), 0), R.id.comment_detail_TvTag));
    }

    @Test
    public void aDirectOrderOfAPackageOpensTheGenericDetail() {
        JsonObject order = TestBackend.start().state().getAsJsonArray("orders").get(4).getAsJsonObject();
        // Changes the first service id of the fifth seeded order; the test then expects its row to
        // open the generic MineOrderDetailAty.
        order.getAsJsonArray("serIds").set(0, new com.google.gson.JsonPrimitive("38700"));
        MineOrderListYFFAty.start(host);
        MineOrderListYFFAty list = next(MineOrderListYFFAty.class);
        // Fragment 2 is the page that lists this order.
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(2).getView()
                .findViewById(R.id.list_refresh_RvData);
        row(rows, 0).performClick();
        MineOrderDetailAty detail = next(MineOrderDetailAty.class);
        TextView status = detail.findViewById(R.id.order_detail_TvStatus);
        TestBackend.idleUntil(() -> status.getText().length() > 0);
        assertEquals("待服务", status.getText().toString());
    }
}
