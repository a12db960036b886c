/*
 * Home screen fragment that adds to HomeFrag_PT018 a dismissible message bar, a sales topic
 * banner, a flash-sale countdown and a small floating popup icon. showHome fills the message bar
 * and then calls bindSpikeAndTopics, which rebinds the banner and replaces the single
 * countdownTimer. loadHomeData and onNewIntent hide the icon and ask the presenter made in
 * onCreate for popup data, which is handled by showStartPopup or onStartPopupError. popupShown is
 * set by those handlers and by the golden egg dialog, and it gates the scroll listener attached in
 * onActivityCreated that hides the icon past one screen height. Taps on the bar, the close button,
 * the flash link and the icon all go through onViewClick.
 */
package com.zennerel.client.mvp.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.DensityUtils;
import com.zennerel.baselib.utils.InviteUtil;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IHomeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.image.CountDownFormatter;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.presenter.impl.StartPopupPresenter;
import com.zennerel.client.mvp.contract.ChatView;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreFlashSaleAty;
import com.zennerel.client.mvp.ui.aty.user.LoginAty;
import com.zennerel.client.mvp.ui.user.DeviceIdStore;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.OrderFinishView;
import com.zennerel.client.mvp.ui.dialog.GoldenEggDialog;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.b.c;
import com.zennerel.client.view.convenientbanner.c.b;
import com.zennerel.client.view.convenientbanner.view.CBLoopViewPager;

import java.util.List;

public class HomeFrag_DZ009 extends HomeFrag_PT018 implements OrderFinishView {

    @BindView(R.id.home_IvMessageIcon)
    ImageView mIvMessageIcon;
    @BindView(R.id.home_TvMessage)
    TextView mTvMessage;
    @BindView(R.id.home_VMessage)
    View mVMessage;
    @BindView(R.id.home_TvFlashTime_time)
    TextView mTvFlashTimeTime;
    @BindView(R.id.home_TvFlashTime)
    TextView mTvFlashTime;
    @BindView(R.id.home_VSalesTopic)
    View mVSalesTopic;
    /**
     * Pages are bound in bindSpikeAndTopics, and the inner pager is configured in
     * setupBannerPager.
     */
    @BindView(R.id.home_CBSalesTopic)
    ConvenientBanner<IHomeEntity.ISalesTopicBean> mCbSalesTopic;
    @BindView(R.id.home_ScMain)
    NestedScrollView mScrollView;
    /**
     * Hidden at the start of every popup request, then shown or hidden by showStartPopup, the
     * dialog toggle and the scroll listener.
     */
    @BindView(R.id.popUp_IvLittlePopup)
    ImageView mIvLittlePopup;

    /**
     * 默认的页面切换样式
     */
    protected final int pageModeDefault = 0;

    /**
     * 带边距的页面切换样式
     */
    protected final int pageModeCompact = 1;

    /**
     * onDestroy cancels and nulls this, so no tick writes to views after the fragment is gone.
     */
    CountDownTimer countdownTimer;
    /**
     * First entry of the last non-empty popup list; tapping the icon opens its gourl.
     */
    private IStartPopupEntity popupEntity;
    /**
     * True while the icon is meant to be visible; while false the scroll listener leaves the icon
     * alone.
     */
    private boolean popupShown;
    private ChatView presenter;
    /**
     * Set after the first popup response or error, so later responses show the icon directly
     * instead of opening the golden egg dialog again.
     */
    private boolean popupLoaded;

    public static HomeFrag_DZ009 newInstance() {
        return new HomeFrag_DZ009();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews skips the popup request while this is still null.
        presenter = new StartPopupPresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The scroll listener needs mScrollView to exist, so it is attached here rather than in
        // onCreate.
        initFlashAdapter();
    }

    @Override
    public void loadHomeData() {
        super.loadHomeData();
        // Each home reload also repeats the popup request.
        initViews();
    }

