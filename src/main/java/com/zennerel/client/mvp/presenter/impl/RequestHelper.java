/*
 * Sends verification codes and checks them through one VerifyCodeModel, reporting to a DialogView.
 * The four request methods each call a different send method (register, login, forgotten password,
 * pay password) with a callback from createCallback. That callback shows the code on success and
 * the error text otherwise. The three submit methods call matching verify methods with a callback
 * from createSubmitCallback, which shows and hides loading around the request and hides progress
 * on success. Every view call is null-checked.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.VerifyCodeModel;
import com.zennerel.client.mvp.ui.view.DialogView;

public class RequestHelper {

    private VerifyCodeModel model;
    private DialogView view;

    public RequestHelper(DialogView view) {
        this.view = view;
        model = new VerifyCodeModel();
    }

    public void requestFirst(final String code) {
        model.sendRegisterCode(code, createCallback(code));
    }

    public void requestSecond(String code) {
        model.sendLoginCode(code, createCallback(code));
    }

    public void requestThird(String code) {
        model.sendForgetPwCode(code, createCallback(code));
    }

    public void requestFourth(String code) {
        model.sendPayPwCode(code, createCallback(code));
    }

    /**
     * The code is captured so success can show it, and failure and error both end in showError. A
     * new callback is built for each request, so two requests never share one instance.
     */
    public ResultCallback<BaseEntity> createCallback(final String code) {
        return new ResultCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                if (view != null) {
                    view.showMessage(code);
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                super.onFailure(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }
        };
    }

    public void submitFirst(String code, String next) {
        // Register verification; next is passed through unchanged as the second argument, as in
        // the other two submit methods.
        model.verifyRegisterCode(code, next, createSubmitCallback());
    }

    public void submitSecond(String code, String next) {
        model.verifyForgetCode(code, next, createSubmitCallback());
    }

    public void submitThird(String code, String next) {
        model.verifyPayCode(code, next, createSubmitCallback());
    }

    /**
     * Unlike createCallback, this one manages loading: onStart shows it and onFinish hides it.
     * Failures are sent through onError, so both share the superclass call and showError.
     */
    private ResultCallback<BaseEntity> createSubmitCallback() {
        return new ResultCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity result) {
                if (view != null) {
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                onError(state, msg, err);
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showError(msg);
                }
            }

            @Override
            public void onFinish(int state, String msg, Object err) {
                super.onFinish(state, msg, err);
                if (view != null) {
                    view.hideLoading();
                }
            }
        };
    }
}
