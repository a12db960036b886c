/*
 * Fetches one collage order detail by order id and user id for a CollageOrderDetailView. On
 * success the view receives the detail and then showContent. Failures go to showMessage. Errors go
 * to showError, except code 6501, which takes the showMessage path plus a toast.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollageOrderDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.CollageOrderDetailRequest;
import com.zennerel.client.mvp.contract.ReplyView;
import com.zennerel.client.mvp.model.impl.CollageOrderDetailModel;
import com.zennerel.client.mvp.ui.view.CollageOrderDetailView;

/**
 * 拼团订单详情Presenter实现类
 */
public class CollageOrderDetailPresenter implements ReplyView {

    private CollageOrderDetailView view;
    private CollageOrderDetailRequest model;

    public CollageOrderDetailPresenter(CollageOrderDetailView view) {
        this.view = view;
        model = new CollageOrderDetailModel();
    }

    @Override
    public void sendReply(String order_id, String user_id) {
        model.getCollageOrderDetail(order_id, user_id, new ResultCallback<BaseEntity<Net_CollageOrderDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_CollageOrderDetailEntity> retData) {
                if (view != null) {
                    // showDetail is called before showContent, so the detail is handed over before
                    // the content is shown.
                    view.showDetail(retData.getData());
                    view.showContent();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, Object data) {
                super.onError(errorCode, errorMsg, data);
                if (view != null) {
                    // 错误码 6501 时另外弹出提示
                    if (errorCode == 6501) {
                        view.showMessage(errorMsg);
                        ToastUtils.show(errorMsg);
                    } else {
                        // Every other error code ends here with showError and no toast.
                        view.showError(errorMsg);
                    }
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
