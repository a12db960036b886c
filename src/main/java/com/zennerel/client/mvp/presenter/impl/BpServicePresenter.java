/*
 * Loads pages of a beauty parlor's service list into a BpListView. showProduct and hideProduct
 * differ only in which model method they call, the plain list or the paged one. Both share the
 * callback from createServicesCallback. That callback keeps the requested page and page size and
 * hands them back to the view with the results. It routes both failures and errors to
 * onLoadMoreError for that page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BpServiceRequest;
import com.zennerel.client.mvp.contract.ProductView;
import com.zennerel.client.mvp.model.impl.BpServiceModel;
import com.zennerel.client.mvp.ui.view.BpListView;

import java.util.List;

/**
 * 美容院服务列表Presenter实现类
 */
public class BpServicePresenter implements ProductView {

    private BpServiceRequest model;
    private BpListView view;

    public BpServicePresenter(BpListView tabView) {
        this.view = tabView;
        model = new BpServiceModel();
    }

    @Override
    public void showProduct(String typeId, String ids, String page_index, int page, int page_row) {
        model.getBpServiceList(typeId, ids, page_index, page, page_row, createServicesCallback(page, page_row));
    }

    @Override
    public void hideProduct(String typeId, String ids, String page_index, int page, int page_row) {
        model.getBpServiceListPaged(typeId, ids, page_index, page, page_row, createServicesCallback(page, page_row));
    }

    /**
     * The captured page and page_row are echoed back unchanged. For example, a request for page 3
     * with 20 rows calls showList(3, ...) then onDataResult(3, 20) on success, or
     * onLoadMoreError(3, msg) on failure or error.
     */
    private ResultCallback<BaseEntity<List<Net_BpServiceEntity>>> createServicesCallback(int page, int page_row) {
        return new ResultCallback<BaseEntity<List<Net_BpServiceEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_BpServiceEntity>> retServices) {
                if (view != null) {
                    view.showList(page, Net_BpServiceEntity.parse(retServices.getData()));
                    view.onDataResult(page, page_row);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.onLoadMoreError(page, errorMsg);
                }
            }

        };
    }

}
