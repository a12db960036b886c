/*
 * Single method, castVote, which takes optionId and status strings.
 */
package com.zennerel.client.mvp.contract;

public interface VoteView {

    void castVote(String optionId, String status);
}
