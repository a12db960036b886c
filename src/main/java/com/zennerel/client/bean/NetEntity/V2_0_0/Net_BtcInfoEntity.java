/*
 * Holds descriptive data for a bt and exposes it through IBtcInfoEntity: a text description, a
 * list of certificate strings and a list of work-history entries. The work entries are kept as
 * BtWorkBean. getUIBtWorkList re-types them on read, while getBtWorkList returns the stored list
 * as is. Each BtWorkBean keeps its fields as strings and parses only the level, in getJobLevel.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

import java.util.List;

public class Net_BtcInfoEntity implements IBtcInfoEntity {
    private String btDesc;
    private List<String> btCertificateList;
    private List<BtWorkBean> btWorkList;

    @Override
    public String getBtDesc() {
        return btDesc;
    }

    public void setBtDesc(String btDesc) {
        this.btDesc = btDesc;
    }

    @Override
    public List<String> getBtCertificateList() {
        return btCertificateList;
    }

    @Override
    public List<IBtWorkBean> getUIBtWorkList() {
        // btWorkList must be non-null, since its size sets the length of the array that is handed
        // with it to ListUtils.toList.
        IBtWorkBean[] userWork = new IBtWorkBean[btWorkList.size()];
        return ListUtils.toList(userWork, btWorkList);
    }

    public void setBtCertificateList(List<String> btCertificateList) {
        this.btCertificateList = btCertificateList;
    }

    public List<BtWorkBean> getBtWorkList() {
        return btWorkList;
    }

    public void setBtWorkList(List<BtWorkBean> btWorkList) {
        this.btWorkList = btWorkList;
    }

    /**
     * Not static, so each instance belongs to an enclosing Net_BtcInfoEntity and can only be
     * created through one.
     */
    class BtWorkBean implements IBtWorkBean {
        private String workUnit;
        private String jobTitle;
        private String workStartTime;
        private String workEndTime;
        private String jobTitleLevel;

        @Override
        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        @Override
        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        @Override
        public String getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        @Override
        public String getJobTitle() {
            return jobTitle;
        }

        @Override
        public int getJobLevel() {
            // Converts jobTitleLevel with CountUtils.toInt on each call; getJobTitleLevel returns
            // the unparsed string.
            return CountUtils.toInt(jobTitleLevel);
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getJobTitleLevel() {
            return jobTitleLevel;
        }

        public void setJobTitleLevel(String jobTitleLevel) {
            this.jobTitleLevel = jobTitleLevel;
        }
    }
}
