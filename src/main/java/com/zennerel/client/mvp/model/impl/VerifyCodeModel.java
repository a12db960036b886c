/*
 * Sends and checks verification codes for a mobile number, with the event string chosen by which
 * public method is called. The four send methods go through sendVerifyCode and the three verify
 * methods through verifyCode, and each helper issues one request whose untyped result reaches the
 * callback on the main thread. Each matching send and verify pair uses the same string; for
 * example, sendForgetPwCode and verifyForgetCode both pass "forgetPw".
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

public class VerifyCodeModel {

    /**
     * Uses the event "mobileReg", the same event that verifyRegisterCode passes.
     */
    public void sendRegisterCode(String mobile, ResultCallback<BaseEntity> callback) {
        sendVerifyCode(mobile, "mobileReg", callback);
    }

    /**
     * Uses the event "login".
     */
    public void sendLoginCode(String mobile, ResultCallback<BaseEntity> callback) {
        sendVerifyCode(mobile, "login", callback);
    }

    public void sendForgetPwCode(String mobile, ResultCallback<BaseEntity> callback) {
        sendVerifyCode(mobile, "forgetPw", callback);
    }

    public void sendPayPwCode(String mobile, ResultCallback<BaseEntity> callback) {
        sendVerifyCode(mobile, "payPw", callback);
    }

    /**
     * Single request path for all four send methods: mobile and event go to
     * ApiRequests.submitPackAction in that order.
     */
    private void sendVerifyCode(String mobile, String event, ResultCallback<BaseEntity> callback) {
        ApiRequests.submitPackAction(mobile, event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }

    public void verifyRegisterCode(String mobile, String code, ResultCallback<BaseEntity> callback) {
        verifyCode(mobile, "mobileReg", code, callback);
    }

    public void verifyForgetCode(String mobile, String code, ResultCallback<BaseEntity> callback) {
        verifyCode(mobile, "forgetPw", code, callback);
    }

    public void verifyPayCode(String mobile, String code, ResultCallback<BaseEntity> callback) {
        verifyCode(mobile, "payPw", code, callback);
    }

    /**
     * Single request path for the three verify methods: the code is sent through
     * ApiRequests.cancelAppointment as the third argument, after mobile and event.
     */
    private void verifyCode(String mobile, String event, String code, ResultCallback<BaseEntity> callback) {
        ApiRequests.cancelAppointment(mobile, event, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
