/*
 * Carries four string flags for app features and turns them into booleans. Each single check is
 * true only when its flag is exactly the string 1, so null, empty or any other value counts as
 * off. The combined checks are built from the three single checks.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IAppPermissionEntity;

public class Net_AppPermissionEntity implements IAppPermissionEntity {
    private String online;
    private String quick;
    private String direct;
    private String numberSetting;

    public String getQuick() {
        return quick;
    }

    public void setQuick(String quick) {
        this.quick = quick;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getNumberSetting() {
        return numberSetting;
    }

    public void setNumberSetting(String numberSetting) {
        this.numberSetting = numberSetting;
    }

    @Override
    public boolean onlineAvailable() {
        return "1".equals(online);
    }

    @Override
    public boolean quickAvailable() {
        return "1".equals(quick);
    }

    @Override
    public boolean directAvailable() {
        return "1".equals(direct);
    }

    /**
     * True only when online, quick and direct are all 1; for example, online 1, quick 1 and direct
     * 0 gives false.
     */
    @Override
    public boolean hasFastAndDirect() {
        return onlineAvailable() && quickAvailable() && directAvailable();
    }

    /**
     * True only when online is 1 and neither quick nor direct is 1; for example, online 1, quick
     * null and direct 0 gives true.
     */
    @Override
    public boolean hasOnlyOnline() {
        return onlineAvailable() && !quickAvailable() && !directAvailable();
    }

    @Override
    public boolean canChangePhone() {
        return "1".equals(numberSetting);
    }

}
