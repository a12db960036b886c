package com.zennerel.client.mvp.model.impl;

/**
 * 无网络实现
 */

public class EmptyApi implements com.zennerel.client.mvp.api.RequestContract {
}
