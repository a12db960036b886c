package com.zennerel.client.mvp.ui.aty;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartAdEntity;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.contract.UploadView;
import com.zennerel.client.mvp.presenter.impl.IndexPresenter;
import com.zennerel.client.mvp.presenter.impl.StartAdPresenter;
import com.zennerel.client.mvp.ui.aty.tab.TabAty;
import com.zennerel.client.mvp.ui.user.HomeCache;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.HomeView;
import com.zennerel.client.mvp.ui.view.StartAdView;

/**
 * 开屏广告页面: the launcher. It shows the start ad with its countdown and skip button while the
 * home page's data is fetched into HomeCache (the home tab shows what the cache holds), then gives
 * way to the tab screen. A tap on the ad opens the service or the page it points to.
 */
public class StartAdAty extends AppCompatActivity implements StartAdView, View.OnClickListener {
    /** Seconds the page waits when the ad gives no time of its own. */
    private static final int DEFAULT_SECONDS = 3;

    private ImageView mIvAd;
    private TextView mTvSkip;
    private IStartAdEntity.IAdImageBean ad;
    private CountDownTimer countDownTimer;
    /**
     * The tabs open only once both adDone and homeDone are true, whichever finishes last.
     */
    private boolean adDone;
    private boolean homeDone;
    /**
     * Set by openTabs so that it runs only once, whichever path calls it.
     */
    private boolean left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_ad);
        mIvAd = findViewById(R.id.start_ad_IvAd);
        mTvSkip = findViewById(R.id.start_ad_TvSkip);
        mIvAd.setOnClickListener(this);
        mTvSkip.setOnClickListener(this);
        // The ad and the home data are requested at the same time.
        new StartAdPresenter(this).loadStartAd();
        UploadView homePresenter = new IndexPresenter(new HomeView() {
            @Override
            public void showHome(IHomeEntity data) {
                // A null result keeps what the cache already holds. Failures also count as
                // finished.
                if (data != null) {
                    HomeCache.setHomeData(data);
                }
                onHomeFinished();
            }

            @Override
            public void showMessage(String msg) {
                onHomeFinished();
            }

            @Override
            public void showError(String msg) {
                onHomeFinished();
            }
        });
        homePresenter.uploadFile(UserPrefs.getUserId(), UserPrefs.getCityName(), UserPrefs.getLatitude(), UserPrefs.getLongitude());
    }

    @Override
    public void showStartAd(IStartAdEntity data) {
        if (data == null || data.getAdImageList() == null || data.getAdImageList().isEmpty()) {
            onAdFinished();
            return;
        }
        // Only the first ad of the list is shown.
        ad = data.getAdImageList().get(0);
        ImageLoader.loadImage(mIvAd, ad.getAdImageUrl());
        // An ad time of 0 or less falls back to 3 seconds.
        long seconds = data.getAdSecond() > 0 ? data.getAdSecond() : DEFAULT_SECONDS;
        mTvSkip.setVisibility(View.VISIBLE);
        showSkipText(seconds);
        countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label counts 3, 2, 1 rather than 2, 1, 0. For example, 2400 ms
                // left shows 3.
                showSkipText((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                onAdFinished();
            }
        };
        countDownTimer.start();
    }

    private void showSkipText(long seconds) {
        mTvSkip.setText(getString(R.string.start_ad_skip, seconds));
    }

    /** No ad to show: the page moves on as soon as the home data is in (or failed). */
    @Override
    public void showMessage(String msg) {
        onAdFinished();
    }

    @Override
    public void showError(String msg) {
        onAdFinished();
    }

    /** The start page shows the ad, or the app's name, while it loads: no other indicator. */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void onAdFinished() {
        adDone = true;
        if (homeDone) openTabs();
    }

    private void onHomeFinished() {
        homeDone = true;
        if (adDone) openTabs();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_ad_TvSkip) {
            // Skip stops the timer and the ad tap, then waits for the home data just as the end of
            // the countdown does.
            stopCountDown();
            mIvAd.setClickable(false);
            onAdFinished();
        } else if (v.getId() == R.id.start_ad_IvAd && ad != null) {
            // A tap opens the tabs at once, even if the home data is not in yet. The tab screen
            // starts first, so the target page opens on top of it.
            if (ad.isAdService() && !StringUtils.isEmpty(ad.getAdSerId())) {
                openTabs();
                ServiceDetailAty.start(this, ad.getAdSerId());
            } else if (ad.isUrl() && !StringUtils.isEmpty(ad.getAdUrl())) {
                openTabs();
                WebAty.openFromContext(this, ad.getAdUrl());
            }
        }
    }

    private void openTabs() {
        // isFinishing catches a callback that comes after the page has already closed.
        if (left || isFinishing()) return;
        left = true;
        stopCountDown();
        TabAty.start(this);
        finish();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so onFinish cannot run after the page is gone.
        stopCountDown();
        super.onDestroy();
    }
}
