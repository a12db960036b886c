/*
 * One method, showInfo, which carries user id, roundId and scoreId strings.
 */
package com.zennerel.client.mvp.contract;

public interface InfoView {

    void showInfo(String userId, String roundId, String scoreId);
}
