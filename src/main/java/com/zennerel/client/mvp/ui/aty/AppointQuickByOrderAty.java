/*
 * Shows the quick-booking form for the bp handed over by the caller and submits a quick booking.
 * start packs the bp name, address, setBp value, bpId and a fixed isagain value into extras, and
 * readExtras reads them back under the same keys. initViews prefills name and phone from UserPrefs
 * and the bp name and address from the extras. The bc field opens BeauticianQuickChoseAty and the
 * time field requests book times. The commit button sends quickCommit, with results observed on
 * the main thread.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.BeauticianBookTimeEntity;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.QuickCommitEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.callback.ApiCallback;

import rx.android.schedulers.AndroidSchedulers;

public class AppointQuickByOrderAty extends BaseTitleAty {
    private String isAgain;
    private String bpName;
    private String address;
    private String setBp;
    private String bpId;
    private TextView nameView;
    private TextView phoneView;
    private TextView bpView;
    private TextView bcView;
    private TextView timeView;
    private Button commitButton;

    /**
     * Extra keys are case-sensitive and must match readExtras exactly: "isagain", "bpname" and
     * "bpid" are lower case while "setBp" is not. Through this entry point isagain is always "no".
     */
    public static void start(Context context, String bpName,String address,String setBp,String bpId){
        Intent intent=new Intent(context, AppointQuickByOrderAty.class);
        intent.putExtra("isagain","no");
        intent.putExtra("bpname",bpName);
        intent.putExtra("address",address);
        intent.putExtra("setBp",setBp);
        intent.putExtra("bpid",bpId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_appoint_quick_by_order, "快速预约提交表单");
        readExtras();
        initViews();
    }

    /**
     * getStringExtra returns null for any key the launching intent lacks, so a caller that
     * bypasses start leaves these fields null.
     */
    private void readExtras() {
        isAgain = getIntent().getStringExtra("isagain");
        bpName = getIntent().getStringExtra("bpname");
        address = getIntent().getStringExtra("address");
        setBp = getIntent().getStringExtra("setBp");
        bpId = getIntent().getStringExtra("bpid");
    }

    private void initViews(){
        nameView=(TextView)findViewById(R.id.tv_name);
        phoneView=(TextView)findViewById(R.id.tv_phone);
        bpView=(TextView)findViewById(R.id.tv_bp);
        bcView=(TextView)findViewById(R.id.tv_bc);
        timeView=(TextView)findViewById(R.id.tv_time);
        commitButton=(Button)findViewById(R.id.bt_commit);

        nameView.setText(UserPrefs.getUserName());
        phoneView.setText(UserPrefs.getPhone());
        // Shows the name and address on two lines: "Store A" and "1 Main St" become "Store A", a
        // line break, then "1 Main St". A missing extra appears as the text "null", because string
        // concatenation renders null that way.
        bpView.setText(bpName+"\n"+address);
        bcView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed id together with the bp name received in the extras.
                BeauticianQuickChoseAty.start(AppointQuickByOrderAty.this,"3518",bpName);
            }
        });
        timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requests book times for two fixed ids, with the callback delivered on the main
                // thread.
                ObservableApi.getBeauticianBookTimes("3518","55832")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<BeauticianBookTimeEntity>() {
                            @Override
                            public void onSuccess(BeauticianBookTimeEntity result) {

                            }});
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Quick booking sends two time slots as a JSON array string, along with the
                // received address and shop id and a fixed id.
                ObservableApi.quickCommit(UserPrefs.getUserId(),UserPrefs.getUserName(),UserPrefs.getPhone(),3,address,bpId,
                        "55832","[\"2018-01-12 21:30\",\"2018-01-12 22:00\"]")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiCallback<QuickCommitEntity>() {
                            @Override
                            public void onSuccess(QuickCommitEntity result) {

                            }});
            }
        });
    }

}
