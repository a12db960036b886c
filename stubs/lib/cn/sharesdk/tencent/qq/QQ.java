package cn.sharesdk.tencent.qq;

/**
 * Stand-in for ShareSDK's QQ platform (a social sharing service that can't be had here): its name,
 * which picks the platform a share goes to.
 */
public class QQ {
    public static final String NAME = "QQ";
}
