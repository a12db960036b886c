/*
 * Loads a pack list in two modes through one model. addPoints calls loadPackListOl and
 * deductPoints calls loadPackListOlNext, and both use a callback built by createCallback. That
 * callback parses a success with Net_PackListOlEntity.parList and shows it, then passes the type
 * and ApiRequests.maxRetries to onDataResult. Empty responses go to onRefreshError and failures go
 * to onLoadMoreError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PackListOlApi;
import com.zennerel.client.mvp.contract.PointView;
import com.zennerel.client.mvp.ui.view.PackListOlView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class PackListOlPresenter implements PointView {
    private final PackListOlView view;
    private final PackListOlApi model;

    public PackListOlPresenter(PackListOlView view) {
        this.view = view;
        // The field is typed as the api interface but built from the model.impl class of the same
        // simple name, so the full name is needed.
        model = new com.zennerel.client.mvp.model.impl.PackListOlApi();
    }

    @Override
    public void addPoints(String token, int type) {
        model.loadPackListOl(token, type, createCallback(type));
    }

    @Override
    public void deductPoints(String token, int type) {
        model.loadPackListOlNext(token, type, createCallback(type));
    }

    /**
     * A new callback is made for each request and closes over type, so each response is reported
     * against the type it was loaded for. Building it in one place keeps the view handling of both
     * load paths the same.
     */
    private ResultCallback<BaseEntity<List<Net_PackListOlEntity>>> createCallback(int type) {
        return new ResultCallback<BaseEntity<List<Net_PackListOlEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_PackListOlEntity>> data) {
                if (view != null) {
                    view.showPacks(type, Net_PackListOlEntity.parList(data.getData()));
                    view.onDataResult(type, ApiRequests.maxRetries);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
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
        };
    }
}
