/*
 * Supplies the fragments for the home and mine tabs by overriding FragmentFactory. Each call
 * returns a new HomeFrag_DZ009 or MineFrag_DZ007 instance. Callers reach the factory through one
 * lazily created shared object.
 */
package com.zennerel.android.adapter;

import android.support.v4.app.Fragment;

import com.zennerel.client.mvp.ui.FragmentFactory;
import com.zennerel.client.mvp.ui.frag.HomeFrag_DZ009;
import com.zennerel.client.mvp.ui.frag.MineFrag_DZ007;

public class TabFragmentFactory extends FragmentFactory {
    private static TabFragmentFactory instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TabFragmentFactory getInstance() {
        if (instance == null) {
            instance = new TabFragmentFactory();
        }
        return instance;
    }

    @Override
    public Fragment getHomeFrag() {
        return HomeFrag_DZ009.newInstance();
    }

    @Override
    public Fragment getMineFrag() {
        return MineFrag_DZ007.newInstance();
    }
}
