/*
 * Downloads a URL to a file path on a new thread for each call and reports the outcome on the main
 * thread through DownLoaderListener. download returns 0 on success and 1 on a non-200 status or
 * any exception. The callback turns that result into either the saved path or an empty string.
 */
package com.valrevia.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台线程下载图片保存到指定路径，结果在主线程回调
 */
public class MyImageDownLoader {

	public interface DownLoaderListener {
		/**
		 * @param res 0为下载成功，此时s为保存路径；失败时res非0，s为空字符串（调用者把s存作头像路径）
		 */
		void onResult(int res, String s);
	}

	/**
	 * The handler is bound to the main Looper, so results arrive on the main thread whichever
	 * thread calls downloadImage.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public void downloadImage(final String url, final String path, final DownLoaderListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final int res = download(url, path);
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onResult(res, res == 0 ? path : "");
					}
				});
			}
		}).start();
	}

	private int download(String url, String path) {
		File file = new File(path);
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// This check runs before the output file is opened, so a rejected status leaves no
			// file behind.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return 1;
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			out.close();
			in.close();
			return 0;
		} catch (Exception e) {
			// Deletes any partly written file, so a failed download leaves nothing at the path.
			file.delete();
			return 1;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
