/*
 * Notice contract with show and hide calls plus a count call; showNoticeAt and hideNoticeAt each
 * take an integer gender as their first argument.
 */
package com.zennerel.client.mvp.contract;

public interface NoticeView {
    void showNotice(String default_string);

    void showNoticeCount(String tag, String type, int gender);

    void showNoticeAt(int gender,String localDefHead,String commConsigneeText);

    void hideNoticeAt(int gender,String syncSingle,String emptyCollection);

    void hideNotice(String action);
}
