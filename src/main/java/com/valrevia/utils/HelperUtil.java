/*
 * Static helpers. They fill a dialog with the loading layout and a message, hash a string to MD5
 * hex, build a timestamp string, map an avatar URL to a local file path and create directories on
 * demand.
 */
package com.valrevia.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valrevia.R;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 常用的工具方法
 */
public class HelperUtil {

	/**
	 * 在dialog中显示加载布局和提示文字
	 */
	public static void customDialogShow(Dialog dialog, Context context, String msg) {
		View view = LayoutInflater.from(context).inflate(R.layout.loading, null);
		TextView tvMsg = (TextView) view.findViewById(R.id.id_tv_loadingmsg);
		tvMsg.setText(msg);
		dialog.setContentView(view);
		dialog.show();
	}

	/**
	 * MD5加密，返回32位小写十六进制字符串
	 */
	public static String MD5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bytes = md.digest(str.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// b & 0xff turns the signed byte into the range 0-255, so every byte prints as two
				// hex digits: byte -1 becomes ff and 10 becomes 0a.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Checked exceptions are wrapped, so callers get an unchecked failure instead of a
			// null result.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 当前时间，用作文件名
	 */
	public static String DateTime() {
		// The result is seventeen digits with millisecond precision, so two calls within the same
		// millisecond produce the same name.
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
	}

	/**
	 * 头像在本地的保存路径：手机号加上网络图片的文件名
	 */
	public static String getPath(String headImg, String phone) {
		// For example, headImg ending in /img/x.jpg with phone 100 gives 100_x.jpg under
		// ConstantValues.file.
		String name = headImg.substring(headImg.lastIndexOf('/') + 1);
		return new File(ConstantValues.file, phone + "_" + name).getAbsolutePath();
	}

	/**
	 * 目录不存在时创建
	 */
	public static void makeRootDirectory(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			// mkdirs also creates any missing parent directories.
			file.mkdirs();
		}
	}
}
