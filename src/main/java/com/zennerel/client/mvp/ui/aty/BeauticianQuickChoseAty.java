/*
 * Opens a titled screen for picking a beautician of one parlor and, right away, requests that
 * parlor's beautician list with the parlor id from the intent, receiving the reply on the main
 * thread.
 */
package com.zennerel.client.mvp.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.BeauticianQuickChoseEntity;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.netwrok.ObservableApi;
import com.zennerel.client.netwrok.callback.ApiCallback;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Quick-booking beautician picker of the v1.4.8 prototype: requests the parlor's beauticians
 * (first page, type 0) when opened; the result is not shown yet.
 */
public class BeauticianQuickChoseAty extends BaseTitleAty {

    /**
     * Call with the parlor id and the name to show as the screen title.
     */
    public static void start(Context context, String bpId, String bpName) {
        Intent intent = new Intent(context, BeauticianQuickChoseAty.class);
        intent.putExtra("bpId", bpId);
        // Both extras are read back in onCreate under the same keys.
        intent.putExtra("bpName", bpName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String bpName = getIntent().getStringExtra("bpName");
        // An empty or missing parlor name falls back to the title 选择技师.
        setContentLayout(R.layout.activity_beautician_quick_chose, StringUtils.isEmpty(bpName) ? "选择技师" : bpName);
        ObservableApi.getBeauticianQuickChose(getIntent().getStringExtra("bpId"), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BeauticianQuickChoseEntity>() {
                    @Override
                    public void onSuccess(BeauticianQuickChoseEntity result) {

                    }
                });
    }
}
