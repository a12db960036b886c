/*
 * One method, showTags, which takes popupWindowContext and mCurrProgress strings.
 */
package com.zennerel.client.mvp.contract;

public interface TagListView {

    void showTags(String popupWindowContext, String mCurrProgress);
}
