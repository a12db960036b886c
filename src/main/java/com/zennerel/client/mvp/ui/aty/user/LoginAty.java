/*
 * Logs the user in with phone and password, with phone and SMS code, or through WeChat via
 * ShareSDK. Every successful path ends in showLogin, which broadcasts the login, sets RESULT_OK
 * and finishes. showMode decides which input group is visible and which presenter login uses. An
 * SmsCodeTimer is given the two keys, the get-code button and the phone field, and it hears of
 * every phone edit. A WeChat openid goes to WechatLoginPresenter, which answers with either a user
 * to save or a WeChat id that waits for a phone login here. A successful registration started from
 * this page also closes it with RESULT_OK.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.ILoginEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IWechatLoginEntity;
import com.zennerel.client.mvp.contract.BindView2;
import com.zennerel.client.mvp.contract.CommentView;
import com.zennerel.client.mvp.contract.NoticeTextView;
import com.zennerel.client.mvp.presenter.impl.LoginPresenter;
import com.zennerel.client.mvp.presenter.impl.LoginPresenter2;
import com.zennerel.client.mvp.presenter.impl.SmsCodePresenter;
import com.zennerel.client.mvp.presenter.impl.WechatLoginPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.countdown.SmsCodeTimer;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.LoginStatusView;
import com.zennerel.client.mvp.ui.view.LoginView;
import com.zennerel.client.mvp.ui.view.SubmitView;
import com.zennerel.client.mvp.ui.view.WechatLoginView;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 登录: with the phone and its password (Reg/postLogin) or an SMS code (Reg/postQuickLogin), or
 * with WeChat. A login saves the user (the presenters do), tells the listening screens through the
 * login broadcast and closes with RESULT_OK. It leads to registering and to resetting the password.
 */
