/*
 * Follow and unfollow share one signature: keyword and filterTags strings.
 */
package com.zennerel.client.mvp.contract;

public interface FollowView {
    void follow(String keyword, String filterTags);

    void unfollow(String keyword, String filterTags);
}
