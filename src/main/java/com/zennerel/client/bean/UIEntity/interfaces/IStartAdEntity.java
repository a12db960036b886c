package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * The start-up advertisement: its images and how many seconds it shows.
 */
public interface IStartAdEntity {

    List<IAdImageBean> getAdImageList();

    /**
     * Seconds, not milliseconds; multiply by 1000 for any API that takes milliseconds.
     */
    long getAdSecond();

    interface IAdImageBean {

        String getAdImageUrl();

        String getAdUrl();

        String getAdSerId();

        boolean isUrl();

        boolean isAdService();
    }
}
