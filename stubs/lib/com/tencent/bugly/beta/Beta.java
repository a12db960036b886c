package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's upgrade and hot-patch module (Tinker); no patch is ever installed.
 */
public class Beta {

    public static void installTinker() {
    }
}
