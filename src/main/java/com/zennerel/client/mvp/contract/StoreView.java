/*
 * Single method, showStore, which receives type, img_url and image_uri strings.
 */
package com.zennerel.client.mvp.contract;

public interface StoreView {

    void showStore(String type, String img_url, String image_uri);
}