public class LoginAty extends BaseTitleAty implements View.OnClickListener, LoginStatusView, LoginView,
        SubmitView, WechatLoginView, PlatformActionListener {
    /**
     * Package-private, so other classes in this package can reach the same keys; both are passed
     * to SmsCodeTimer.start2.
     */
    static final String CODE_TIME_KEY = "login_code_time";
    static final String CODE_PHONE_KEY = "login_code_phone";
    /**
     * Request code for RegisterAty; onActivityResult closes this page when that activity returns
     * RESULT_OK.
     */
    private static final int REQ_REGISTER = 1;

    private EditText mEtPhone;
    private EditText mEtPassword;
    private EditText mEtCode;
    private View mLlPassword;
    private View mLlCode;
    private Button mBtnGetCode;
    private TextView mTvSwitch;
    /**
     * False means password login and true means SMS-code login; it is set only through showMode,
     * so the flag and the visible group stay in step.
     */
    private boolean codeMode;

    /**
     * Each presenter is typed by the contract whose method this page calls: bindAccount for
     * password login, postComment for code login, requestCode for the SMS code and showNote for
     * WeChat.
     */
    private BindView2 passwordPresenter;
    private CommentView codePresenter;
    private SmsCodePresenter smsCodePresenter;
    private NoticeTextView wechatPresenter;
    private SmsCodeTimer codeTimer;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginAty.class));
    }

    /**
     * Callers that use this overload learn of a successful login through RESULT_OK in their
     * onActivityResult.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LoginAty.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_login, getString(R.string.login_title));
        mEtPhone = findViewById(R.id.login_EtPhone);
        mEtPassword = findViewById(R.id.login_EtPassword);
        mEtCode = findViewById(R.id.login_EtCode);
        mLlPassword = findViewById(R.id.login_LlPassword);
        mLlCode = findViewById(R.id.login_LlCode);
        mBtnGetCode = findViewById(R.id.login_BtnGetCode);
        mTvSwitch = findViewById(R.id.login_TvSwitch);
        for (int id : new int[]{R.id.login_BtnGetCode, R.id.login_TvSwitch, R.id.login_TvLogin, R.id.login_TvRegister,
                R.id.login_TvForget, R.id.login_TvWechat, R.id.login_TvAgreement}) {
            findViewById(id).setOnClickListener(this);
        }
        passwordPresenter = new LoginPresenter2(this);
        codePresenter = new LoginPresenter(this);
        smsCodePresenter = new SmsCodePresenter(this);
        wechatPresenter = new WechatLoginPresenter(this);
        // The last stored phone is filled in before the watcher is added, so this setText never
        // reaches afterTextChanged; that is why onInputChanged is called by hand below.
        mEtPhone.setText(UserPrefs.getPhone());
        codeTimer = new SmsCodeTimer(this);
        codeTimer.start2(CODE_TIME_KEY, CODE_PHONE_KEY, mBtnGetCode, mEtPhone);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the new phone text to the timer.
                codeTimer.onInputChanged(s.toString());
            }
        });
        codeTimer.onInputChanged(mEtPhone.getText().toString());
        // The page opens in password mode.
        showMode(false);
    }

    private void showMode(boolean code) {
        codeMode = code;
        mLlPassword.setVisibility(code ? View.GONE : View.VISIBLE);
        mLlCode.setVisibility(code ? View.VISIBLE : View.GONE);
        mTvSwitch.setText(code ? R.string.login_by_password : R.string.login_by_code);
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed once for every click, though only some branches use it.
        String phone = mEtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_TvSwitch:
                showMode(!codeMode);
                break;
            case R.id.login_BtnGetCode:
                if (checkPhone(phone)) {
                    // The phone is sent with the purpose "login". The countdown starts at once,
                    // before the server answers: 60 * 1000 = 60,000 ms in 1,000 ms ticks, tied to
                    // this phone.
                    smsCodePresenter.requestCode(phone, "login");
                    codeTimer.startTimer(60 * 1000, 1000, phone);
                }
                break;
            case R.id.login_TvLogin:
                login(phone);
                break;
            case R.id.login_TvRegister:
                // Started for a result; see onActivityResult.
                startActivityForResult(new Intent(this, RegisterAty.class), REQ_REGISTER);
                break;
            case R.id.login_TvForget:
                // The current phone text is passed on without checkPhone, so it may be empty or
                // invalid.
                ResetPasswordAty.start(this, phone);
                break;
            case R.id.login_TvWechat:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // This activity is the listener, so the outcome comes back in onComplete, onError
                // or onCancel.
                wechat.setPlatformActionListener(this);
                wechat.showUser(null);
                break;
            case R.id.login_TvAgreement:
                AgreementAty.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Package-private. A bad phone shows a toast and returns false, so callers only need to
     * return.
     */
    boolean checkPhone(String phone) {
        if (!StringUtils.isPhoneNumber(phone)) {
            showToast(getString(R.string.login_phone_wrong));
            return false;
        }
        return true;
    }

    /**
     * Each mode checks only its own field after the phone. The code is trimmed but the password is
     * not, so spaces around a password are sent as typed.
     */
    private void login(String phone) {
        if (!checkPhone(phone)) return;
        if (codeMode) {
            String code = mEtCode.getText().toString().trim();
            if (StringUtils.isEmpty(code)) {
                showToast(getString(R.string.login_code_empty));
                return;
            }
            codePresenter.postComment(phone, code);
        } else {
            String password = mEtPassword.getText().toString();
            if (StringUtils.isEmpty(password)) {
                showToast(getString(R.string.login_password_empty));
                return;
            }
            passwordPresenter.bindAccount(phone, password);
        }
    }

    /** The presenter saved the user: the listening screens are told and the page closes. */
    @Override
    public void showLogin(ILoginEntity data) {
        // data is not read, which lets showLoginResult call this with null. The result is set
        // before finish, so a caller that used startActivityForResult receives RESULT_OK.
        hideLoadingDialog();
        onLoggedIn(this);
        setResult(RESULT_OK);
        finish();
    }

    /** Tells the screens listening through LoginResultReceiver that the user is logged in. */
    static void onLoggedIn(Context context) {
        // setPackage keeps the broadcast within this app's own package.
        context.sendBroadcast(new Intent(LoginResultReceiver.ACTION_LOGIN_SUCCESS).setPackage(context.getPackageName()));
    }

    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    @Override
    public void showError(String msg) {
        // Errors and plain messages share one path: close the dialog and show any non-empty text.
        showMessage(msg);
    }

    @Override
    public void showNetError() {
        showMessage(getString(R.string.net_error));
    }

    /** The SMS code was asked for: sent, or refused (SmsCodePresenter hands on no message, so nothing shows). */
    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    /**
     * The presenters' loading and content states both map onto the one loading dialog.
     */
    @Override
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void showContentView() {
        hideLoadingDialog();
    }

    @Override
    public void showEmptyView(String msg) {
        showMessage(msg);
    }

    // ---- WeChat ----

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // Only the openid is used from the platform's result; without it nothing happens and no
        // message is shown.
        Object openId = result == null ? null : result.get("openid");
        if (openId != null) wechatPresenter.showNote(openId.toString());
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        // Error and cancel show the same toast and leave the page as it was.
        showToast(getString(R.string.login_wechat_failed));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showToast(getString(R.string.login_wechat_failed));
    }

    @Override
    public void showLoginResult(IWechatLoginEntity data) {
        // user_info may be null; then the returned user id is saved with empty strings for phone,
        // image, nickname and password.
        IWechatLoginEntity.IUserInfoBean info = data.getUser_info();
        UserPrefs.saveUser(data.getUser_id(), info == null ? "" : info.getMobile(), info == null ? "" : info.getHeaderimg(),
                info == null ? "" : info.getNickname(), info == null ? "" : info.getUserPsw());
        // Reuses the normal ending of a login, which needs no data.
        showLogin(null);
    }

    /** WeChat has no app account yet: once the user logs in here, the account is bound to it. */
    @Override
    public void handleWechatUserId(String weixinUserId) {
        // The page stays open so the user can now log in by phone; the stored id is then bound on
        // BindAccountAty.
        UserPrefs.saveAccount(weixinUserId);
        showToast(getString(R.string.login_wechat_bind));
    }

    @Override
    public void showLoginError(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration counts as a login for whoever opened this page; any other
        // result leaves the page open.
        if (requestCode == REQ_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer holds this activity and its views, so it is cancelled before the activity is
        // destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }
}
