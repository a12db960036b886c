/*
 * Lets the user choose how to book, showing the quick and direct buttons only when the launching
 * intent enables them. onCreate reads the state extras, sets button visibility, then binds
 * listeners. The quick button first asks the server for the user's quick-use state. It opens the
 * quick form with the returned bp name, address, setBp and bp_id only when the response code is
 * 1000. The direct button opens the direct form straight away.
 */
package com.zennerel.client.mvp.ui.aty;

import android.os.Bundle;
import android.view.View;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.QuickUseStateEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.callback.ApiCallback;

import rx.android.schedulers.AndroidSchedulers;

public class AppointmentWayAty extends BaseTitleAty {
    private int quickState;
    private int directState;
    private String numberSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_appointment_way, "预约选择界面");
        readExtras();
        updateVisibility();
        bindListeners();
    }

    private void readExtras() {
        // A missing extra defaults to -1, which hides the matching button like any value other
        // than 1.
        quickState = getIntent().getIntExtra("quickState", -1);
        directState = getIntent().getIntExtra("directState", -1);
        numberSetting = getIntent().getStringExtra("numberSetting");
    }

    private void updateVisibility() {
        // Only exactly 1 shows a button: quickState 1 shows bt_quick, while 0, 2 or the -1 default
        // hide it. Both branches set visibility explicitly.
        if (quickState == 1) {
            findViewById(R.id.bt_quick).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.bt_quick).setVisibility(View.GONE);
        }

        if (directState == 1) {
            findViewById(R.id.bt_direct).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.bt_direct).setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        findViewById(R.id.bt_online).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Bound even when the button is hidden; a GONE view takes no clicks, so this fires only
        // when quickState was 1.
        findViewById(R.id.bt_quick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObservableApi.getQuickUseState(UserPrefs.getUserId()).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<QuickUseStateEntity>() {
                            @Override
                            public void onSuccess(QuickUseStateEntity result) {
                                // Any response code other than 1000 leaves the user on this screen
                                // with nothing opened.
                                if (Integer.valueOf(result.getRespCode()) == 1000) {
                                    AppointQuickByOrderAty.start(AppointmentWayAty.this,result.getBpName(),
                                            result.getAddress(),result.getSetBp(),result.getBp_id());
                                }

                            }
                        });
            }
        });
        findViewById(R.id.bt_direct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the direct form with no extras; that form reads the user from UserPrefs
                // itself.
                AppointDirectByOrderAty.start(AppointmentWayAty.this);
            }
        });
    }
}
