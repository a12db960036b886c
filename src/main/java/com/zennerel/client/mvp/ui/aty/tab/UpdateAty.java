/*
 * Shows a new version's number and notes and, when update is tapped, downloads the install file
 * into the cache on a background thread. Progress is posted back to the UI thread as a percentage,
 * and the finished file is handed to the package installer. openForUpdate packs the four extras
 * that onCreate and onClick read back from the intent. The downloading flag is set in download and
 * cleared in onDownloaded or onDownloadFailed, so repeated taps can't start a second download.
 * When force is true the cancel view is removed and back is refused, so updating is the only way
 * on.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.ToastUtils;
import com.zennerel.client.app.MddApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新: the new version and what it brings; "update" downloads its install file with the
 * progress shown and hands it to the installer (through the app's FileProvider). A forced update
 * can't be put off or left.
 */
public class UpdateAty extends AppCompatActivity implements View.OnClickListener {
    /**
     * Extra keys that openForUpdate writes and onCreate and onClick read back; both sides depend
     * on the same strings.
     */
    private static final String EXTRA_UP_URL = "upUrl";
    private static final String EXTRA_FORCE = "force";
    private static final String EXTRA_VERSION = "version";
    private static final String EXTRA_CONTENT = "upContent";

    private ProgressBar mPbProgress;
    private TextView mTvUpdate;
    private boolean force;
    /**
     * True from the start of download until the success or failure callback; it is only touched on
     * the UI thread, because the worker posts back through runOnUiThread.
     */
    private boolean downloading;

    public static void openForUpdate(Activity activity, String upUrl, boolean force, String version, String upContent) {
        Intent intent = new Intent(activity, UpdateAty.class);
        intent.putExtra(EXTRA_UP_URL, upUrl);
        intent.putExtra(EXTRA_FORCE, force);
        intent.putExtra(EXTRA_VERSION, version);
        intent.putExtra(EXTRA_CONTENT, upContent);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // A missing extra defaults to false, so the update is optional unless the caller asked
        // otherwise.
        force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        ((TextView) findViewById(R.id.update_TvVersion)).setText(getString(R.string.update_version, getIntent().getStringExtra(EXTRA_VERSION)));
        ((TextView) findViewById(R.id.update_TvContent)).setText(getIntent().getStringExtra(EXTRA_CONTENT));
        mPbProgress = findViewById(R.id.update_PbProgress);
        mTvUpdate = findViewById(R.id.update_TvUpdate);
        mTvUpdate.setOnClickListener(this);
        View cancel = findViewById(R.id.update_TvCancel);
        // In a forced update cancel is gone and onBackPressed refuses back, so the page can't be
        // left without updating.
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_TvCancel) {
            finish();
        } else if (!downloading) {
            String upUrl = getIntent().getStringExtra(EXTRA_UP_URL);
            // A URL that fails StringUtils.isUrl only shows a toast and leaves all state
            // untouched.
            if (StringUtils.isUrl(upUrl)) {
                // Always the same cache file, so each download overwrites the last one.
                download(upUrl, new File(getCacheDir(), "update.apk"));
            } else {
                ToastUtils.show(getString(R.string.update_no_file));
            }
        }
    }

    private void download(final String upUrl, final File file) {
        // The flag and the disabled button are set on the UI thread before the worker starts, so a
        // second tap already sees them.
        downloading = true;
        mTvUpdate.setEnabled(false);
        mPbProgress.setVisibility(View.VISIBLE);
        mPbProgress.setProgress(0);
        new Thread(() -> {
            // execute() is OkHttp's blocking call, which is why it runs on a fresh thread;
            // try-with-resources closes the response on every path.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(upUrl).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body takes the same failure path as a network
                // error.
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                // contentLength() is -1 when the server sends no length; then no progress is
                // posted and the bar stays at 0 until onDownloaded sets it to 100.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Multiplying before dividing keeps integer precision: 4,096 of 8,192
                            // bytes gives 409,600 / 8,192 = 50, while 4,096 / 8,192 * 100 would
                            // give 0.
                            final int percent = (int) (done * 100 / total);
                            // percent is a fresh final local in each pass, so each posted lambda
                            // carries the value for that chunk.
                            runOnUiThread(() -> mPbProgress.setProgress(percent));
                        }
                    }
                }
                // Reached only after both streams have closed, so the file is complete and flushed
                // when the installer gets it.
                runOnUiThread(() -> onDownloaded(file));
            } catch (IOException | RuntimeException e) {
                runOnUiThread(this::onDownloadFailed);
            }
        }).start();
    }

    private void onDownloaded(File file) {
        downloading = false;
        // Set explicitly, because with an unknown length no progress was posted.
        mPbProgress.setProgress(100);
        mTvUpdate.setEnabled(true);
        // The view stays enabled with its new label; tapping it again goes through onClick and
        // downloads afresh.
        mTvUpdate.setText(R.string.update_install);
        // The file lives in getCacheDir(), so the provider named by
        // MddApp.getDownloadFileProvider() must expose that directory, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, MddApp.getDownloadFileProvider(), file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI without the app handing out a
        // file path.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(install);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(getString(R.string.update_no_installer));
        }
    }

    private void onDownloadFailed() {
        downloading = false;
        mTvUpdate.setEnabled(true);
        // The bar is hidden again; the next download resets it to 0 and shows it.
        mPbProgress.setVisibility(View.GONE);
        ToastUtils.show(getString(R.string.update_failed));
    }

    @Override
    public void onBackPressed() {
        if (force) {
            ToastUtils.show(getString(R.string.update_forced));
        } else {
            super.onBackPressed();
        }
    }
}
