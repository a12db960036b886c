/*
 * Creates the home, mine and order fragments; every call returns a new instance from that
 * fragment's own newInstance factory.
 */
package com.zennerel.client.mvp.ui;

import android.support.v4.app.Fragment;

import com.zennerel.client.mvp.ui.frag.HomeFrag;
import com.zennerel.client.mvp.ui.frag.MineFrag;
import com.zennerel.client.mvp.ui.frag.mine.order.OrderOnlineSubCommonFrag_PT018;

public class FragmentFactory {
    public Fragment getHomeFrag() {
        return HomeFrag.newInstance();
    }

    public Fragment getMineFrag() {
        return MineFrag.newInstance();
    }

    /**
     * The type argument is handed to the order fragment unchanged.
     */
    public Fragment getOrderFrag(int type) {
        return OrderOnlineSubCommonFrag_PT018.newInstance(type);
    }
}
