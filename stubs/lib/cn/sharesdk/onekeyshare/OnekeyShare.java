package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Stand-in for ShareSDK's one-key share sheet (social sharing services that can't be had here):
 * it takes the content and the platform as the real sheet does, and sends nothing. Without a chosen
 * platform, show() opens a plain sheet of the platforms, whose choice sends nothing either.
 */
public class OnekeyShare {
    private String url;
    private String imageUrl;
    private String title;
    private String text;
    private String siteUrl;
    private String site;
    private String titleUrl;
    private String platform;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** No sharing service is reachable here: nothing is sent. */
    public void show(Context context) {
        // With a platform set nothing happens here; ShareSDK shares straight to it.
        if (platform == null) {
            String[] names = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME};
            new AlertDialog.Builder(context).setTitle(title).setItems(names, null).show();
        }
    }
}
