package com.valrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.graphics.Bitmap;

import com.leo.base.net.LReqEntity;
import com.valrevia.handler.LCaller;
import com.valrevia.handler.LFileEntity;
import com.valrevia.handler.LFileType;
import com.valrevia.handler.LReqEncode;
import com.valrevia.handler.MNetwork;
import com.valrevia.utils.HelperUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the server replacement, which starts once and is
 * emptied before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	@BeforeClass
	public static void startServer() {
		StubServer.start();
	}

	@Before
	public void emptyServer() {
		StubServer.reset();
	}

	/** Runs the main looper until the condition holds: replies arrive from background threads. */
	protected static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	protected static void waitForToast(String text) {
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The activity that from started last, asserted to be of class next, created and shown. */
	protected static <T extends Activity> T next(Activity from, Class<T> next) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		assertEquals(next.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	/** Waits until from starts an activity, then returns it as next does. */
	protected static <T extends Activity> T waitForNext(Activity from, Class<T> next) {
		waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		return next(from, next);
	}

	/** Sends a request the way the app does (its MNetwork) and returns the reply. */
	protected static JSONObject request(String query, String... fields) {
		HashMap<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1]);
		}
		try {
			return new JSONObject(new MNetwork(new LReqEntity("http://www.app-host.example/app/?" + query,
					params), 0).request());
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Uploads as the publish screens do (the app's LCaller, multipart): the fields, and as many
	 * small pictures under fileField0, fileField1, ...; the reply.
	 */
	protected static JSONObject upload(String url, String fileField, int pictures, String... fields)
			throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1]);
		}
		List<LFileEntity> files = new ArrayList<LFileEntity>();
		for (int i = 0; i < pictures; i++) {
			File file = File.createTempFile("pic", ".jpg");
			try (FileOutputStream out = new FileOutputStream(file)) {
				Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			files.add(new LFileEntity("image_" + i + ".jpg", file, LFileType.JPEG, fileField + i));
		}
		String[] reply = new String[1];
		new LCaller().setCallBackListener(data -> reply[0] = data);
		LCaller.doUploadFile(url, params, files, LReqEncode.UTF8, null);
		return new JSONObject(reply[0]);
	}

	/** Registers phone with password "secret1" as a park ("0") or company ("1") user; its userid. */
	protected static String register(String phone, String type) {
		String session = request("c=test&a=regsj", "phone", phone, "type", "reg").optString("sessionid");
		return request("c=test&a=reig", "phone", phone, "password", HelperUtil.MD5("secret1"), "type", type,
				"code", StubServer.codeFor(phone), "sessionid", session).optString("userid");
	}

	/** Registers phone and logs in through the login screen; the Main screen it opens. */
	protected static MainActivity loggedIn(String phone, String type) {
		register(phone, type);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_et_phone, phone);
		type(login, R.id.login_et_pwd, "secret1");
		click(login, R.id.login_btn_login);
		return waitForNext(login, MainActivity.class);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
