package com.zennerel.client.view.convenientbanner.c;

import com.zennerel.client.view.convenientbanner.listener.OnBannerItemClickListener;

/**
 * {@link OnBannerItemClickListener} under the short name some screens use.
 */
public interface b extends OnBannerItemClickListener {
}
