/*
 * Logs a user in with a phone number and password through a PasswordLoginApi model and relays each
 * callback stage to a LoginStatusView. On success with data, the user's id, phone, image URL, name
 * and encrypted password are saved to UserPrefs before the view is shown the login data. Start
 * shows loading, failure and error both show the message, and finish hides loading, each behind a
 * null check on the view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.encrypt.EncryptUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PasswordLoginApi;
import com.zennerel.client.mvp.model.impl.PasswordLoginModel;
import com.zennerel.client.mvp.contract.BindView2;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.LoginStatusView;

public class LoginPresenter2 implements BindView2 {

    private LoginStatusView view;
    private PasswordLoginApi model;

    public LoginPresenter2(LoginStatusView view) {
        this.view = view;
        // Every request from this presenter goes through this PasswordLoginModel instance.
        model = new PasswordLoginModel();
    }

    @Override
    public void bindAccount(final String phone, final String password) {
        // The phone and password go to the model unchanged; the password is also captured for
        // saving on success.
        model.loginWithPassword(phone, password,
                new ResultCallback<BaseEntity<Net_LoginEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<Net_LoginEntity> result) {
                        // A null result or null data saves nothing and never calls showLogin.
                        if (result != null && result.getData() != null) {
                            // The stored password is the encrypted method argument, not a value
                            // from the response.
                            UserPrefs.saveUser(result.getData().getUserIdUI(), result.getData().getPhoneUI(),
                                    result.getData().getImageUrlUI(), result.getData().getUserNameUI(), EncryptUtils.encrypt(password));
                            if (view != null) {
                                view.showLogin(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        if (view != null) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(int state, String msg, Object err) {
                        // Failures get the same handling as errors: only the message is shown.
                        onError(state, msg, err);
                    }

                    @Override
                    public void onError(int state, String msg, Object err) {
                        if (view != null) {
                            view.showMessage(msg);
                        }
                    }

                    @Override
                    public void onFinish(int state, String msg, Object err) {
                        // Loading is hidden whatever the outcome; state, msg and err are ignored
                        // here.
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }
}
