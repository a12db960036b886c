/*
 * Checks the old password, the new one and its repeat on the device. It then sends all three with
 * the stored user id through ModifyPasswordPresenter, and closes when the presenter calls
 * hideProgress.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.mvp.contract.AddressPickView;
import com.zennerel.client.mvp.presenter.impl.ModifyPasswordPresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.VerifyView;

/**
 * 修改密码: the old password and the new one twice (User/postChangePw); done, the page closes.
 */
public class ModifyPasswordAty extends BaseTitleAty implements VerifyView {
    private EditText mEtOld;
    private EditText mEtNew;
    private EditText mEtNewAgain;
    private AddressPickView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_modify_password, getString(R.string.modify_password_title));
        mEtOld = findViewById(R.id.modify_password_EtOld);
        mEtNew = findViewById(R.id.modify_password_EtNew);
        mEtNewAgain = findViewById(R.id.modify_password_EtNewAgain);
        presenter = new ModifyPasswordPresenter(this);
        findViewById(R.id.modify_password_TvSubmit).setOnClickListener(this::submit);
    }

    private void submit(View v) {
        // None of the fields is trimmed, so spaces count as characters and count towards the
        // length.
        String old = mEtOld.getText().toString();
        String password = mEtNew.getText().toString();
        String again = mEtNewAgain.getText().toString();
        if (StringUtils.isEmpty(old)) {
            showToast(getString(R.string.login_password_empty));
        } else if (password.length() < 6) {
            showToast(getString(R.string.password_too_short));
        } else if (!password.equals(again)) {
            showToast(getString(R.string.password_differs));
        } else {
            // Reached only after all three checks pass, so the server never gets an empty old
            // password or new passwords that differ.
            showLoadingDialog();
            presenter.pickAddress(UserPrefs.getUserId(), old, password, again);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Empty messages show nothing, and the page stays open for another try.
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    /** The password was changed. */
    @Override
    public void hideProgress() {
        finish();
    }
}
