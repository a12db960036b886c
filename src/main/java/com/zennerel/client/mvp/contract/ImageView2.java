/*
 * One method, loadImage, which receives four string arguments.
 */
package com.zennerel.client.mvp.contract;

public interface ImageView2 {

    void loadImage(String placeholder, String mbTextSecondary, String mNumber, String paymentText);
}
