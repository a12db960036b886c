/*
 * Fetches the draw participant list for an id, user id and collage_no and shows it on a
 * DrawUserListView. Success passes the payload to showDrawUsers. Errors and failures both pass
 * their message to showDrawUsersError, each only while a view is present.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DrawUserListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.DrawUserListRequest;
import com.zennerel.client.mvp.contract.ShareView;
import com.zennerel.client.mvp.model.impl.DrawUserListModel;
import com.zennerel.client.mvp.ui.view.DrawUserListView;

/**
 * 抽奖参与用户列表Presenter实现类
 */
public class DrawUserListPresenter implements ShareView {

    private DrawUserListView view;
    private DrawUserListRequest model;

    public DrawUserListPresenter(DrawUserListView view) {
        this.view = view;
        model = new DrawUserListModel();
    }

    @Override
    public void shareTo(String id, String user_id, String collage_no) {
        model.getDrawUserList(id, user_id, collage_no, new ResultCallback<BaseEntity<Net_DrawUserListEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_DrawUserListEntity> retData) {
                if (view != null) {
                    // getData is forwarded as returned, so the view sees null when the response
                    // carries no data.
                    view.showDrawUsers(retData.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    view.showDrawUsersError(errorMsg);
                }
            }

            // Failure handling matches error handling and the error code is not passed, so the
            // view cannot tell the two apart from this call.
            @Override
            public void onFailure(int errorCode, String errorMsg, Object data) {
                super.onFailure(errorCode, errorMsg, data);
                if (view != null) {
                    view.showDrawUsersError(errorMsg);
                }
            }
        });
    }

}
