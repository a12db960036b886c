package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 用户协议 (beautyparlor/barticle), in the flat v1.4.8 envelope: its title and its HTML text.
 */
public class AgreementEntity extends BaseEntity {
    private String title;
    /**
     * content is the HTML text as received; nothing here escapes or strips it.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
