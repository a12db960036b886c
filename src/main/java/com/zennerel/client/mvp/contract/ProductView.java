/*
 * Show and hide product calls each take three strings, an integer type and an integer position.
 */
package com.zennerel.client.mvp.contract;

public interface ProductView {
    void showProduct(String data, String image_prefix, String id, int type, int position);

    void hideProduct(String id, String tagId, String curr_progress, int type, int position);
}
