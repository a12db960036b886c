/*
 * Single-method contract; postComment takes a user id and a content string.
 */
package com.zennerel.client.mvp.contract;

public interface CommentView {

    void postComment(String userId, String content);
}
