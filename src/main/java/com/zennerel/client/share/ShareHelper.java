package com.zennerel.client.share;

import android.app.Activity;
import android.webkit.WebView;

import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.client.bean.AppEntity.AppShareEntity;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares what a page hands over (title, link, picture, text) through the share menu; a page that
 * leaves out its link or title shares the page itself.
 */
public class ShareHelper {

    public static void share(Activity activity, AppShareEntity entity, WebView webView) {
        if (activity == null || entity == null) return;
        String url = entity.getUrl();
        String title = entity.getTitle();
        // The page's own link and title fill in only where the entity leaves them empty.
        if (webView != null && StringUtils.isEmpty(url)) url = webView.getUrl();
        if (webView != null && StringUtils.isEmpty(title)) title = webView.getTitle();
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        // One link serves as title link, content link and site link; the title doubles as the site
        // name.
        oks.setTitleUrl(url);
        oks.setText(entity.getSubTitle());
        oks.setImageUrl(entity.getPic());
        oks.setUrl(url);
        oks.setSite(title);
        oks.setSiteUrl(url);
        oks.show(activity);
    }
}
