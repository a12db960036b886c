/*
 * Loads pages of the beauty service list into a BtcServiceView, scoped to the city stored in
 * UserPrefs. showCategory calls the model's paged method and hideCategory calls the plain one, and
 * both pass ids before typeId. A shared callback factory captures the page and page size. On
 * success it appends the parsed results and then calls onDataResult with the same numbers.
 * Failures and errors both go to onLoadMoreError for that page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BtcServiceRequest;
import com.zennerel.client.mvp.contract.CategoryView;
import com.zennerel.client.mvp.model.impl.BtcServiceModel;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BtcServiceView;

import java.util.List;

/**
 * 美容服务列表Presenter实现类
 */
public class BtcServicePresenter implements CategoryView {

    private BtcServiceRequest model;
    private BtcServiceView view;

    public BtcServicePresenter(BtcServiceView tabView) {
        this.view = tabView;
        model = new BtcServiceModel();
    }

    // page_index 不参与请求，城市取自 UserPrefs
    @Override
    public void showCategory(String typeId, String ids, String page_index, int page, int page_row) {
        // The city is read from UserPrefs on every call, so a changed city applies from the next
        // page request.
        model.getBtcServiceListPaged(ids, typeId, UserPrefs.getCityName(), page, page_row, createServicesCallback(page, page_row));
    }

    @Override
    public void hideCategory(String typeId, String ids, String page_index, int page, int page_row) {
        model.getBtcServiceList(ids, typeId, UserPrefs.getCityName(), page, page_row, createServicesCallback(page, page_row));
    }

    /**
     * A fresh callback per request keeps each page's numbers separate. For page 2 with 10 rows,
     * success calls appendList(2, ...) then onDataResult(2, 10).
     */
    private ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>> createServicesCallback(int page, int page_row) {
        return new ResultCallback<BaseEntity<List<Net_BtcServiceEntity>>>() {

            @Override
            public void onSuccess(BaseEntity<List<Net_BtcServiceEntity>> retServices) {
                if (view != null) {
                    view.appendList(page, Net_BtcServiceEntity.parse(retServices.getData()));
                    view.onDataResult(page, page_row);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }

        };
    }

}
