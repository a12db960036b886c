/*
 * One method, showNote, which receives a single tag string.
 */
package com.zennerel.client.mvp.contract;

public interface NoticeTextView {

    void showNote(String tag);
}
