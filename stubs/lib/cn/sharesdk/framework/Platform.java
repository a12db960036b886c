package cn.sharesdk.framework;

/**
 * Stand-in for a ShareSDK platform account (sign-in services can't be had here): asking for the
 * user never signs in; the listener hears that the sign-in was not completed.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in and reads the user: here the user is never signed in. */
    public void showUser(String account) {
        // Always onCancel here; ShareSDK signs in, then calls onComplete.
        if (listener != null) {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }
}
