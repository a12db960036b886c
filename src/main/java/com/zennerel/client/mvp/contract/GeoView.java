/*
 * One method, updateLocation, which takes two strings followed by two integers.
 */
package com.zennerel.client.mvp.contract;

public interface GeoView {

    void updateLocation(String user_context, String loginKey, int mMisPrefixesMap, int length);
}
