/*
 * Generic response envelope for the main API. It holds a response code, message, time and a typed
 * data payload. isSuccess decides success by turning respCode into an int and passing it to
 * ResultCodes.
 */
package com.zennerel.client.bean;

import com.zennerel.baselib.utils.CountUtils;
import com.zennerel.client.netwrok.error.ResultCodes;

/**
 * 网络返回的基类
 */

public class BaseEntity<T> implements IBaseEntity<T> {


	private String respCode;
	private String respContent;
	private String respTime;
	private T data;

	@Override
	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	@Override
	public String getRespContent() {
		return respContent;
	}

	public void setRespContent(String respContent) {
		this.respContent = respContent;
	}

	public String getRespTime() {
		return respTime;
	}

	public void setRespTime(String respTime) {
		this.respTime = respTime;
	}

	@Override
	public T getData() {
		return data;
	}

	@Override
	public boolean isSuccess() {
		// respCode goes through CountUtils.toInt before the check, so the success test works on
		// the numeric value of the string.
		return ResultCodes.isSuccessCode(CountUtils.toInt(getRespCode()));
	}

	public void setData(T data) {
		this.data = data;
	}

}
