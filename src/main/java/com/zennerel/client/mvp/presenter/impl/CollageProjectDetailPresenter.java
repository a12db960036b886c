/*
 * Fetches one collage project detail by id, user id and pid for a CollageProjectDetailView. On
 * success the view gets the detail and then showContent. Failures show their message through
 * showMessage and errors through showError, only when a view is present.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageProjectDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageProjectDetailRequest;
import com.zennerel.client.mvp.contract.DateView;
import com.zennerel.client.mvp.model.impl.CollageProjectDetailModel;
import com.zennerel.client.mvp.ui.view.CollageProjectDetailView;

/**
 * 拼团项目详情Presenter实现类
 */
public class CollageProjectDetailPresenter implements DateView {

    private CollageProjectDetailView view;
    private CollageProjectDetailRequest model;

    public CollageProjectDetailPresenter(CollageProjectDetailView view) {
        this.view = view;
        model = new CollageProjectDetailModel();
    }

    @Override
    public void pickDate(String id, String user_id, String pid) {
        model.getCollageProjectDetail(id, user_id, pid, new ResultCallback<BaseEntity<Net_CollageProjectDetailEntity>>() {

            @Override
            public void onSuccess(BaseEntity<Net_CollageProjectDetailEntity> retData) {
                if (view != null) {
                    // getData is forwarded unchecked before showContent, so showContent is called
                    // even when the payload is null.
                    view.showDetail(retData.getData());
                    view.showContent();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }

            // Errors and failures take separate view methods with the same message argument.
            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showError(errorMsg);
                }
            }

        });
    }

}
