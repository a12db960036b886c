/*
 * Single-method contract; addFavorite receives a user id and a title.
 */
package com.zennerel.client.mvp.contract;

public interface FavoriteView {

    void addFavorite(String userId, String title);
}
