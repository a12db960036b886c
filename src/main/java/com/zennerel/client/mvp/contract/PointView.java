/*
 * Add and deduct calls share one signature: a user id and integer points.
 */
package com.zennerel.client.mvp.contract;

public interface PointView {

    void addPoints(String userId, int points);

    void deductPoints(String userId, int points);
}
