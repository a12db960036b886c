/*
 * Bottom sheet that shares content to WeChat, WeChat Moments, QQ or Qzone using ShareSDK's
 * OnekeyShare. setShareContent must be called before a platform is tapped. Each platform button
 * dismisses the sheet and then fills OnekeyShare with the URL, image, title and subtitle for that
 * one platform before opening the share screen. onShareDone fires after every click, including
 * close, as soon as the click is handled rather than when sharing finishes.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;

public class SharePopup extends BasePopup implements View.OnClickListener {

    // listener
    private OnShareListener listener;

    // param
    private IShareContentEntity shareContent; // 分享内容

    // layout
    private View closeView;
    private LinearLayout wechatButton;       // 微信
    private LinearLayout circleButton;       // 朋友圈
    private LinearLayout qzoneButton;        // qq空间
    private LinearLayout qqButton;           // qq好友

    /**
     * 设置分享内容
     */
    public void setShareContent(IShareContentEntity shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public View createView(Activity activity) {
        View contentView = View.inflate(activity, R.layout.pop_share, null);
        bindViews(contentView);
        return contentView;
    }

    private void bindViews(View contentView) {
        closeView = contentView.findViewById(R.id.share_IvClose);
        closeView.setOnClickListener(this);

        wechatButton = contentView.findViewById(R.id.share_LlWechat);
        wechatButton.setOnClickListener(this);

        circleButton = contentView.findViewById(R.id.share_LlCircle);
        circleButton.setOnClickListener(this);

        qzoneButton = contentView.findViewById(R.id.share_LlQZone);
        qzoneButton.setOnClickListener(this);

        qqButton = contentView.findViewById(R.id.share_LlQQ);
        qqButton.setOnClickListener(this);
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAnimStyle() {
        return R.style.AnimBottom;
    }
    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Views are matched by comparing their ids, so every bound view needs a distinct id in
        // pop_share.
        if (viewId == closeView.getId()) {
            dismiss();
        } else if (viewId == wechatButton.getId()) {
            shareTo(true, Wechat.NAME);
        } else if (viewId == circleButton.getId()) {
            shareTo(true, WechatMoments.NAME);
        } else if (viewId == qzoneButton.getId()) {
            shareTo(true, QZone.NAME);
        } else if (viewId == qqButton.getId()) {
            shareTo(true, QQ.NAME);
        }

        // This runs for every click, including close, and also when shareContent is null and
        // nothing was shared.
        if (listener != null) listener.onShareDone();
    }

    private void shareTo(boolean dismiss, String platform) {
        // The sheet closes first, even when shareContent is null and no share happens.
        dismiss();

        if (shareContent != null) {
            OnekeyShare oks = new OnekeyShare();

            // url无路径 默认方式进行 qq和qq空间的分享 传递参数qq单独的分享url
            String shareUrl;
            // Only QQ and Qzone prefer getShareQQUrl, and fall back to getShareUrl when it is
            // empty. For example, WeChat always uses getShareUrl, and QQ with an empty QQ URL also
            // gets getShareUrl.
            if (!platform.equals(QQ.NAME) && !platform.equals(QZone.NAME))
                shareUrl = shareContent.getShareUrl();
            else {
                String qqUrl = shareContent.getShareQQUrl();
                if (StringUtils.isEmpty(qqUrl)) {
                    shareUrl = shareContent.getShareUrl();
                } else {
                    shareUrl = qqUrl;
                }
            }
            String picUrl = shareContent.getSharePic();
            String title = shareContent.getShareTitle();
            String info = shareContent.getShareSubtitle();

            // The same URL is passed to the url, site URL and title URL fields, and the title is
            // reused as the site name, because different platforms read different fields.
            oks.setUrl(shareUrl);
            oks.setImageUrl(picUrl);
            oks.setTitle(title);
            oks.setText(info);
            oks.setSiteUrl(shareUrl);
            oks.setSite(title);

            oks.setTitleUrl(shareUrl);
            // Naming a single platform sends the share straight to that target instead of offering
            // a choice of platforms.
            oks.setPlatform(platform);

            // 启动分享GUI
            oks.show(activity2);
        }
    }

    public interface OnShareListener {
        void onShareDone();
    }

}
