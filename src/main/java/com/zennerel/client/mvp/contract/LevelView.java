/*
 * One method, setLevel, which pairs a setting_id string with an integer level.
 */
package com.zennerel.client.mvp.contract;

public interface LevelView {

    void setLevel(String setting_id, int level);
}
