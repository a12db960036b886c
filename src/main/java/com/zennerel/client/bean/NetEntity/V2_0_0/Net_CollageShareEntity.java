/*
 * Holds the content for sharing a group-buy activity: each of its four string fields is set
 * through a setter and returned unchanged by the matching ICollageShareEntity getter, with no
 * defaults or checks.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageShareEntity;

public class Net_CollageShareEntity implements ICollageShareEntity {
    private String serviceCover;
    private String collageActName;
    private String collageContnet;

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after its accessors; like the other fields, it stays null until setUrl is called.
     */
    private String url;

    @Override
    public String getServiceCover() {
        return serviceCover;
    }

    public void setServiceCover(String serviceCover) {
        this.serviceCover = serviceCover;
    }

    @Override
    public String getCollageActName() {
        return collageActName;
    }

    public void setCollageActName(String collageActName) {
        this.collageActName = collageActName;
    }

    @Override
    public String getCollageContnet() {
        return collageContnet;
    }

    public void setCollageContnet(String collageContnet) {
        this.collageContnet = collageContnet;
    }
}
