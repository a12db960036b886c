package cn.sharesdk.wechat.moments;

/**
 * Stand-in for ShareSDK's WechatMoments platform (a social sharing service that can't be had here): its name,
 * which picks the platform a share goes to.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
