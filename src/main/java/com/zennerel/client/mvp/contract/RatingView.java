/*
 * One method, submitRating, which takes a type string and an integer score.
 */
package com.zennerel.client.mvp.contract;

public interface RatingView {

    void submitRating(String type, int score);
}
