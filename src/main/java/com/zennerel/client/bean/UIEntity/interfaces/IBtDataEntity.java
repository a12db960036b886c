/*
 * Exposes a Bt id and name and whether it may be changed. It extends Serializable.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.io.Serializable;

public interface IBtDataEntity extends Serializable {
    String getBtId();
    String getBtName();
    boolean canChangeBt();
}
