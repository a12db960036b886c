/*
 * Reports whether the online, quick and direct options are available, along with two combined
 * checks and whether the phone may be changed.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IAppPermissionEntity {
     boolean onlineAvailable();

     boolean quickAvailable();

     boolean directAvailable();

     boolean hasOnlyOnline();

     boolean hasFastAndDirect();

     boolean canChangePhone();
}
