/*
 * Shows the online-booking form and submits either a single-item or a multi-item online order.
 * onCreate sets the layout, then reads extras, then finds views, then binds listeners. That order
 * matters: bindListeners calls setOnClickListener on the view fields, which would throw
 * NullPointerException if initViews had not filled them. The time field requests book-time data.
 * Two commit buttons send createOnlineOrderOne and createOnlineOrderMulti with the user from
 * UserPrefs and fixed literal ids, address, coordinates and time. Both successes open
 * OnlineCmOrderAty with the returned order id.
 */
package com.zennerel.client.mvp.ui.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.BeauticianBookTimeEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.OnlineCreOrderMultiEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.OnlineCreOrderOneEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.callback.ApiCallback;

import rx.android.schedulers.AndroidSchedulers;

public class AppointOnlineByOrderAty extends BaseTitleAty {
    private TextView nameView;
    private TextView phoneView;
    private TextView serviceView;
    private TextView bpView;
    private TextView bcView;
    private TextView timeView;
    private Button commitButton1;
    private Button commitButton2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_appoint_online_by_order, "在线预约提交表单");
        readExtras();
        initViews();
        bindListeners();
    }

    private void readExtras() {
        // getBooleanExtra yields false when the launching intent carries no canSetPhone extra.
        boolean canSetPhone = getIntent().getBooleanExtra("canSetPhone", false);
    }

    /**
     * Only looks the views up; unlike the direct and quick forms, it does not prefill name or
     * phone.
     */
    private void initViews() {
        nameView = (TextView) findViewById(R.id.tv_name);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        serviceView = (TextView) findViewById(R.id.tv_service);
        bpView = (TextView) findViewById(R.id.tv_bp);
        bcView = (TextView) findViewById(R.id.tv_bc);
        timeView = (TextView) findViewById(R.id.tv_time);
        commitButton1 = (Button) findViewById(R.id.bt_commit1);
        commitButton2 = (Button) findViewById(R.id.bt_commit2);
    }

    private void bindListeners() {
        serviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        bpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        bcView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a one-element JSON id array string together with two further fixed ids.
                ObservableApi.getBeauticianBookTime("[\"38007\"]","3518","55832")
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<BeauticianBookTimeEntity>() {
                            @Override
                            public void onSuccess(BeauticianBookTimeEntity result) {

                            }});
            }
        });
        commitButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single-item request passes a one-element JSON id array and one time string.
                // observeOn moves onSuccess to the main thread, where the next activity is
                // started.
                ObservableApi.createOnlineOrderOne(UserPrefs.getUserId(),UserPrefs.getUserName(),UserPrefs.getPhone(),1,1,"[\"38007\"]",
                        "示例市示例区示例路1号","0.0,0.0","3518","55832",
                        "2018-01-16 16:00")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<OnlineCreOrderOneEntity>() {
                            @Override
                            public void onSuccess(OnlineCreOrderOneEntity result) {
                                // Only the created order id is passed on.
                                OnlineCmOrderAty.start(AppointOnlineByOrderAty.this,result.getOrderId());
                            }});
            }
        });
        commitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Differs from the single-item request in its fifth argument, its two-element JSON
                // id array and its later time string; the success path is the same.
                ObservableApi.createOnlineOrderMulti(UserPrefs.getUserId(),UserPrefs.getUserName(),UserPrefs.getPhone(),1,4,"[\"38007\",\"38210\"]",
                        "示例市示例区示例路1号","0.0,0.0","3518","55832",
                        "2018-01-16 16:30")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<OnlineCreOrderMultiEntity>() {
                            @Override
                            public void onSuccess(OnlineCreOrderMultiEntity result) {
                                // As with the single-item order, only the returned order id
                                // reaches the next screen.
                                OnlineCmOrderAty.start(AppointOnlineByOrderAty.this,result.getOrderId());
                            }});
            }
        });
    }
}
