/*
 * Response envelope for the WeChat-related endpoints. It maps code to the response code and msg to
 * the content, and exposes no setters.
 */
package com.zennerel.client.bean;

import com.zennerel.baselib.utils.StringUtils;

/**
 * 微信相关接口返回基类
 */
public class WechatBaseEntity<T> implements IBaseEntity<T>{


    private String code;

    @Override
    public String getRespCode() {
        return code;
    }


    private T data;

    private String msg;


    @Override
    public String getRespContent() {
        return msg;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Success only when code is exactly "1". Null, empty and any other value count as failure.
        return !StringUtils.isEmpty(code) && code.equals("1");
    }

}
