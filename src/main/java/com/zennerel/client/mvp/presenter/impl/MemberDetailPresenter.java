/*
 * Loads a user's member detail by id through a MemberDetailModel and shows it on a
 * MineMemberDetailView. Success passes the response's data to showMemberDetail and then hides
 * loading. Failure goes to showMessage and error goes to showError. Every view call is
 * null-checked.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserMemberDetailEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.UserMemberDetailApi;
import com.zennerel.client.mvp.model.impl.MemberDetailModel;
import com.zennerel.client.mvp.contract.ToastView;
import com.zennerel.client.mvp.ui.view.MineMemberDetailView;

public class MemberDetailPresenter implements ToastView {

    private MineMemberDetailView view;
    private UserMemberDetailApi model;

    public MemberDetailPresenter(MineMemberDetailView view) {
        this.view = view;
        model = new MemberDetailModel();
    }


    @Override
    public void showToast(String id) {
        // The id given to showToast is the value sent to the model; this method itself shows no
        // toast.
        model.loadUserMemberDetail(id, new ResultCallback<BaseEntity<Net_UserMemberDetailEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_UserMemberDetailEntity> result) {
                if (view != null) {
                    // Loading is hidden only after a successful result, and no callback in this
                    // class shows it.
                    view.showMemberDetail(result.getData());
                    view.hideLoading();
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
