/*
 * Registers an account in two server steps, driven by the click handler and two view callbacks. A
 * submit first sends the phone and SMS code through the RequestHelper. Its hideProgress callback
 * then starts the RegisterPresenter with the phone and password kept in fields. Finally showRegis
 * stores the user, marks the login and closes the page with RESULT_OK. The phone and password
 * fields are the state shared between onClick and the later callbacks, so they hold what was typed
 * at the last click. An SmsCodeTimer runs the get-code button's countdown.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.encrypt.EncryptUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IRegisEntity;
import com.zennerel.client.mvp.contract.SearchView;
import com.zennerel.client.mvp.presenter.impl.RegisterPresenter;
import com.zennerel.client.mvp.presenter.impl.RequestHelper;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.countdown.SmsCodeTimer;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.DialogView;
import com.zennerel.client.mvp.ui.view.RegisView;

/**
 * 注册: the phone's SMS code is checked (Common/postCheckCode, scene mobileReg), then the account
 * is created (Reg/postRegister) and the new user is logged in; the page closes with RESULT_OK.
 */
public class RegisterAty extends BaseTitleAty implements View.OnClickListener, DialogView, RegisView {
    private EditText mEtPhone;
    private EditText mEtCode;
    private EditText mEtPassword;
    private EditText mEtPasswordAgain;
    /**
     * Built with this activity as its view, so the answers to the code request and the code check
     * come back through the view callbacks below.
     */
    private RequestHelper codeHelper;
    /**
     * Held as a SearchView, so registration is started through its search method with the phone,
     * the password, an empty string and the city.
     */
    private SearchView registerPresenter;
    private SmsCodeTimer codeTimer;
    /**
     * Copied from the form on click and read later, after the server answers, by hideProgress and
     * showRegis.
     */
    private String phone;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_register, getString(R.string.register_title));
        mEtPhone = findViewById(R.id.register_EtPhone);
        mEtCode = findViewById(R.id.register_EtCode);
        mEtPassword = findViewById(R.id.register_EtPassword);
        mEtPasswordAgain = findViewById(R.id.register_EtPasswordAgain);
        findViewById(R.id.register_BtnGetCode).setOnClickListener(this);
        findViewById(R.id.register_TvSubmit).setOnClickListener(this);
        findViewById(R.id.register_TvAgreement).setOnClickListener(this);
        codeHelper = new RequestHelper(this);
        registerPresenter = new RegisterPresenter(this);
        // Stopped in onDestroy, so its ticks end with the page.
        codeTimer = new SmsCodeTimer(this);
        codeTimer.start2("register_code_time", "register_code_phone", (Button) findViewById(R.id.register_BtnGetCode), null);
    }

    @Override
    public void onClick(View v) {
        // Refreshed on every click, before the branch for the agreement link, so the later
        // callbacks use the number as it stood at the last click.
        phone = mEtPhone.getText().toString().trim();
        if (v.getId() == R.id.register_TvAgreement) {
            AgreementAty.start(this);
            return;
        }
        // Both the code request and the submit need a valid number; the agreement link, handled
        // above, does not.
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast(getString(R.string.login_phone_wrong));
            return;
        }
        if (v.getId() == R.id.register_BtnGetCode) {
            codeHelper.requestFirst(phone);
            // The countdown is 60 * 1000 = 60000 ms in 1000 ms ticks, so the button steps 60
            // times. It starts when the request is sent, not when the server answers.
            codeTimer.startTimer(60 * 1000, 1000, phone);
        } else if (v.getId() == R.id.register_TvSubmit) {
            String code = mEtCode.getText().toString().trim();
            password = mEtPassword.getText().toString();
            // The repeat is read untrimmed, like the password, so spaces count in both and a
            // trailing space in only one makes them differ.
            String error = checkForm(code, password, mEtPasswordAgain.getText().toString());
            if (error != null) {
                showToast(error);
                return;
            }
            // Only the code is checked here; the account itself is created in hideProgress once
            // this check answers.
            codeHelper.submitFirst(phone, code);
        }
    }

    /** @return what is missing or wrong in the form, or null */
    String checkForm(String code, String password, String passwordAgain) {
        // Checks run in order and return the first problem: empty code, then a password under 6
        // characters, then a mismatch. For example, code "1234" with password "abc12" gives
        // password_too_short even if the repeat differs.
        if (StringUtils.isEmpty(code)) return getString(R.string.login_code_empty);
        if (password.length() < 6) return getString(R.string.password_too_short);
        if (!password.equals(passwordAgain)) return getString(R.string.password_differs);
        return null;
    }

    /** The code was checked: the account is created (its city is the city the app shows). */
    @Override
    public void hideProgress() {
        // Uses the phone and password saved at the submit click; the created account comes back in
        // showRegis.
        registerPresenter.search(phone, password, "", UserPrefs.getCityName());
    }

    @Override
    public void showRegis(IRegisEntity data) {
        // The server's phone wins when it is non-empty, otherwise the typed one is kept. The
        // password is stored only as EncryptUtils.encrypt's output.
        UserPrefs.saveUser(data.getUserIdUI(), StringUtils.isEmpty(data.getPhoneUI()) ? phone : data.getPhoneUI(), "", "", EncryptUtils.encrypt(password));
        // The login is recorded before the result is set, so the caller sees a logged-in user when
        // it gets RESULT_OK.
        LoginAty.onLoggedIn(this);
        setResult(RESULT_OK);
        finish();
    }

    /** The code request's answer names the phone it was sent to; other messages are shown as sent. */
    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        if (StringUtils.isEmpty(msg)) return;
        // A message equal to the typed phone, e.g. "13800000001", becomes the code_sent text with
        // that number filled in; any other text is shown unchanged.
        showToast(msg.equals(phone) ? getString(R.string.code_sent, msg) : msg);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        // An empty error falls back to the generic network message.
        showToast(StringUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before the activity goes, so it no longer updates the button.
        codeTimer.cancel();
        super.onDestroy();
    }
}
