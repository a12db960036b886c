/*
 * One method, updateProgress, which carries a user id, progress, max and type.
 */
package com.zennerel.client.mvp.contract;

public interface ProgressView {

    void updateProgress(String userId, int progress, int max, int type);
}
