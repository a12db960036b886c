/*
 * Loads one page of bargain orders and routes the outcome to the attached view. updateLocation
 * passes token, the second string, page and line to a BargainOrderListModel made in the
 * constructor. An anonymous ResultCallback sends success to a list display and a refresh stop,
 * failure to a load-more error and an empty result to a refresh error. The callback captures the
 * page number, so every view call names the page that was requested.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BargainOrderListRequest;
import com.zennerel.client.mvp.contract.GeoView;
import com.zennerel.client.mvp.model.impl.BargainOrderListModel;
import com.zennerel.client.mvp.ui.view.BargainOrderListView;

import java.util.List;

public class BargainOrderListPresenter implements GeoView {
    private BargainOrderListView view;
    private BargainOrderListRequest model;

    public BargainOrderListPresenter(BargainOrderListView view) {
        this.view = view;
        // The model is fixed at construction, while the view is kept as given and may be null;
        // each callback checks it before use.
        model = new BargainOrderListModel();
    }

    @Override
    public void updateLocation(String token, String longitude, int page, int line) {
        model.getBargainOrderList(token,  longitude, page, line,new ResultCallback<BaseEntity<List<Net_BargainOrderListEntity>>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BaseEntity<List<Net_BargainOrderListEntity>> data) {
                if (view != null) {
                    // The array is sized to the response list so ListUtils.toList can give the
                    // view IBargainOrderListEntity items; three entries give a length-3 array.
                    // getData() must be non-null here.
                    List<IBargainOrderListEntity> arrays = ListUtils.toList(new IBargainOrderListEntity[data.getData().size()], data.getData());
                    view.showOrderList(page, arrays);
                    // stopRefresh follows only a successful load; the failure and empty paths
                    // report through their own error methods instead.
                    view.stopRefresh();
                }
            }

            @Override
            public void onComplete(int code, String msg, Object result) {

            }

            @Override
            public void onFailure(int code, String msg, Object result) {
                if (view != null) {
                    view.onLoadMoreError(page, msg);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (view != null) {
                    view.onRefreshError(page, msg);
                }
            }
        });

    }
}
