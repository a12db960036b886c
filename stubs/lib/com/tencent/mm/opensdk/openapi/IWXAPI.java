package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat open SDK's entry point (WeChat Pay is a billing service that can't be
 * had here).
 */
public interface IWXAPI {

    /** Hands the request to the WeChat app; false when it could not be handed on. */
    boolean sendReq(PayReq req);
}