    private void initViews() {
        // Hidden first so an icon from an earlier response does not stay up while the new request
        // is pending.
        mIvLittlePopup.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.sendMessage(UserPrefs.getUserId(), DeviceIdStore.getUniqueId(getActivity()), "1");
        }
    }

    /**
     * Scroll offset above which the icon is hidden; 0 means not yet measured, and once set it is
     * not recomputed.
     */
    private int scrollThreshold;

    /**
     * 滚动超过一屏时隐藏小弹窗，回到一屏内时再显示
     */
    private void initFlashAdapter() {
        // For example, with a measured height of 1800 px, scrolling to 2000 hides a visible icon
        // and scrolling back to 1500 shows it again; the visibility checks make each change happen
        // once per crossing, not on every scroll event.
        mScrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
            if (!popupShown) {
                return;
            }
            // Measured on the first scroll because the height is 0 before layout; if it is still 0
            // the event is ignored.
            if (scrollThreshold == 0) {
                scrollThreshold = mScrollView.getMeasuredHeight();
            }
            if (scrollThreshold == 0) {
                return;
            }
            if (scrollY > scrollThreshold && mIvLittlePopup.getVisibility() == View.VISIBLE) {
                mIvLittlePopup.setVisibility(View.GONE);
            } else if (scrollY <= scrollThreshold && mIvLittlePopup.getVisibility() == View.GONE) {
                mIvLittlePopup.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent repeats the popup request, the same as a home reload.
        initViews();
    }

    @Override
    public void showHome(IHomeEntity data) {
        super.showHome(data);
        updateMessageBar(data);
        bindSpikeAndTopics(data);
    }

    /**
     * Rebinds the sales topic banner and the flash-sale header from data.
     */
    private void bindSpikeAndTopics(IHomeEntity data) {
        List<IHomeEntity.ISalesTopicBean> topics = data.getSalesTopicBeanList();
        // Cancelled before the new data is read so that a reload never leaves two timers writing
        // mTvFlashTimeTime.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
        if (topics != null && topics.size() > 0) {
            mVSalesTopic.setVisibility(View.VISIBLE);
            // Looping is off for a single page; the count is read from homeEntity, and
            // setupBannerPager makes the same choice again.
            if (homeEntity.getSalesTopicBeanList().size() == 1) {
                mCbSalesTopic.setCanLoop(false);
            } else {
                mCbSalesTopic.setCanLoop(true);
            }
            // Each page holder comes from createHolder, and topics is the page data.
            mCbSalesTopic.setPages(new com.zennerel.client.view.convenientbanner.b.a() {
                @Override
                public Object createHolder() {
                    return a();
                }

                public c a() {
                    return new c();
                }
            }, topics);
            setupBannerPager(mCbSalesTopic.getViewPager());
            mCbSalesTopic.notifyDataSetChanged();
            // The click position indexes the same topics list passed to setPages, and that topic's
            // URL opens in WebAty.
            mCbSalesTopic.setOnItemClickListener(new b() {
                @Override
                public void onItemClick(int position) {
                    WebAty.openFromContext(getActivity(), topics.get(position).getTopicUrl());
                }
            });
        } else {
            mVSalesTopic.setVisibility(View.GONE);
        }
        // Three cases: a start or end time shows the countdown, no time with the spike open shows
        // only the link, otherwise text and icon are cleared.
        if (data.showSpikeStartTime() || data.showSpikeEndTime()) { //展示秒杀时间
            CountDownFormatter countdown = CountDownFormatter.getInstance();
            countdown.setHasHour(false);
            mTvFlashTimeTime.setVisibility(View.VISIBLE);
            long remainingSeconds;
            // The start time wins when both flags are set; the string must be a whole number of
            // seconds, since Long.parseLong throws NumberFormatException otherwise.
            if (data.showSpikeStartTime()) {
                remainingSeconds = Long.parseLong(data.getSpikeStartTime());
            } else {
                remainingSeconds = Long.parseLong(data.getSpikeEndTime());
            }
            countdown.setRemaining(remainingSeconds);
            // Set once right away so a value shows before the first tick.
            setSpikeCountdownText(data.showSpikeStartTime(), countdown.hours, countdown.minutes, countdown.seconds);
            // Zero or negative time starts no timer and keeps the first text; for 90 seconds the
            // timer runs 90000 ms with a tick each second.
            if (remainingSeconds > 0) {
                countdownTimer = new CountDownTimer(remainingSeconds * 1000L, 1000L) {
                    @Override
                    public void onTick(long mss) {
                        // mss / 1000 truncates, so 89500 ms remaining shows as 89 seconds.
                        countdown.setRemaining(mss / 1000);
                        setSpikeCountdownText(data.showSpikeStartTime(), countdown.hours, countdown.minutes, countdown.seconds);
                    }

                    @Override
                    public void onFinish() {
                        // On completion all three slots are pinned to "00".
                        setSpikeCountdownText(data.showSpikeStartTime(), "00", "00", "00");
                    }
                };
                countdownTimer.start();
            }
            // When the spike is open the link shows its right-side icon, the text 更多秒杀 and the
            // color_font_3 color.
            if (homeEntity.getSpikeIsOpen().equals("1")) {
                System.out.println("55555555556666666666===============" + homeEntity.getSpikeIsOpen());
                mTvFlashTime.setVisibility(View.VISIBLE);
                setFlashDrawable(mTvFlashTime, R.drawable.home_til_spiketime);
                mTvFlashTime.setText("更多秒杀");
                mTvFlashTime.setTextColor(getActivity().getResources().getColor(R.color.color_font_3));
            } else {
                setFlashDrawable(mTvFlashTime, 0);
                mTvFlashTime.setVisibility(View.GONE);
            }
        } else if (homeEntity.getSpikeIsOpen().equals("1")) { // 无秒杀时间 展示跳转文字
            // initRefresh supplies the link text, and the setText below writes the same string.
            setFlashText(mTvFlashTime, initRefresh());
            mTvFlashTime.setVisibility(View.VISIBLE);
            setFlashDrawable(mTvFlashTime, R.drawable.home_til_spiketime);
            mTvFlashTime.setText("更多秒杀");
            mTvFlashTime.setTextColor(getActivity().getResources().getColor(R.color.color_font_3));
            mTvFlashTimeTime.setVisibility(View.GONE);
        } else {
            // With no time and no open spike, the link keeps its visibility but loses its text and
            // icon.
            setFlashText(mTvFlashTime, "");
            setFlashDrawable(mTvFlashTime, 0);
            mTvFlashTimeTime.setVisibility(View.GONE);
        }

    }


    /**
     * 设置秒杀文字 显示秒杀时间或者跳转文字
     */
    public void setFlashText(TextView mTvFlashTime, String text) {
        mTvFlashTime.setText(text);
    }

    /**
     * Puts the drawable on the right side of the text; resId 0 removes it without loading a
     * resource.
     */
    public void setFlashDrawable(TextView mTvFlashTime, @DrawableRes int resId) {
        mTvFlashTime.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                resId != 0 ? getResources().getDrawable(resId) : null,
                null
        );
    }


    /**
     * One topic gives no looping and offscreen limit 1, two give looping and limit 2, three or
     * more give looping and limit 3.
     */
    public void setupBannerPager(CBLoopViewPager pager) {
        if (homeEntity.getSalesTopicBeanList().size() < 3) {
            if (homeEntity.getSalesTopicBeanList().size() == 1) {
                mCbSalesTopic.setCanLoop(false);
            } else {
                mCbSalesTopic.setCanLoop(true);
            }
            pager.setOffscreenPageLimit(homeEntity.getSalesTopicBeanList().size());
        } else {
            pager.setOffscreenPageLimit(3);
            mCbSalesTopic.setCanLoop(true);
        }
        // pageModeDefault from showCity selects createPageTransformer; any other value selects
        // ScalePageTransformer.
        pager.setPageTransformer(true, (showCity() == pageModeDefault ?
                createPageTransformer((ViewPager) pager) :
                new ScalePageTransformer()
        ));
        // The compact mode adds a 10 dp page margin and 28 dp side padding so neighbouring pages
        // show at the edges.
        if (showCity() == pageModeCompact) {
            // viewpager 场景调整
            pager.setPageMargin(DensityUtils.dp2px(10.0F));
            pager.setPadding(
                    DensityUtils.dp2px(28.0F), 0,
                    DensityUtils.dp2px(28.0F), 0
            );
        }

    }

    // 页面切换样式：0 默认，1 带边距
    public int showCity() {

        // A subclass can override this public method to pick another page mode.
        return pageModeDefault;

    }

    /**
     * Scales pages by their distance from the centre, with height always shrunk 0.2 more than
     * width.
     */
    public class ScalePageTransformer implements ViewPager.PageTransformer {

        private float scale = 0.95f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            // Clamped to [-1, 1] so pages further away get the same scale as pages one step away.
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }
            // tempScale is 1 - |position|: 1 at the centre, 0 one page away.
            float tempScale = position < 0 ? 1 + position : 1 - position;//先控制一侧,

            // At position 0 scaleX is 1.05 and scaleY 0.85; at ±1 they are 0.95 and 0.75; at 0.5
            // they are 1.0 and 0.8.
            view.setScaleX(scale + 0.1f * tempScale); // 大小变化
            view.setScaleY(scale + 0.1f * tempScale - 0.2f);
        }
    }


    /**
     * Stacks right-hand pages behind the current one and shrinks them, reading the pager's width
     * and offscreen limit on every call.
     */
    public ViewPager.PageTransformer createPageTransformer(ViewPager viewPager) {
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                int pageOffscreenLimit = viewPager.getOffscreenPageLimit();
                int pagerWidth = viewPager.getWidth();
                float scaleRate = 0.88f;
                // With a 1000 px pager and offscreen limit 3, (1000 - 880) / 2 / 3 = 20 px, plus
                // 18 dp converted to px.
                float horizontalOffset = (pagerWidth - pagerWidth * scaleRate) / 2f / pageOffscreenLimit;
                horizontalOffset += DensityUtils.dp2px(18.0F);
                // Hidden when at or past the offscreen limit on the right, or one full page or
                // more to the left.
                if (position >= pageOffscreenLimit || position <= -1) {
                    page.setVisibility(View.GONE);
                } else {
                    page.setVisibility(View.VISIBLE);
                }
                // Right-hand pages move left by their width minus the offset per unit of position;
                // a 900 px page with a 60 px offset shifts -840 px at position 1.
                if (position >= 0) { // 只对右边切换元素进行变换
                    horizontalOffset = horizontalOffset - page.getWidth();
                    page.setTranslationX(horizontalOffset * position);
                }
                // Scale is 0.88 at the centre and drops 0.1 per page to the right, 0.78 at
                // position 1; the min keeps left-side pages, where the formula would exceed 0.88,
                // at 0.88.
                if (position == 0) {
                    page.setScaleX(scaleRate);
                    page.setScaleY(scaleRate);
                } else {
                    float scaleFactor = scaleRate - 0.1f * position;
                    scaleFactor = Math.min(scaleRate, scaleFactor);
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                }
            }
        };
    }

    /**
     * Link text used when no countdown is shown.
     */
    public String initRefresh() {
        return "更多秒杀";
    }

    /**
     * 更新消息提示条信息
     */
    private void updateMessageBar(IHomeEntity data) {
        // Shown only when data asks for a user message; the icon is a fixed drawable loaded
        // through ImageLoader.
        if (data.showUserMessage()) {
            mVMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(data.getUserMessageContent());
            ImageLoader.loadImage(mIvMessageIcon, com.zennerel.android.hz.R.drawable.home_icon_msg);
            mTvMessage.setSelected(true);
        } else {
            mVMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel(); // <-- 一定要取消计时器
            countdownTimer = null;
        }
    }

    /**
     * Builds "距开始" or "距结束" (start or end, picked by showStart) followed by h:m:s, with the prefix
     * and each number colored txt_red.
     */
    public void setSpikeCountdownText(boolean showStart, String h, String m, String s) {
        mTvFlashTimeTime.setText(new InviteUtil.SpanBuilder()
                .append("距" + (showStart ? "开始" : "结束"))
                .setForegroundColor(getResources().getColor(R.color.txt_red))

                .append(h)
                .span(getResources().getColor(R.color.txt_red), -1, 5)

                .append(":")
                .append(m)
                .span(getResources().getColor(R.color.txt_red), -1, 5)

                .append(":")
                .append(s)
                .span(getResources().getColor(R.color.txt_red), -1, 5)
                .build());
    }

    @OnClick({
            com.zennerel.android.hz.R.id.home_IvMessageClose,
            com.zennerel.android.hz.R.id.home_VMessage,
            com.zennerel.android.hz.R.id.home_TvFlashTime,
            com.zennerel.android.hz.R.id.popUp_IvLittlePopup
    })
    void onViewClick(View view) {
        // Every bound click arrives here and is routed by view id.
        switch (view.getId()) {
            case com.zennerel.android.hz.R.id.home_IvMessageClose: {
                // 关闭提示语
                initBeuAdapter();
            }
            break;
            case com.zennerel.android.hz.R.id.home_VMessage: {
                // 点击消息
                if (StringUtils.isEmpty(UserPrefs.getUserId())) {
                    // Without a user id the tap opens login with 10 instead of the message URL.
                    LoginAty.start(getActivity(), 10);
                } else {
                    // A logged-in tap with an empty message URL does nothing.
                    if (!StringUtils.isEmpty(homeEntity.getMessageUrl())) {
                        WebAty.openFromContext(getActivity(), homeEntity.getMessageUrl());
                    }
                }
            }
            break;
            case com.zennerel.android.hz.R.id.home_TvFlashTime: {
                // 更多秒杀
                HomeMoreFlashSaleAty.open(getActivity());
            }
            break;
            // An icon tap needs both a stored popupEntity and a non-empty gourl.
            case R.id.popUp_IvLittlePopup: {
                if (popupEntity != null) {
                    if (!StringUtils.isEmpty(popupEntity.getGourl())) {
                        WebAty.openFromContext(getActivity(), popupEntity.getGourl());
                    }
                }
            }
        }
    }

    /**
     * Only hides the bar; nothing records the dismissal, so the next showHome with a user message
     * shows it again.
     */
    public void initBeuAdapter() {
        mVMessage.setVisibility(View.GONE);
    }

    /**
     * Decides from the popup data whether to open the golden egg dialog, show the icon directly or
     * hide it.
     */
    @Override
    public void showStartPopup(List<IStartPopupEntity> list) {
        // A null or empty list changes nothing but popupLoaded.
        if ((list == null) || list.isEmpty()) {
        } else {
            // Only the first entry is used.
            IStartPopupEntity data = list.get(0);
            popupEntity = data;
            if (!StringUtils.isEmpty(data.getImgIndex())) {
                // imgIndex is the icon image, loaded whether or not the icon becomes visible.
                ImageLoader.loadImage(mIvLittlePopup, data.getImgIndex());
            }
            // With both imgShow and imgButton, the first response opens the dialog, whose toggle
            // then sets popupShown and the icon; later responses skip the dialog and show the
            // icon.
            if (!StringUtils.isEmpty(data.getImgShow()) && !StringUtils.isEmpty(data.getImgButton())) {
                if (popupLoaded) {
                    mIvLittlePopup.setVisibility(View.VISIBLE);
                    popupShown = true;
                } else {
                    GoldenEggDialog goldenEggDialog = new GoldenEggDialog(data, getActivity());
                    goldenEggDialog.setOnToggleListener(new GoldenEggDialog.OnToggleListener() {
                        @Override
                        public void onToggle(boolean show) {
                            popupShown = show;
                            mIvLittlePopup.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                    });
                    goldenEggDialog.show();
                }
            } else {
                // Otherwise the icon shows only for type "1" with both imgIndex and gourl set.
                if (!StringUtils.isEmpty(data.getType()) && data.getType().equals("1") &&
                        !StringUtils.isEmpty(data.getImgIndex()) &&
                        !StringUtils.isEmpty(data.getGourl())
                ) {
                    mIvLittlePopup.setVisibility(View.VISIBLE);
                    popupShown = true;
                } else {
                    mIvLittlePopup.setVisibility(View.GONE);
                    popupShown = false;
                }
            }
        }
        // Set after every response, even an empty list, so the dialog can only open on the very
        // first response.
        this.popupLoaded = true;
    }

    @Override
    public void onStartPopupError() {
        // An error also counts as loaded, so a later successful response will not open the dialog.
        this.popupLoaded = true;
        mIvLittlePopup.setVisibility(View.GONE);
    }
}
