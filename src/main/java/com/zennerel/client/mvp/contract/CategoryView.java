/*
 * Show and hide take identical arguments: three strings, then an integer type and an integer
 * position.
 */
package com.zennerel.client.mvp.contract;

public interface CategoryView {
    void showCategory(String defaultDisplayEmail, String showEmailInput, String adminPhone, int type, int position);

    void hideCategory(String defaultDisplayEmail, String showEmailInput, String adminPhone, int type, int position);
}
