/*
 * Contract for a flash-sale listing: start, end and setting strings, a countdown flag, and entries
 * that extend IServiceListEntity with sale count, sold-out count, limit and sold-out tag data.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.util.List;

public interface IMoreSpikeEntity {
    //秒杀开始时间
    String getSpikeStartTime();

    //秒杀结束时间
    String getSpikeEndTime();

    //秒杀设置
    String getSpikeSetting();

    boolean showCountDown();

    List<IMoreSpikeDataBean> getData();

    interface IMoreSpikeDataBean extends IServiceListEntity {
        //秒杀状态
        String getSpikeState();

        //是否限购
        boolean isLimitCount();

        /**
         * Deprecated; getSpikeNum and getSoldOutNum are the count getters that remain available on
         * this bean.
         */
        @Deprecated
        String getSpikePercent();

        String getSpikeNum();

        String getSoldOutNum();

        boolean isSpikeLimit();

        String getSpikeLimitStr();

        boolean hasSoldOutTag();

        /**
         * Drawable resource id for the sold-out tag, declared next to the boolean hasSoldOutTag().
         */
        @DrawableRes
        int getSoldOutTag();
    }

}
