/*
 * Loads home-page data through an IndexModel in two ways and shows it on a HomeView. onUploadStart
 * requests it by city name alone, and uploadFile sends latitude, longitude, city name and business
 * name. Both methods use callbacks with the same body. A null result is ignored, otherwise its
 * data goes to showHome; failure messages go to showMessage and error messages to showError. The
 * view is null-checked before every call.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_IndexEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.IndexApi;
import com.zennerel.client.mvp.model.impl.IndexModel;
import com.zennerel.client.mvp.contract.UploadView;
import com.zennerel.client.mvp.ui.view.HomeView;

public class IndexPresenter implements UploadView {

    private final IndexApi model;
    private final HomeView view;

    public IndexPresenter(HomeView view) {
        this.view = view;
        model = new IndexModel();
    }

    @Override
    public void onUploadStart(String cityName) {
        // Requests index data keyed only by the city name.
        model.loadIndex(cityName, new ResultCallback<BaseEntity<Net_IndexEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_IndexEntity> result) {
                // A null result returns early and leaves the view as it was, so getData is never
                // called on null.
                if (result == null) {
                    return;
                }
                if (view != null) {
                    view.showHome(result.getData());
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                super.onFailure(state, msg, err);
                if (view != null) {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }
        });
    }

    @Override
    public void uploadFile(String latitude, String longitude, String cityName, String businessName) {
        // Same flow as onUploadStart, but the request also carries coordinates and a business
        // name; the four strings are passed in the order received.
        model.loadIndexWithLocation(latitude, longitude, cityName, businessName, new ResultCallback<BaseEntity<Net_IndexEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_IndexEntity> result) {
                if (result == null) {
                    return;
                }
                if (view != null) {
                    view.showHome(result.getData());
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                super.onFailure(state, msg, err);
                if (view != null) {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }
        });

    }
}
