/*
 * Exposes a Bp's basic display fields and whether it may be changed. It extends Serializable, so
 * implementations can be used wherever a Serializable is required.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.io.Serializable;

public interface IBpDataEntity extends Serializable {
    String getBpId();

    String getBpCoverPic();

    String getBpName();

    String getBpScore();

    String getBpAddress();

    String getBpDistance();

    boolean canChangeBp();


}
