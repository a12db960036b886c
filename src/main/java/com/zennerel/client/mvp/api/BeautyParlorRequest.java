package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyParlorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BeautyParlorRequest {
    /**
     * Here ids is a List while filters is a String, the reverse of the beautician requests.
     */
    void getBeautyParlorList(String projectId, String cityId, String sortBy, List<String> ids, String filters, String filterby, String latitude, String longitude, ResultCallback<BaseEntity<List<Net_BeautyParlorEntity>>> callback);
}
