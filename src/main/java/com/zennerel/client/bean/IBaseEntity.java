package com.zennerel.client.bean;

import java.io.Serializable;

/**
 * 网络返回的基类
 */

public interface IBaseEntity<T> extends Serializable {


	/** 返回代码 */
	String getRespCode();

	/** 返回信息 */
	String getRespContent();

	/** 获取实际的数据 */
	T getData();

	/** 判断是否成功 */
	boolean isSuccess();

}
