/*
 * Fetches one collage detail by id and user id and hands it to a CollageDetailView. Success passes
 * the payload to showDetail without a null check. A failure shows its message through showMessage
 * and an error through showError, each only when a view is present.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageDetailRequest;
import com.zennerel.client.mvp.contract.OptionView;
import com.zennerel.client.mvp.model.impl.CollageDetailModel;
import com.zennerel.client.mvp.ui.view.CollageDetailView;

/**
 * 拼团详情Presenter实现类
 */
public class CollageDetailPresenter implements OptionView {

    private CollageDetailView view;
    private CollageDetailRequest model;

    public CollageDetailPresenter(CollageDetailView view) {
        this.view = view;
        model = new CollageDetailModel();
    }

    @Override
    public void chooseOption(String id, String user_id) {
        model.getCollageDetail(id, user_id, new ResultCallback<BaseEntity<Net_CollageDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_CollageDetailEntity> retData) {
                // The view is set once in the constructor, and this check covers a null view
                // passed in there.
                if (view != null) {
                    view.showDetail(retData.getData());
                }
            }

            // Failures and errors reach different view methods, so changing one path leaves the
            // other as it is.
            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showMessage(errorMsg);
                }
            }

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
