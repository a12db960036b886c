/*
 * Supplies a description, a certificate list and work entries, each with start and end times, a
 * unit, a title and a job level.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBtcInfoEntity {
    String getBtDesc();
    List<IBtWorkBean> getUIBtWorkList();
    List<String> getBtCertificateList();

    interface IBtWorkBean {
        /**
         * Job level values 1 to 3 for comparison with getJobLevel. As interface fields they are
         * implicitly public static final.
         */
        int JOB_Level_1 = 1;
        int JOB_Level_2 = 2;
        int JOB_Level_3 = 3;
        int getJobLevel();
        String getWorkStartTime();
        String getWorkEndTime();
        String getWorkUnit();
        String getJobTitle();
    }
}
