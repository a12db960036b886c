package com.zennerel.client.mvp.ui.user;

/**
 * Outcome of a data load: finished normally, finished with no further data, or failed.
 */
public enum LoadStatus {
    /**
     * 正常加载完成
     */
    COMPLETED,
    /**
     * 加载完毕,无更多数据
     */
    NO_MORE,
    //加载失败
    ERROR
}
