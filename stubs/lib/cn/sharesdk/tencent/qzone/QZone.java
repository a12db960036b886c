package cn.sharesdk.tencent.qzone;

/**
 * Stand-in for ShareSDK's QZone platform (a social sharing service that can't be had here): its name,
 * which picks the platform a share goes to.
 */
public class QZone {
    public static final String NAME = "QZone";
}
