/*
 * Shows the profile from stored values at once, then replaces them with the server's member
 * details when they arrive. savedName holds the name last known to be stored, and saving sends the
 * edited name only when it is non-empty and differs from it. A successful save arrives as
 * hideProgress, which reloads the name from UserPrefs, sets RESULT_OK and closes the page.
 * Failures and empty answers end as a toast through showMessage, which also hides the loading
 * dialog.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IMineMemberDetailEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.EditView;
import com.zennerel.client.mvp.contract.ToastView;
import com.zennerel.client.mvp.presenter.impl.MemberDetailPresenter;
import com.zennerel.client.mvp.presenter.impl.SettingsPresenter;
import com.zennerel.client.mvp.ui.adapter.MemberIdentityAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ConfirmView;
import com.zennerel.client.mvp.ui.view.MineMemberDetailView;

import java.util.ArrayList;

/**
 * 个人资料: the user's picture, name, phone, WeChat and store memberships
 * (User/getUserMemberDetail); the name can be changed (User/postUserNickname), which closes the
 * page with RESULT_OK.
 */
public class UserInfoAty extends BaseTitleAty implements MineMemberDetailView, ConfirmView {
    private ImageView mIvAvatar;
    private EditText mEtName;
    private TextView mTvPhone;
    private TextView mTvWechat;
    private MemberIdentityAdapter memberAdapter;
    private EditView namePresenter;
    /**
     * The name last known to be stored: it comes from UserPrefs at start, then from the server's
     * answer, then from UserPrefs again after a save.
     */
    private String savedName;

    public static void launchForResult(Fragment fragment, int requestCode) {
        // A fragment that is not attached to a context cannot start an activity, so the call
        // returns without doing anything.
        if (fragment.getContext() == null) return;
        fragment.startActivityForResult(new Intent(fragment.getContext(), UserInfoAty.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_user_info, getString(R.string.user_info_title));
        mIvAvatar = findViewById(R.id.user_info_IvAvatar);
        mEtName = findViewById(R.id.user_info_EtName);
        mTvPhone = findViewById(R.id.user_info_TvPhone);
        mTvWechat = findViewById(R.id.user_info_TvWechat);
        RecyclerView members = findViewById(R.id.user_info_RvMember);
        members.setLayoutManager(new LinearLayoutManager(this));
        memberAdapter = new MemberIdentityAdapter(new ArrayList<>());
        members.setAdapter(memberAdapter);
        titleBar.setRightTxt(getString(R.string.user_info_save));
        titleBar.setRightTxtClickListener(v -> saveName());
        savedName = UserPrefs.getUserName();
        mEtName.setText(savedName);
        mTvPhone.setText(UserPrefs.getPhone());
        namePresenter = new SettingsPresenter(this);
        ToastView memberPresenter = new MemberDetailPresenter(this);
        // The dialog stays up until showMemberDetail or showMessage hides it.
        showLoadingDialog();
        memberPresenter.showToast(UserPrefs.getUserId());
    }

    private void saveName() {
        String name = mEtName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            showToast(getString(R.string.user_info_name_empty));
        } else if (!name.equals(savedName)) {
            namePresenter.saveEdit(UserPrefs.getUserId(), name);
        }
    }

    @Override
    public void showMemberDetail(IMineMemberDetailEntity data) {
        hideLoadingDialog();
        ImageLoader.loadAvatar(mIvAvatar, data.getUserAvatar());
        // An empty server name keeps the stored one; a non-empty one also overwrites whatever was
        // typed before the answer came.
        if (!StringUtils.isEmpty(data.getUserName())) {
            savedName = data.getUserName();
            mEtName.setText(savedName);
        }
        if (!StringUtils.isEmpty(data.getUserMobile())) mTvPhone.setText(data.getUserMobile());
        // When no WeChat account is linked, a fixed text takes the place of the name.
        mTvWechat.setText(data.isWechat() ? data.getWechatName() : getString(R.string.user_info_no_wechat));
        // A null membership list becomes an empty one, so the adapter never gets null; the list is
        // copied into a new ArrayList of Object for the adapter.
        memberAdapter.setNewData(data.getMemberShip() == null ? new ArrayList<>() : new ArrayList<Object>(data.getMemberShip()));
    }

    /** The new name was saved (the presenter stored it in UserPrefs). */
    @Override
    public void hideProgress() {
        savedName = UserPrefs.getUserName();
        showToast(getString(R.string.user_info_saved));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        hideLoadingDialog();
        if (!StringUtils.isEmpty(msg)) showToast(msg);
    }

    @Override
    public void showError(String msg) {
        // An empty error falls back to the network-error text before it takes the common message
        // path.
        showMessage(StringUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
    }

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
        // No empty page is shown; the message, if there is one, becomes a toast.
        showMessage(msg);
    }
}
