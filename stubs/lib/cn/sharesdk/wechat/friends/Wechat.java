package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's Wechat platform (a social sharing service that can't be had here): its name,
 * which picks the platform a share goes to.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
