/*
 * Loads beautician lists and a beautician's bookable times from the server, delivering each
 * response to a callback on the Android main thread. The four list methods differ only in the
 * arguments they give one private helper, requestBeauticians, which folds the tag list into a
 * single string and calls ApiRequests.fetchBeauticianPage. getBtBookTime calls
 * ApiRequests.fetchBookTime directly.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.DateUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BeauticianRequest;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @描述 技师列表Model
 */

public class BeauticianModel implements BeauticianRequest {

    /**
     * Sends tab type onService with every filter; getBeauticianListPaged sends the same value and
     * arguments, so the two build identical requests.
     */
    @Override
    public void getBeauticianListFiltered(String accessToken, String merchantId, String serviceId, List<String> tagId, String storeId, String listSort, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        requestBeauticians(accessToken, merchantId, "onService", serviceId, tagId, storeId, listSort, page, pageSize, callback);
    }

    /**
     * Sends tab type quick, with the same filters as the onService variants.
     */
    @Override
    public void getBeauticianListSorted(String accessToken, String merchantId, String serviceId, List<String> tagId, String storeId, String listSort, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        requestBeauticians(accessToken, merchantId, "quick", serviceId, tagId, storeId, listSort, page, pageSize, callback);
    }

    /**
     * Sends tab type online with no tag, store or sort filter: the null tag list becomes an empty
     * string in the helper, and store and sort are passed as empty strings.
     */
    @Override
    public void getBeauticianList(String accessToken, String merchantId, String serviceId, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        requestBeauticians(accessToken, merchantId, "online", serviceId, null, "", "", page, pageSize, callback);
    }

    @Override
    public void getBeauticianListPaged(String accessToken, String merchantId, String serviceId, List<String> tagId, String storeId, String listSort, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        requestBeauticians(accessToken, merchantId, "onService", serviceId, tagId, storeId, listSort, page, pageSize, callback);
    }

    @Override
    public void getBtBookTime(String accessToken, String btId, long appointmentDate, final ResultCallback<BaseEntity<Net_BtBookTimeEntity>> callback) {

        // btId is passed before accessToken here, unlike most calls. The date is converted with
        // DateUtils.convertTimestamp and then sent as a string.
        ApiRequests.fetchBookTime(btId, accessToken, String.valueOf(DateUtils.convertTimestamp(appointmentDate)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }

    /**
     * 获取项目技师
     */
    private void requestBeauticians(String accessToken, String merchantId, String tabType, String projectId, List<String> tag, String storeId, String listSort, int page, int pageSize, final ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        // A null tag list is sent as an empty string so callers such as getBeauticianList can omit
        // tags; any non-null list, including an empty one, goes through ListUtils.join.
        ApiRequests.fetchBeauticianPage(accessToken, merchantId, tabType, projectId, tag != null ? ListUtils.join(tag) : "", storeId, listSort, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<>(callback));
    }
}
