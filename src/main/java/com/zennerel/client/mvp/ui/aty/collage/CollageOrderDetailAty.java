/*
 * Shows the detail of one 拼团 order. onCreate reads the order id from the intent, shows the loading
 * state and asks the presenter for the detail. showDetail fills the texts, the avatar, the service
 * list and the state-tracking list, and showMessage replaces the page with the error state. A
 * retry from that state repeats the same request, and the phone button dials the number the latest
 * detail gave.
 */
package com.zennerel.client.mvp.ui.aty.collage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.CallUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.CollageOrderDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.BargainOrderDetailAdapter;
import com.zennerel.client.mvp.ui.adapter.OrderStateTrackingAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.CollageOrderDetailView;

import java.util.ArrayList;

/**
 * 拼团订单详情：拼团与订单状态、预约人、技师与门店、服务、实付金额与订单跟踪
 */
public class CollageOrderDetailAty extends BaseStateTitleAty implements CollageOrderDetailView {
    /**
     * Found by id in onCreate and written on each showDetail.
     */
    private TextView mTvState;
    private TextView mTvStateNote;
    private TextView mTvUser;
    private ImageView mIvBtAvatar;
    private TextView mTvBtName;
    private TextView mTvBpName;
    private TextView mTvBpAddress;
    private TextView mTvPaidAmount;
    private TextView mTvCoupon;
    private TextView mTvOrderNumber;

    /**
     * Created with empty lists; each showDetail replaces their contents through setNewData.
     */
    private BargainOrderDetailAdapter serviceAdapter;
    private OrderStateTrackingAdapter stateAdapter;
    private CollageOrderDetailPresenter presenter;
    private String orderId;
    /**
     * The number the call button dials, set by every showDetail.
     */
    private String btTel;

    /**
     * The extra key "order_id" must match the one onCreate reads back.
     */
    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, CollageOrderDetailAty.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, since it sets the layout they search, and before
        // showLoading, whose state container wraps this layout.
        setContentLayout(R.layout.activity_collage_order_detail, "拼团订单");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        // Without the extra this is null, and that null is what the request sends.
        orderId = getIntent().getStringExtra("order_id");
        mTvState = (TextView) findViewById(R.id.collage_order_TvState);
        mTvStateNote = (TextView) findViewById(R.id.collage_order_TvStateNote);
        mTvUser = (TextView) findViewById(R.id.collage_order_TvUser);
        mIvBtAvatar = (ImageView) findViewById(R.id.collage_order_IvBtAvatar);
        mTvBtName = (TextView) findViewById(R.id.collage_order_TvBtName);
        mTvBpName = (TextView) findViewById(R.id.collage_order_TvBpName);
        mTvBpAddress = (TextView) findViewById(R.id.collage_order_TvBpAddress);
        mTvPaidAmount = (TextView) findViewById(R.id.collage_order_TvPaidAmount);
        mTvCoupon = (TextView) findViewById(R.id.collage_order_TvCoupon);
        mTvOrderNumber = (TextView) findViewById(R.id.collage_order_TvOrderNumber);
        // btTel is read at tap time, so the call uses the number from the latest detail shown.
        findViewById(R.id.collage_order_IvBtPhone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallUtils.callPhone(CollageOrderDetailAty.this, btTel);
            }
        });
        serviceAdapter = new BargainOrderDetailAdapter(new ArrayList<IBargainOrderDetailEntity.IBargainOrderServiceListBean>());
        stateAdapter = new OrderStateTrackingAdapter(new ArrayList());
        // Both lists share the same setup and differ only in id and adapter.
        setList(R.id.collage_order_RvService, serviceAdapter);
        setList(R.id.collage_order_RvState, stateAdapter);
        presenter = new CollageOrderDetailPresenter(this);
        // Replaces the layout with the loading state before the request goes out.
        showLoading();
        presenter.sendReply(UserPrefs.getUserId(), orderId);
    }

    private void setList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list then takes no part in nested scrolling with the views around it.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The state container's reload has already shown the loading state before calling this, so
     * only the request is repeated, with the same user and order id.
     */
    @Override
    protected void onRetry(View v) {
        presenter.sendReply(UserPrefs.getUserId(), orderId);
    }

    @Override
    public void showDetail(ICollageOrderDetailEntity data) {
        // Falls back to the beautician's mobile when the order's own number is empty.
        btTel = StringUtils.isEmpty(data.getBtTel()) ? data.getBeauticianMobile() : data.getBtTel();
        mTvState.setText(data.getStateName());
        mTvStateNote.setText(data.getStateNote());
        // A state with no note hides the note line entirely instead of leaving a blank line.
        mTvStateNote.setVisibility(StringUtils.isEmpty(data.getStateNote()) ? View.GONE : View.VISIBLE);
        // Nickname and mobile joined by two spaces on a single line.
        mTvUser.setText(data.getNickName() + "  " + data.getMobile());
        ImageLoader.loadBeauticianAvatar(mIvBtAvatar, data.getBtAvatar());
        mTvBtName.setText(data.getBtName());
        mTvBpName.setText(data.getBpName());
        mTvBpAddress.setText(data.getBpAddress());
        serviceAdapter.setNewData(data.getServiceList());
        // An amount of 99.5 shows as "实付：¥99.5".
        mTvPaidAmount.setText("实付：¥" + data.getOrderPaidAmount());
        // Both conditions must hold, so the coupon bean is only read when the flag is set and the
        // bean is not null.
        boolean hasCoupon = data.isCoupon() && data.getCouponListBean() != null;
        mTvCoupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        if (hasCoupon) {
            // A coupon whose money is 10 shows its title followed by " -¥10".
            mTvCoupon.setText(data.getCouponListBean().getCouponTitle() + " -¥" + data.getCouponListBean().getMoney());
        }
        stateAdapter.setNewData(data.getStateList());
        mTvOrderNumber.setText("订单编号：" + data.getOrderNumber());
    }

    /**
     * Any message from the presenter is shown as the error state, carrying the message text.
     */
    @Override
    public void showMessage(String msg) {
        showError(msg);
    }
}
