/*
 * Shows one pickup record and lets the user confirm it. onCreate reads the pickup id, binds the
 * views and the product list, and asks the presenter through showNotice. showPickUpDetail fills
 * the texts and decides whether the confirm time or the confirm button appears. Tapping confirm
 * calls hideNotice, and showResult then sets RESULT_OK and asks for the detail again. Of the
 * ProductView callbacks, the detail, result and error ones act here, while the three list ones are
 * empty.
 */
package com.zennerel.client.mvp.ui.aty.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.statusBar.StatusBarHelper;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMineProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;
import com.zennerel.client.mvp.presenter.impl.ProductPresenter;
import com.zennerel.client.mvp.ui.adapter.PickUpDetailAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseRefreshAty;
import com.zennerel.client.mvp.ui.view.ProductView;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取详情：门店、状态、单号与时间，领取的产品（套餐可展开），未领取时可确认领取
 */
public class PickupDetailAty extends BaseRefreshAty implements ProductView {
    private TextView mTvBpName;
    private TextView mTvStatus;
    private TextView mTvOrderNumber;
    private TextView mTvPickupTime;
    private TextView mTvConfirmTime;
    private TextView mTvConfirm;
    private PickUpDetailAdapter adapter;
    private ProductPresenter presenter;
    /**
     * The id used by every detail request and by the confirm call.
     */
    private String pickupId;

    public static void start(Activity activity, String pickupId) {
        Intent intent = new Intent(activity, PickupDetailAty.class);
        intent.putExtra("pickupId", pickupId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pickup_detail, "领取详情");
        StatusBarHelper.with(this).statusBarColor(R.color.white).init();
        pickupId = getIntent().getStringExtra("pickupId");
        mTvBpName = (TextView) findViewById(R.id.pickup_detail_TvBpName);
        mTvStatus = (TextView) findViewById(R.id.pickup_detail_TvStatus);
        mTvOrderNumber = (TextView) findViewById(R.id.pickup_detail_TvOrderNumber);
        mTvPickupTime = (TextView) findViewById(R.id.pickup_detail_TvPickupTime);
        mTvConfirmTime = (TextView) findViewById(R.id.pickup_detail_TvConfirmTime);
        mTvConfirm = (TextView) findViewById(R.id.pickup_detail_TvConfirm);
        RecyclerView products = (RecyclerView) findViewById(R.id.pickup_detail_RvProducts);
        products.setLayoutManager(new LinearLayoutManager(this));
        // Lets the products scroll with the page rather than on their own.
        products.setNestedScrollingEnabled(false);
        adapter = new PickUpDetailAdapter(new ArrayList());
        products.setAdapter(adapter);
        // The listener reads presenter only when tapped, so creating the presenter after the
        // listener is set still works.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.hideNotice(pickupId);
            }
        });
        presenter = new ProductPresenter(this);
        // Shows the loading state until the first detail or an error is shown.
        showLoading();
        presenter.showNotice(pickupId);
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // This screen gives the base class no refresh layout and no list adapter.
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    protected void onRetry(View v) {
        // Retrying asks for the same pickup again.
        presenter.showNotice(pickupId);
    }

    @Override
    public void showPickUpDetail(IProductPickUpDetailEntity data) {
        mTvBpName.setText(data.getBpName());
        mTvStatus.setText(data.getStatusStr());
        mTvOrderNumber.setText("取货单号：" + data.getOrderNumber());
        mTvPickupTime.setText("取货时间：" + data.getPickupTime());
        mTvConfirmTime.setText("确认时间：" + data.getConfirmTime());
        // isTook chooses between two states: once taken, the confirm time shows and the button
        // hides; before that, the reverse.
        mTvConfirmTime.setVisibility(data.isTook() ? View.VISIBLE : View.GONE);
        mTvConfirm.setVisibility(data.isTook() ? View.GONE : View.VISIBLE);
        // Replaces the product rows with this pickup's packages.
        adapter.setNewData(data.getPackageProductList());
    }

    /**
     * 确认领取的结果（提示由 presenter 给出）：重新读取详情，列表页也随之刷新
     */
    @Override
    public void showResult(BaseEntity data) {
        setResult(RESULT_OK);
        presenter.showNotice(pickupId);
    }

    @Override
    public void showDetailError(String msg) {
        // Detail errors go to the screen's error state, while product errors below only show a
        // toast.
        showError(msg);
    }

    /**
     * These list callbacks play no part on this screen.
     */
    @Override
    public void showMineProduct(int page, IMineProductEntity product) {
    }

    @Override
    public void showProductSources(int page, List<IProductDetailEntity.IProductSourceListEntity> productSourceList) {
    }

    @Override
    public void showPickUpList(int page, List<IProductPickUpListEntity> productPickUpList) {
    }

    @Override
    public void showProductError(int page, String msg) {
        showToast(msg);
    }
}
