package com.zennerel.client.view.convenientbanner.holder;

/**
 * Makes a new {@link Holder} for each banner page.
 */
public interface HolderCreator<H> {
    /**
     * Return a new instance on every call, never a shared one.
     */
    H createHolder();
}
