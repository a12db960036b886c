/*
 * Single-method contract; toggleLike receives an id and a type string.
 */
package com.zennerel.client.mvp.contract;

public interface LikeView {

    void toggleLike(String id, String type);
}
