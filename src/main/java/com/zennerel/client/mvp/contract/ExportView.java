/*
 * Three export calls; exportFile and setExportEnabled both take mCurrProgress and access_token,
 * and setExportEnabled adds a boolean flag.
 */
package com.zennerel.client.mvp.contract;

public interface ExportView {
    void exportFile(String handQuery, String tag, String defaultText, String mCurrProgress, String access_token);

    void exportRecord(String defaultText, String title, String top, String searchQuery, int defaultTitle, String showEmailInput, String shop_id);

    void setExportEnabled(String mCurrProgress, String access_token, boolean mMeCount);
}
