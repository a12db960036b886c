/*
 * Loads the list of beauty parlors near a position and hands the result to a
 * BeautyParlorChoseView. Both entry points go through requestParlors. It adds the user id and city
 * name from UserPrefs and passes one ResultCallback to the model. A success with data is parsed
 * and delivered to the view, and a success with null data is rerouted to onFailure with code 1003.
 * Errors show an error and stop refreshing, while failures only show a message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeautyParlorEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.BeautyParlorRequest;
import com.zennerel.client.mvp.contract.SearchResultView;
import com.zennerel.client.mvp.model.impl.BeautyParlorModel;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BeautyParlorChoseView;
import com.zennerel.client.netwrok.error.ResultCodes;

import java.util.List;

/**
 * 美容院列表Presenter实现类
 */
public class BeautyParlorPresenter implements SearchResultView {

    /**
     * Built in the constructor, so each presenter owns its own BeautyParlorModel.
     */
    private final BeautyParlorRequest model;
    private final BeautyParlorChoseView view;

    public BeautyParlorPresenter(BeautyParlorChoseView paralleView) {
        this.view = paralleView;
        model = new BeautyParlorModel();
    }

    @Override
    public void showResults(String tag, String longitude, String latitude) {
        // Passes no service filter and an empty brand code and industry id, so the request goes
        // out unfiltered.
        requestParlors(tag, null, longitude, latitude, "", "");
    }

    /**
     * Fixes the tag to "onService" and forwards the caller's service ids, brand code and industry
     * id as the filter.
     */
    @Override
    public void showFilteredResults(List<String> serviceIds, String longitude, String latitude, String brandCode, String industryId) {
        requestParlors("onService", serviceIds, longitude, latitude, brandCode, industryId);
    }

    /**
     * Shared request path for both entry points. The tag, filters and coordinates are forwarded in
     * the order the model expects, with the user id and city read from UserPrefs on each call.
     */
    private void requestParlors(String tag, List<String> serviceIds, String longitude, String latitude, String brandCode, String industryId) {
        model.getBeautyParlorList(
                UserPrefs.getUserId(),
                UserPrefs.getCityName(),
                tag,
                serviceIds,
                longitude,
                latitude,
                brandCode,
                industryId,
                new ResultCallback<BaseEntity<List<Net_BeautyParlorEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<Net_BeautyParlorEntity>> retBeautylist) {
                        if (view != null) {
                            // A response without data is handled as a failure, so the view shows a
                            // message instead of receiving a list. hideLoading still runs
                            // afterwards in both branches.
                            if (retBeautylist.getData() == null) {
                                onFailure(1003, ResultCodes.getErrorMessage(1003), null);
                            } else {
                                view.onParlorsLoaded(Net_BeautyParlorEntity.parse(retBeautylist.getData()));
                            }
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, Object data) {
                        super.onError(errorCode, errorMsg, data);
                        if (view != null) {
                            view.showError(errorMsg);
                            // Unlike the success path, errors call stopRefresh rather than
                            // hideLoading.
                            view.stopRefresh();
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, Object data) {
                        super.onFailure(errorCode, errorMsg, data);
                        if (view != null) {
                            view.showMessage(errorMsg);
                        }
                    }
                });
    }

}
