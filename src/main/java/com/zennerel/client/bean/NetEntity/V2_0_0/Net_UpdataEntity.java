/*
 * Holds the version-check reply and exposes it as IUpdataEntity, turning the two flag strings into
 * booleans.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;

/**
 * 版本检查 (Common/getCheckVer). The flags arrive as "1"/"0".
 */
public class Net_UpdataEntity implements IUpdataEntity {
    private String version;
    private String upContent;
    private String upUrl;
    private String h5Url;
    private String isForce;
    private String isH5;

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getUpContent() {
        return upContent;
    }

    @Override
    public String getUpUrl() {
        return upUrl;
    }

    @Override
    public String getH5Url() {
        return h5Url;
    }

    @Override
    public boolean isForce() {
        // Only the exact string "1" means true; null, "0" or any other text gives false.
        return "1".equals(isForce);
    }

    @Override
    public boolean isH5() {
        return "1".equals(isH5);
    }
}
