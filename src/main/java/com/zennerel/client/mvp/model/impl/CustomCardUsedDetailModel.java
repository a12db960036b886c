/*
 * Loads one page of custom card usage details for a platform and data type, and delivers the list
 * to the callback on the main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CustomCardUsedDetailApi;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CustomCardUsedDetailModel implements CustomCardUsedDetailApi {
    @Override
    public void loadCustomCardUsedDetails(int page, String platform, String dataType, ResultCallback<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> callback) {
        // The page moves from first parameter here to last argument of fetchCustomCardUsedDetails.
        // Keep this reordering when changing either signature, since platform and dataType are
        // both strings and swapping them would still compile.
        ApiRequests.fetchCustomCardUsedDetails(platform, dataType, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity<List<Net_CustomCardUsedDetailEntity>>>(callback));
    }
}
