/*
 * Lists the character encodings a request to the server can use, each holding its charset name.
 */
package com.valrevia.handler;

/**
 * 请求服务器编码枚举
 */
public enum LReqEncode {
	UTF8("UTF-8"),

	GBK("GBK");

	private String mEncoding;

	private LReqEncode(String en) {
		mEncoding = en;
	}

	public String getEncode() {
		return mEncoding;
	}
}
