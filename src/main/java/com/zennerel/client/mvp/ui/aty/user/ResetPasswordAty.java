/*
 * Resets a forgotten password in two server steps, both driven from this one activity. A click on
 * either button first validates the phone. The get-code button asks for an SMS code and starts a
 * 60-second countdown, while submit validates the code and both passwords and sends the code
 * check. The callbacks from the two helpers share the phone field and the resetting flag.
 * hideProgress, reached after the check, sends the new password and raises the flag, and
 * showMessage reads the flag to tell a code-sent notice from a finished reset, which closes the
 * page.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.mvp.contract.PayView;
import com.zennerel.client.mvp.presenter.impl.BindPresenter;
import com.zennerel.client.mvp.presenter.impl.RequestHelper;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.countdown.SmsCodeTimer;
import com.zennerel.client.mvp.ui.view.DialogView;
import com.zennerel.client.mvp.ui.view.NoticeView;

/**
 * 找回密码: the phone's SMS code is checked (Common/postCheckCode, scene forgetPw), then the new
 * password is set (Reg/postResetPw, through BindPresenter); the user then logs in with it.
 */
public class ResetPasswordAty extends BaseTitleAty implements View.OnClickListener, DialogView, NoticeView {
    private static final String EXTRA_PHONE = "phone";

    private EditText mEtPhone;
    private EditText mEtCode;
    private EditText mEtPassword;
    private EditText mEtPasswordAgain;
    private RequestHelper codeHelper;
    private PayView resetPresenter;
    private SmsCodeTimer codeTimer;
    /**
     * The last phone that passed validation; hideProgress and showMessage read it after the click
     * that set it.
     */
    private String phone;
    /** The new password was sent: until another code is asked for, a message is its answer. */
    private boolean resetting;

    public static void start(Activity activity, String phone) {
        activity.startActivity(new Intent(activity, ResetPasswordAty.class).putExtra(EXTRA_PHONE, phone));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_reset_password, getString(R.string.reset_title));
        mEtPhone = findViewById(R.id.reset_EtPhone);
        mEtCode = findViewById(R.id.reset_EtCode);
        mEtPassword = findViewById(R.id.reset_EtPassword);
        mEtPasswordAgain = findViewById(R.id.reset_EtPasswordAgain);
        mEtPhone.setText(getIntent().getStringExtra(EXTRA_PHONE));
        findViewById(R.id.reset_BtnGetCode).setOnClickListener(this);
        findViewById(R.id.reset_TvSubmit).setOnClickListener(this);
        codeHelper = new RequestHelper(this);
        resetPresenter = new BindPresenter(this);
        codeTimer = new SmsCodeTimer(this);
        codeTimer.start2("reset_code_time", "reset_code_phone", (Button) findViewById(R.id.reset_BtnGetCode), null);
    }

    @Override
    public void onClick(View v) {
        // Both buttons need a valid phone, so it is checked before the two buttons are told apart;
        // an invalid number stops either action with a toast.
        phone = mEtPhone.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast(getString(R.string.login_phone_wrong));
            return;
        }
        if (v.getId() == R.id.reset_BtnGetCode) {
            resetting = false;
            codeHelper.requestThird(phone);
            // 60 * 1000 ms with a 1000 ms tick gives 60 one-second steps, counted from the click
            // rather than from the server's answer.
            codeTimer.startTimer(60 * 1000, 1000, phone);
        } else if (v.getId() == R.id.reset_TvSubmit) {
            String code = mEtCode.getText().toString().trim();
            String password = mEtPassword.getText().toString();
            // The checks run in order and only the first failure is shown: an empty code, then a
            // password under 6 characters (not trimmed, so spaces count), then a mismatch with the
            // repeat field.
            if (StringUtils.isEmpty(code)) {
                showToast(getString(R.string.login_code_empty));
            } else if (password.length() < 6) {
                showToast(getString(R.string.password_too_short));
            } else if (!password.equals(mEtPasswordAgain.getText().toString())) {
                showToast(getString(R.string.password_differs));
            } else {
                // Only the code goes out here; the password is sent later, from hideProgress.
                codeHelper.submitSecond(phone, code);
            }
        }
    }

    /** The code was checked: the new password is sent. */
    @Override
    public void hideProgress() {
        // Raised before the request so that its success message is read as the reset being done.
        resetting = true;
        resetPresenter.payOrder(phone, mEtPassword.getText().toString(), mEtPasswordAgain.getText().toString());
    }

    /** Both answers name the phone: the code was sent to it, or its password was reset. */
    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        if (resetting) {
            showToast(getString(R.string.reset_done));
            finish();
        } else if (!StringUtils.isEmpty(msg)) {
            // A message equal to the phone is shown as the code-sent text with that number; any
            // other text is shown as it came, and an empty one shows nothing.
            showToast(msg.equals(phone) ? getString(R.string.code_sent, msg) : msg);
        }
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // Cleared so that a later message, such as a new code notice, is not taken for a finished
        // reset.
        resetting = false;
        showToast(StringUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away.
        codeTimer.cancel();
        super.onDestroy();
    }
}
