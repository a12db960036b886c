package com.zennerel.client.view.convenientbanner.listener;

/**
 * Hears a tap on a banner page, with the page's position in the data list.
 */
public interface OnBannerItemClickListener {
    /**
     * position indexes the data list, not the looped pager's page.
     */
    void onItemClick(int position);
}
