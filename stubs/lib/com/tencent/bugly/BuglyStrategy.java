package com.tencent.bugly;

/**
 * Stand-in for Bugly's report settings (the served Bugly jar fails verification under
 * Robolectric).
 */
public class BuglyStrategy {
    /**
     * The channel is dropped; Bugly attaches it to its reports.
     */
    public BuglyStrategy setAppChannel(String channel) {
        return this;
    }
}
