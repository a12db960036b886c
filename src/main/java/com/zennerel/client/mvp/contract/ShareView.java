/*
 * Single method, shareTo, which receives type, id and channel strings.
 */
package com.zennerel.client.mvp.contract;

public interface ShareView {

    void shareTo(String type, String id, String channel);
}
