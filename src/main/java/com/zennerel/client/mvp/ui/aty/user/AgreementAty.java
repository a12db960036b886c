/*
 * A titled page whose WebView shows the user agreement. onCreate shows the loading dialog and asks
 * AgreementPresenter for TYPE_USER, and the presenter answers through showAgreement, showMessage
 * or showError, each of which closes the dialog.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.web.HtmlWebUtils;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.contract.QuantityView;
import com.zennerel.client.mvp.presenter.impl.AgreementPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.AgreementView;

/**
 * 用户协议: the agreement the login and register pages refer to (beautyparlor/barticle).
 */
public class AgreementAty extends BaseTitleAty implements AgreementView {
    /** The kind of agreement asked for: the user agreement. */
    static final int TYPE_USER = 1;

    private WebView mWvContent;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AgreementAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_agreement, getString(R.string.agreement_title));
        mWvContent = findViewById(R.id.agreement_WvContent);
        // Kept only as a local; setQuantity with the stored user id and TYPE_USER is the request
        // that loads the agreement.
        QuantityView presenter = new AgreementPresenter(this);
        showLoadingDialog();
        presenter.setQuantity(UserPrefs.getUserId(), TYPE_USER);
    }

    @Override
    public void showAgreement(AgreementEntity data) {
        hideLoadingDialog();
        // The server's title replaces the default one only when it is non-empty.
        if (!StringUtils.isEmpty(data.getTitle())) setTitle(data.getTitle());
        HtmlWebUtils.loadHtml(mWvContent, data.getContent());
    }

    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        // An empty message only closes the dialog and shows nothing.
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    @Override
    public void showError(String msg) {
        // An empty error falls back to the generic network-error string, so a failure always shows
        // some text.
        showMessage(StringUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }
}
