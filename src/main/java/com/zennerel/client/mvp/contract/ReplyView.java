/*
 * Single method, sendReply, which receives file and defaultDisplayEmail strings.
 */
package com.zennerel.client.mvp.contract;

public interface ReplyView {

    void sendReply(String file, String defaultDisplayEmail);
}
