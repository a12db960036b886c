/*
 * One method, showFailure, which delivers a single string named keyword.
 */
package com.zennerel.client.mvp.contract;

public interface ErrorView {
    void showFailure(String keyword);
}
