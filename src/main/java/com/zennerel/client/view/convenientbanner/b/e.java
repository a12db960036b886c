package com.zennerel.client.view.convenientbanner.b;

import com.zennerel.client.view.convenientbanner.holder.BannerImageHolder;

/**
 * {@link BannerImageHolder} under the short name some screens use.
 */
public class e extends BannerImageHolder {
}
