/*
 * Builds the settings screen from three optional page links passed in by the caller and from the
 * stored login state, then routes each entry's click. Entries that need a login are hidden when
 * the user is logged out, and the service and about entries are hidden when their link is empty;
 * help falls back to a native page instead. Logging out goes through a confirm dialog, clears the
 * stored user, broadcasts the logout inside the app and returns RESULT_OK. The update entry hands
 * off to UpdateLauncher, which reports back through the four UpdateView callbacks.
 */
package com.zennerel.client.mvp.ui.aty.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.countdown.UpdateLauncher;
import com.zennerel.client.mvp.ui.dialog.ConfirmDialog;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.UpdateView;
import com.zennerel.client.netwrok.receiver.LoginResultReceiver;

/**
 * 设置: change the password, feedback, help, the service agreement and about pages (the links the
 * mine page passes), the update check and logging out (the listening screens are told; the page
 * closes with RESULT_OK).
 */
public class SettingAty extends BaseTitleAty implements View.OnClickListener, UpdateView {
    private static final String EXTRA_HELP_URL = "helpUrl";
    private static final String EXTRA_SERVICE_URL = "serviceUrl";
    private static final String EXTRA_ABOUT_US_URL = "aboutUsUrl";

    private UpdateLauncher updateLauncher;

    /**
     * The page is started for a result, and the caller's requestCode gets RESULT_OK only after a
     * logout.
     */
    public static void start(Activity activity, String helpUrl, String serviceUrl, String aboutUsUrl, int requestCode) {
        Intent intent = new Intent(activity, SettingAty.class);
        intent.putExtra(EXTRA_HELP_URL, helpUrl);
        intent.putExtra(EXTRA_SERVICE_URL, serviceUrl);
        intent.putExtra(EXTRA_ABOUT_US_URL, aboutUsUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting, getString(R.string.setting_title));
        // One listener serves all seven entries, and onClick tells them apart by id.
        for (int id : new int[]{R.id.setting_TvModifyPassword, R.id.setting_TvFeedback, R.id.setting_TvHelp,
                R.id.setting_TvService, R.id.setting_TvAbout, R.id.setting_LlUpdate, R.id.setting_TvLogout}) {
            findViewById(id).setOnClickListener(this);
        }
        ((TextView) findViewById(R.id.setting_TvVersion)).setText(getString(R.string.setting_version, DensityUtils.getVersionName()));
        // Read once at creation, so these three entries follow the login state as it was when the
        // page opened.
        boolean loggedIn = UserPrefs.isLoggedIn();
        findViewById(R.id.setting_TvModifyPassword).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.setting_TvFeedback).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        findViewById(R.id.setting_TvLogout).setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        String serviceUrl = getIntent().getStringExtra(EXTRA_SERVICE_URL);
        String aboutUsUrl = getIntent().getStringExtra(EXTRA_ABOUT_US_URL);
        // An empty or missing link hides its entry, so onClick never opens these two with an empty
        // link.
        findViewById(R.id.setting_TvService).setVisibility(StringUtils.isEmpty(serviceUrl) ? View.GONE : View.VISIBLE);
        findViewById(R.id.setting_TvAbout).setVisibility(StringUtils.isEmpty(aboutUsUrl) ? View.GONE : View.VISIBLE);
        updateLauncher = new UpdateLauncher(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_TvModifyPassword:
                startActivity(new Intent(this, ModifyPasswordAty.class));
                break;
            case R.id.setting_TvFeedback:
                startActivity(new Intent(this, FeedbackAty.class));
                break;
            case R.id.setting_TvHelp:
                // Unlike service and about, help is always listed: with no link it opens
                // HelpCentreAty instead of a web page.
                String helpUrl = getIntent().getStringExtra(EXTRA_HELP_URL);
                if (StringUtils.isEmpty(helpUrl)) {
                    startActivity(new Intent(this, HelpCentreAty.class));
                } else {
                    WebAty.openFromContext(this, helpUrl);
                }
                break;
            case R.id.setting_TvService:
                WebAty.openFromContext(this, getIntent().getStringExtra(EXTRA_SERVICE_URL));
                break;
            case R.id.setting_TvAbout:
                WebAty.openFromContext(this, getIntent().getStringExtra(EXTRA_ABOUT_US_URL));
                break;
            case R.id.setting_LlUpdate:
                updateLauncher.checkUpdate();
                break;
            case R.id.setting_TvLogout:
                confirmLogout();
                break;
            default:
                break;
        }
    }

    private void confirmLogout() {
        final ConfirmDialog dialog = ConfirmDialog.create(this);
        dialog.setMessage(getString(R.string.setting_logout_confirm));
        dialog.setConfirmText(getString(R.string.setting_logout));
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // The dialog is closed first, because logout finishes the activity.
                dialog.dismiss();
                logout();
            }
        });
        dialog.show();
    }

    private void logout() {
        // The stored user is cleared before the broadcast, so any receiver that reads UserPrefs
        // already finds no user.
        UserPrefs.clearUser();
        // setPackage limits delivery to receivers in this app's own package.
        sendBroadcast(new Intent(LoginResultReceiver.ACTION_LOGOUT).setPackage(getPackageName()));
        // Set before finish so that the result reaches the caller that opened this page for a
        // result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateStart() {
        // Shown when the check begins and hidden again in onUpdateFinish.
        showLoadingDialog();
    }

    @Override
    public void showUpdate(IUpdataEntity data) {
        updateLauncher.launch(data);
    }

    /** No newer version (the server answers that as a failure, with its message). */
    @Override
    public void showUpdateError(String msg) {
        // An empty message falls back to the up-to-date text; any other text is shown as the
        // server sent it.
        showToast(StringUtils.isEmpty(msg) ? getString(R.string.setting_up_to_date) : msg);
    }

    @Override
    public void onUpdateFinish() {
        hideLoadingDialog();
    }
}
