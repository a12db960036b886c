package com.zennerel.client.view.convenientbanner.b;

import com.zennerel.client.view.convenientbanner.holder.HolderCreator;

/**
 * {@link HolderCreator} under the short name some screens use.
 */
public interface a<H> extends HolderCreator<H> {
}
