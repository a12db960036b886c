/*
 * Fetches the draw collage data for an id, user id and collage_no and passes it to a
 * DrawCollageMoreView. Success sends the payload to showCollageMore. Failures and errors both send
 * their message to showCollageMoreError, so the view has one error path for either case.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawCollageMoreEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DrawCollageMoreRequest;
import com.zennerel.client.mvp.contract.StatusTextView;
import com.zennerel.client.mvp.model.impl.DrawCollageMoreModel;
import com.zennerel.client.mvp.ui.view.DrawCollageMoreView;

/**
 * 抽奖拼团更多Presenter实现类
 */
public class DrawCollageMorePresenter implements StatusTextView {

    private DrawCollageMoreView view;
    private DrawCollageMoreRequest model;

    public DrawCollageMorePresenter(DrawCollageMoreView view) {
        this.view = view;
        model = new DrawCollageMoreModel();
    }

    @Override
    public void showStatus(String id, String user_id, String collage_no) {
        model.getDrawCollageMore(id, user_id, collage_no, new ResultCallback<BaseEntity<Net_DrawCollageMoreEntity>>() {

            @Override
            public void onSuccess(BaseEntity<Net_DrawCollageMoreEntity> retData) {
                // The payload is passed without a null check, so a success with no data reaches
                // showCollageMore as null.
                if (view != null) {
                    view.showCollageMore(retData.getData());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showCollageMoreError(errorMsg);
                }
            }

            // Errors repeat the failure handling, passing the message to the same view method.
            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showCollageMoreError(errorMsg);
                }
            }

        });
    }

}
