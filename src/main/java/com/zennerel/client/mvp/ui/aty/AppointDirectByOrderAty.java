/*
 * Shows the direct-booking form with name and phone filled from UserPrefs, and submits a direct
 * order. Tapping the service field opens DirectChoseAty. The commit button calls createDirectOrder
 * with the user id, name and phone plus fixed literal values for the remaining arguments, among
 * them a JSON array string of package and service ids. The result is observed on the main thread,
 * and on success the returned order id is passed to DirectCmOrderAty.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.DirectCreOrderEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.callback.ApiCallback;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc  : 直约通过服务项目提交预约
 * </pre>
 */
public class AppointDirectByOrderAty extends BaseTitleAty {

    private TextView nameView;
    private TextView phoneView;
    private TextView serviceView;
    private TextView bpView;
    private TextView btView;
    private Button commitButton;

    /**
     * Starts the form without extras; everything it shows comes from UserPrefs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AppointDirectByOrderAty.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_appoint_direct_by_order,"服务直购提交表单");
        // Must follow setContentLayout, since findViewById finds these views only once the layout
        // is in place.
        initViews();
    }

    private void initViews(){
        nameView=(TextView)findViewById(R.id.tv_name);
        phoneView=(TextView)findViewById(R.id.tv_phone);
        serviceView=(TextView)findViewById(R.id.tv_service);
        bpView=(TextView)findViewById(R.id.tv_bp);
        btView=(TextView)findViewById(R.id.tv_bt);
        commitButton=(Button)findViewById(R.id.bt_commit);

        nameView.setText(UserPrefs.getUserName());
        phoneView.setText(UserPrefs.getPhone());

        serviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service chooser with this activity as the context.
                DirectChoseAty.start(AppointDirectByOrderAty.this);
            }
        });

        bpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // observeOn makes onSuccess run on the main thread, where it starts the next
                // activity.
                ObservableApi.createDirectOrder(UserPrefs.getUserId(),UserPrefs.getUserName(),UserPrefs.getPhone(),1,6,
                        "示例市示例区示例路1号","0.0,0.0","3518","55832",
                        "[{\"package_id\":[\"38655\"],\"service_id\":[\"38638\"],\"PAGE_SIZE_DEF\":[1,1]}]")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<DirectCreOrderEntity>() {
                            @Override
                            public void onSuccess(DirectCreOrderEntity result) {
                                // The cast fixes the argument's static type to Context for
                                // resolving startOrder. The next screen receives only the created
                                // order id.
                                DirectCmOrderAty.startOrder((Context) AppointDirectByOrderAty.this,result.getOrder_id());
                            }});
            }
        });
    }

}
