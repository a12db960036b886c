/*
 * Fetches the city list through a CityListModel and passes it to a CityListView. refresh is the
 * single entry point and can be called again to reload. Success passes the data's list to
 * showCities, while failure and error both show their message through showMessage2.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_CityListEntity_V2;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CityListApi;
import com.zennerel.client.mvp.model.impl.CityListModel;
import com.zennerel.client.mvp.contract.RefreshView;
import com.zennerel.client.mvp.ui.view.CityListView;

public class CityListPresenter implements RefreshView {

    private final CityListApi model;
    private final CityListView view;

    public CityListPresenter(CityListView view) {
        this.view = view;
        model = new CityListModel();
    }

    @Override
    public void refresh() {
        model.loadCityList(new ResultCallback<BaseEntity<Net_CityListEntity_V2>>() {
            @Override
            public void onSuccess(BaseEntity<Net_CityListEntity_V2> result) {
                if (view != null) {
                    // Only view is checked here, so result and its data must be non-null or
                    // getList would throw.
                    view.showCities(result.getData().getList());
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                super.onFailure(state, msg, err);
                if (view != null) {
                    // Failure and error are shown the same way, so the view receives no sign of
                    // which one happened.
                    view.showMessage2(msg);
                }
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showMessage2(msg);
                }
            }
        });
    }
}
