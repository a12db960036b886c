/*
 * Submit and delete calls, each taking three strings with different names.
 */
package com.zennerel.client.mvp.contract;

public interface ReviewView {

    void submitReview(String keyWords, String soft_status, String fileSizes);

    void deleteReview(String fileSize, String url, String status);
}
