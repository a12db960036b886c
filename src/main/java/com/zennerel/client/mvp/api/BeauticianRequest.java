/*
 * Declares one booking-time lookup and four variants of a paged beautician list. All four list
 * variants share projectId, cityId, position, page and limit, and each void method returns its
 * result through a BaseEntity-typed callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface BeauticianRequest {
    /**
     * The beautician and project ids are Strings, while the time is passed as a long.
     */
    void getBtBookTime(String beauticianId, String projectId, long timestamp, ResultCallback<BaseEntity<Net_BtBookTimeEntity>> callback);
    void getBeauticianList(String projectId, String cityId, String position, int page, int limit, ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);
    /**
     * The filtered, sorted and paged variants have the same parameter types in the same order, so
     * callers must choose them by name; only the sorted one calls its list sortBy.
     */
    void getBeauticianListFiltered(String projectId, String cityId, String position, List<String> filters, String ids, String filterby, int page, int limit, ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);
    void getBeauticianListSorted(String projectId, String cityId, String position, List<String> sortBy, String ids, String filterby, int page, int limit, ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);
    void getBeauticianListPaged(String projectId, String cityId, String position, List<String> filters, String ids, String filterby, int page, int limit, ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);
}
