/*
 * Single method, chooseOption, which takes flightPlayer and tag strings.
 */
package com.zennerel.client.mvp.contract;

public interface OptionView {

    void chooseOption(String flightPlayer, String tag);
}
