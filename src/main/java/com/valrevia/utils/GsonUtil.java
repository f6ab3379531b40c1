/*
 * Wraps one shared Gson object in a lazily created, synchronized singleton; json2Bean parses a
 * JSON string into the requested class.
 */
package com.valrevia.utils;

import com.google.gson.Gson;

/**
 * json解析
 */
public class GsonUtil {

	private static GsonUtil instance;
	private Gson gson = new Gson();

	public static synchronized GsonUtil getInstance() {
		if (instance == null) {
			instance = new GsonUtil();
		}
		return instance;
	}

	/**
	 * json字符串转换成实体类
	 */
	public <T> T json2Bean(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}
}
