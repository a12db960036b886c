/*
 * Holds a flash sale's start time, end time and setting, together with its rows, and exposes them
 * as IMoreSpikeEntity. Each DataBean row inherits the service-list fields from
 * Net_ServiceListEntity and adds the sale's own state, stock and limit. A row's spikeState picks
 * the sold-out overlay: hasSoldOutTag tells whether there is one and getSoldOutTag gives its
 * drawable.
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;

import java.util.List;

/**
 * 更多秒杀 (Services/getServiceList, ser_type spike): the sale's times and its services. A row is
 * a service-list row with the sale's state; spikeState "2" is sold out and "3" ended, as on the
 * home page.
 */
public class Net_MoreSpikeEntity implements IMoreSpikeEntity {
    private String spikeStartTime;
    private String spikeEndTime;
    private String spikeSetting;
    private List<DataBean> data;

    @Override
    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    @Override
    public String getSpikeEndTime() {
        return spikeEndTime;
    }

    @Override
    public String getSpikeSetting() {
        return spikeSetting;
    }

    @Override
    public boolean showCountDown() {
        // Returns true if either time is non-empty by StringUtils.isEmpty, so a sale that has only
        // an end time still shows a countdown.
        return !StringUtils.isEmpty(spikeStartTime) || !StringUtils.isEmpty(spikeEndTime);
    }

    @Override
    public List<IMoreSpikeDataBean> getData() {
        // A null data list comes back as null, so callers must check before they iterate.
        return data == null ? null : ListUtils.toList(new IMoreSpikeDataBean[data.size()], data);
    }

    public static class DataBean extends Net_ServiceListEntity implements IMoreSpikeDataBean {
        private String spikeState;
        private String isLimitCount;
        private String spikePercent;
        private String spikeNum;
        private String soldOutNum;
        private String spikeLimit;

        @Override
        public String getSpikeState() {
            return spikeState;
        }

        @Override
        public boolean isLimitCount() {
            // Only the exact string "1" turns the count limit on.
            return "1".equals(isLimitCount);
        }

        @Override
        public String getSpikePercent() {
            return spikePercent;
        }

        @Override
        public String getSpikeNum() {
            return spikeNum;
        }

        @Override
        public String getSoldOutNum() {
            return soldOutNum;
        }

        @Override
        public boolean isSpikeLimit() {
            // A missing or empty limit, or the value "0", means there is no purchase limit.
            return !StringUtils.isEmpty(spikeLimit) && !"0".equals(spikeLimit);
        }

        @Override
        public String getSpikeLimitStr() {
            // For example, a spikeLimit of "3" gives "限购3份", and a row with no limit gives an
            // empty string, never null.
            return isSpikeLimit() ? "限购" + spikeLimit + "份" : "";
        }

        @Override
        public boolean hasSoldOutTag() {
            // Returns true for exactly the two states that getSoldOutTag maps to a drawable, so a
            // caller can test this first and skip the overlay.
            return "2".equals(spikeState) || "3".equals(spikeState);
        }

        @Override
        public int getSoldOutTag() {
            // For any state other than "2" or "3" this returns 0, which is not a drawable id, so
            // check hasSoldOutTag before using the result.
            return "2".equals(spikeState) ? R.drawable.home_opacity_over_1v1
                    : "3".equals(spikeState) ? R.drawable.home_opacity_end_1v1 : 0;
        }
    }
}
