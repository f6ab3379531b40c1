/*
 * Sends a multipart/form-data POST of text fields and files, reads the whole reply as a string and
 * passes it to a callback. The callback is held in a static field, so setCallBackListener must be
 * called on some instance before doUploadFile runs, and a later call replaces the callback for
 * every upload. The upload blocks the calling thread, so it cannot run on Android's main thread.
 */
package com.valrevia.handler;

import android.app.Dialog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * 带文件的上传请求(multipart/form-data)，服务器的返回交给回调
 */
public class LCaller {

	public interface CallBackListener {
		void onCallBack(String data);
	}

	private static CallBackListener listener;

	public void setCallBackListener(CallBackListener callBackListener) {
		listener = callBackListener;
	}

	/**
	 * 在调用的线程上发送表单字段和文件；失败时关闭进度框并抛出异常
	 */
	public static void doUploadFile(String url, Map<String, String> params, List<LFileEntity> files,
			LReqEncode encode, Dialog dialog) throws IOException {
		// The timestamp makes it unlikely that the boundary text also appears inside field values
		// or file bytes.
		String boundary = "----LCaller" + System.currentTimeMillis();
		String charset = encode.getEncode();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			// Each field part is written as a boundary line, a Content-Disposition header naming
			// the field, a blank line, then the value followed by CRLF.
			for (Map.Entry<String, String> e : params.entrySet()) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(charset));
			}
			for (LFileEntity f : files) {
				out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getFieldName()
						+ "\"; filename=\"" + f.getFileName() + "\"\r\nContent-Type: "
						+ f.getFileType().getType() + "\r\n\r\n").getBytes(charset));
				// The file is streamed in 8 KB chunks, so a large file is never held in memory all
				// at once.
				InputStream in = new FileInputStream(f.getFile());
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				in.close();
				// The CRLF after the file bytes ends this part before the next boundary.
				out.write("\r\n".getBytes(charset));
			}
			// The trailing dashes on the closing boundary mark the end of the body.
			out.write(("--" + boundary + "--\r\n").getBytes(charset));
			out.close();
			// Reading the response completes the request; an error status makes getInputStream
			// throw an IOException, which leads to the catch below.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				reply.write(buf, 0, n);
			}
			in.close();
			conn.disconnect();
			// The reply is decoded with the same charset that was used to encode the request.
			listener.onCallBack(reply.toString(charset));
		} catch (IOException e) {
			// The dialog is closed only on IOException; on success this method leaves it alone.
			dialog.dismiss();
			throw e;
		}
	}
}
