/*
 * Lists the service categories; each constant pairs a camel-case key string, returned by getVal,
 * with a Unicode-escaped display text, returned by getDesc, and the constructor fixes both.
 */
package com.zennerel.client.bean.EnumEntity;

public enum ServiceType {
    /*项目分类*/
    SER_SINGLE("serSingle", "\u5355\u6b21\u5355\u9879"),/*单次项目*/
    SER_PACKAGE("serPackage", "\u5957\u9910\u8d2d\u4e70"),/*套餐项目*/
    SER_QUICK("serQuick", "\u5feb\u901f\u9884\u7ea6"),
    SER_MULTITERM("serMultiterm", "\u5355\u6b21\u591a\u9879"),/*疗程项目*/
    USER_PACKAGE("userPackage", "\u6211\u7684\u5957\u9910\u9884\u7ea6"),/*我的套餐预约*/
    SER_DIRECT("serDirect", "\u76f4\u8d2d\u9884\u7ea6"),
    SER_Bargain("serBargain", "\u780d\u4ef7\u9879\u76ee"),
    SER_COLLAGE("serCollage", "\u62fc\u56e2\u9879\u76ee"),
    SER_PROJECT("serProject", "\u9879\u76ee\u642d\u914d\u63a8\u8350");
    /**
     * Key string for the constant, such as serBargain for SER_Bargain; the nine keys are all
     * distinct.
     */
    String val;
    String desc;

    ServiceType(String val, String desc) {
        this.val = val;
        this.desc = desc;
    }

    public String getVal() {
        return val;
    }

    public String getDesc() {
        return desc;
    }
}
