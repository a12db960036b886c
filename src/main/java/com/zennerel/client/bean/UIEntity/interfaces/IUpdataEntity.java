package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A version check result: the new version, its notes and where to get it.
 */
public interface IUpdataEntity {

    String getVersion();

    String getUpContent();

    String getUpUrl();

    String getH5Url();

    boolean isForce();

    /**
     * Tells which of getH5Url and getUpUrl to use.
     */
    boolean isH5();
}
