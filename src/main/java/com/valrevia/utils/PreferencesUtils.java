/*
 * Reads and writes strings and booleans in one private SharedPreferences file named by
 * PREFERENCE_NAME. Each call fetches the preferences from the given context. The put methods use
 * commit, which writes synchronously and returns whether the write succeeded.
 */
package com.valrevia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用SharedPreferences保存用户数据
 */
public class PreferencesUtils {

	/** 保存数据的文件名 */
	public static final String PREFERENCE_NAME = "valrevia";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * 读取字符串，没有保存过时返回null
	 */
	public static String getString(Context context, String key) {
		return getString(context, key, null);
	}

	/**
	 * defaultValue is returned when the key has never been stored.
	 */
	public static String getString(Context context, String key, String defaultValue) {
		return getPreferences(context).getString(key, defaultValue);
	}

	public static boolean putString(Context context, String key, String value) {
		return getPreferences(context).edit().putString(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return getPreferences(context).getBoolean(key, defaultValue);
	}

	public static boolean putBoolean(Context context, String key, boolean value) {
		return getPreferences(context).edit().putBoolean(key, value).commit();
	}
}
