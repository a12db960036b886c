/*
 * Upload contract: uploadFile takes four strings, and onUploadStart receives only the file path.
 */
package com.zennerel.client.mvp.contract;

public interface UploadView {

    void uploadFile(String filePath, String upload_url, String url, String is_card_img);

    void onUploadStart(String filePath);
}
