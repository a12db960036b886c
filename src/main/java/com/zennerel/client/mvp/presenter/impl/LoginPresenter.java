/*
 * When postComment is called, sends account credentials through LoginApi.loginAccount. On a
 * successful response that has a payload, it stores the returned user details in UserPrefs and
 * then passes the payload to the LoginView. Failures show the server message, and errors show a
 * network-error view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.api.LoginApi;
import com.zennerel.client.mvp.model.impl.LoginModel;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.CommentView;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.LoginView;

/**
 * Login presenter; stores the logged-in user on success.
 */
public class LoginPresenter implements CommentView {

    private LoginView  view;
    private LoginApi model;

    public LoginPresenter(LoginView view) {
        this.view = view;
        this.model = new LoginModel();
    }

    @Override
    public void postComment(String ser, String pwd) {
        // ser and pwd are passed unchanged as the two login arguments.
        model.loginAccount(ser, pwd, new ResultCallback<BaseEntity<Net_LoginEntity>>() {

            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity<Net_LoginEntity> data) {
                // If either the response or its payload is null, nothing is saved and the view
                // gets no call at all.
                if (data != null && data.getData() != null) {

                    // User id, phone, image url, user name and password are written first, so they
                    // are already in UserPrefs when showLogin runs.
                    UserPrefs.saveUser(data.getData().getUserIdUI(), data.getData().getPhoneUI(), data.getData().getImageUrlUI(),
                                       data.getData().getUserNameUI(), data.getData().getUserPwd());
                    if (view != null) {
                        view.showLogin(data.getData());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg, Object data) {
                super.onFailure(code, msg, data);
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (view != null) {
                    view.showNetError();
                }
            }
        });
    }

}
