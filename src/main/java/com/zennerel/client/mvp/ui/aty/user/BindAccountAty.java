/*
 * Asks the logged-in user to bind the WeChat account named by the weixinUserId extra to their own
 * account. Tapping bind shows the loading dialog and sends the stored user id and the WeChat id
 * through BindAccountPresenter. Success comes back in showBindResult, and errors come back in
 * showBindError or showFailure. A successful bind and a skip both clear the waiting account with
 * saveAccount(""); a failure keeps it stored and leaves the page open for another try.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBindAccountEntity;
import com.zennerel.client.mvp.contract.SettingView;
import com.zennerel.client.mvp.presenter.impl.BindAccountPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BindAccountView;

/**
 * 绑定微信: a WeChat account that signed in without an app account is bound to the user who then
 * logged in by phone (collage/login/binding_account). Declining drops the waiting account.
 */
public class BindAccountAty extends BaseTitleAty implements View.OnClickListener, BindAccountView {
    private static final String EXTRA_ACCOUNT = "weixinUserId";

    /**
     * Read from the intent once and sent unchanged to the presenter as the account to bind.
     */
    private String weixinUserId;
    private SettingView presenter;

    public static void start(Context context, String weixinUserId) {
        Intent intent = new Intent(context, BindAccountAty.class).putExtra(EXTRA_ACCOUNT, weixinUserId);
        // startActivity from a context that is not an activity needs NEW_TASK, so callers outside
        // an activity can open the page too.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_account, getString(R.string.bind_title));
        weixinUserId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        TextView tip = findViewById(R.id.bind_TvTip);
        // The tip is built from the stored phone, which is the account the WeChat one will join.
        tip.setText(getString(R.string.bind_tip, UserPrefs.getPhone()));
        findViewById(R.id.bind_TvBind).setOnClickListener(this);
        findViewById(R.id.bind_TvSkip).setOnClickListener(this);
        presenter = new BindAccountPresenter(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bind_TvBind) {
            showLoadingDialog();
            presenter.saveSetting(UserPrefs.getUserId(), weixinUserId);
        } else {
            // Any click other than bind counts as a skip: the waiting WeChat id is dropped and
            // nothing goes to the server.
            UserPrefs.saveAccount("");
            finish();
        }
    }

    /** Bound: the account as the server now holds it replaces the stored one. */
    @Override
    public void showBindResult(IBindAccountEntity data) {
        hideLoadingDialog();
        // Cleared before the null check, so a bind reported as done drops the waiting account even
        // when no data came back.
        UserPrefs.saveAccount("");
        if (data != null) {
            // The stored user id is kept. An empty mobile from the server keeps the stored phone,
            // while the header image, nickname and password are taken from the response as they
            // are.
            UserPrefs.saveUser(UserPrefs.getUserId(), StringUtils.isEmpty(data.getMobile()) ? UserPrefs.getPhone() : data.getMobile(),
                    data.getHeaderimg(), data.getNickname(), data.getUserPsw());
        }
        showToast(getString(R.string.bind_done));
        finish();
    }

    @Override
    public void showFailure(String msg) {
        hideLoadingDialog();
        showToast(StringUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }

    @Override
    public void showBindError(String msg) {
        // Bind errors share the failure path: the dialog closes, the message or the network-error
        // fallback shows, and the page stays open.
        showFailure(msg);
    }
}
