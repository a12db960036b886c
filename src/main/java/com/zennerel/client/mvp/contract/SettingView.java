/*
 * One method, saveSetting, which takes top and default_string strings.
 */
package com.zennerel.client.mvp.contract;

public interface SettingView {

    void saveSetting(String top, String default_string);
}
