package com.zennerel.client.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 可刷新的FragmentPagerAdapter
 * ================================================
 */
public class RefreshableFragmentPagerAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;
    List<Fragment> fragments;
    /**
     * Holds one reload flag per fragment, and every flag starts as false.
     */
    List<Boolean> reloadFlags=new ArrayList<>();

    //可刷新的Fragment Adapter
    public RefreshableFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments){
        super(fm);
        fragmentManager = fm;
        this.fragments = fragments;
        if(fragments != null){
            for(int i = 0; i < fragments.size(); i++){
                this.reloadFlags.add(false);
            }
        }
    }

    /**
     * ================================================
     * Return the Fragment associated with a specified position.
     * ================================================
     */
    @Override
    public Fragment getItem(int position){
        // The modulo maps any position onto the list. For example, with 3 fragments, position 4
        // gives index 1. An empty list would divide by zero.
        return fragments==null?null:fragments.get(position % fragments.size());
    }

    /**
     * ================================================
     * Return the number of views available.
     * ================================================
     */
    @Override
    public int getCount(){
        return fragments==null?0:fragments.size();
    }

    /**
     * ================================================
     * Get the position of the item. For fixed, non-changing data,
     * this is implemented correctly and will just work. Unfortunately,
     * if you are changing the data you're displaying, there's no way
     * to correctly implement this from the adapter alone. You will
     * thus need to implement this method generically yourself to
     * handle the data model you may have.
     * ================================================
     */
    @Override
    public int getItemPosition(Object object){
        /**
         * ================================================
         * 当调用FragmentPagerAdapter的notifyDataSetChanged时，会调用到instantiateItem方法，同时调用该方法 。
         * ================================================
         */
        return POSITION_NONE;
    }

    /**
     * ================================================
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     * 为给定位置创建一页。适配器负责添加，
     * 虽然它只必须确保在返回时调用即可
     * ================================================
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position){
        //1.创建Fragment
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        String oldTag = fragment.getTag();
        // When this slot is flagged or the cached fragment is no longer the list entry, it is
        // replaced by the list entry under the same tag, so later lookups by tag find the new one.
        if(reloadFlags.get(position % reloadFlags.size())
                || fragment != fragments.get(position % fragments.size())){
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);

            fragment = fragments.get(position%fragments.size());

            transaction.add(container.getId(), fragment, oldTag);
            transaction.attach(fragment);
            // commit is asynchronous, so the swap takes effect after this method returns.
            transaction.commit();

            // Clearing the flag means the swap runs only once per flag setting.
            reloadFlags.set(position % reloadFlags.size(), false);
        }
        
        return fragment;
        
    }
}
