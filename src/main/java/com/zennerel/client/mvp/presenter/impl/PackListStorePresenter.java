/*
 * Loads the store pack list. showBalance sends token and type to loadPackListStore. A success is
 * parsed by Net_PackListStoreEntity.parList and shown with the type, after which onDataResult gets
 * the same type and ApiRequests.maxRetries. Empty results become a refresh error and failures
 * become a load-more error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PackListStoreApi;
import com.zennerel.client.mvp.contract.BalanceView;
import com.zennerel.client.mvp.ui.view.PackListStoreView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class PackListStorePresenter implements BalanceView {
    private PackListStoreView view;
    private PackListStoreApi model;

    public PackListStorePresenter(PackListStoreView view) {
        this.view = view;
        // The full name is used because the model.impl class shares the PackListStoreApi name with
        // the imported interface.
        model = new com.zennerel.client.mvp.model.impl.PackListStoreApi();
    }

    @Override
    public void showBalance(String token, int type) {
        model.loadPackListStore(token, type, new ResultCallback<BaseEntity<List<Net_PackListStoreEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_PackListStoreEntity>> data) {
                if (view != null) {
                    view.showPacks(type, Net_PackListStoreEntity.parList(data.getData()));
                    view.onDataResult(type, ApiRequests.maxRetries);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                // super runs first, so ResultCallback's default empty handling happens before the
                // view is told.
                super.onEmpty(code, msg, data);
                if (view != null) {
                    view.onRefreshError(type, msg);
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                super.onFailure(code, msg, data);
                if (view != null) {
                    view.onLoadMoreError(type, msg);
                }
            }
        });
    }
}
