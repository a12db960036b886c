package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in: what a platform action (such as a sign-in) ended with.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
