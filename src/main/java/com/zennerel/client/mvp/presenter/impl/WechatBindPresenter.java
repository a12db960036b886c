/*
 * Binds a WeChat account through a WechatModel and reports to a ShareProgressView. A token, a
 * numeric id, a second token and a platform value are passed straight through from selectSeat.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.WechatBindApi;
import com.zennerel.client.mvp.model.impl.WechatModel;
import com.zennerel.client.mvp.contract.SeatView;
import com.zennerel.client.mvp.ui.view.ShareProgressView;

public class WechatBindPresenter implements SeatView {

    private ShareProgressView view;
    private WechatBindApi model;

    public WechatBindPresenter(ShareProgressView view) {
        this.view = view;
        model = new WechatModel();
    }

    @Override
    public void selectSeat(String token, int bp_id, String bp_token, int platform) {
        model.bindWechat(token, bp_id, bp_token, platform, new ResultCallback<WechatBaseEntity>() {
            @Override
            public void onSuccess(WechatBaseEntity result) {
                // Progress is hidden only when the result reports success; an unsuccessful result
                // leaves the view unchanged.
                if (result.isSuccess()) {
                    view.hideProgress();
                }
            }

            @Override
            public void onError(int state, String msg, Object err) {
                // view is used here without a null check, so it must stay non-null while the
                // request runs.
                view.showMessage(msg);
            }

        });
    }


}
