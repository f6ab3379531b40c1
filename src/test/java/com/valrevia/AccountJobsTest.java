/*
 * Drives the account screens under Robolectric against the stub server: the launcher and guide,
 * three-step registration, login, forgotten password and exit, then the refusals and edge cases
 * behind them. Each job is reached by the taps a user makes, and next and waitForNext chain the
 * activities. Where the screen path is not the subject, server state is set up directly with
 * request or register. Tests that shorten StubServer.CODE_TTL_MILLIS restore it in a finally
 * block, because the field is static and later tests share it.
 */
package com.valrevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PreferencesUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The launch, guide, registration, login, forgotten password and exit as a user runs them, then
 * the rules they rest on.
 */
public class AccountJobsTest extends AppTestCase {

	/**
	 * The one valid 11-digit number the tests use; "1381234" elsewhere is its 7-digit prefix, used
	 * as the invalid number.
	 */
	private static final String PHONE = "13812345678";

	// ---------------------------------------------------------------- the jobs

	@Test
	public void launchWhenLoggedInGoesStraightToMain() {
		// After a registered user logs in once, the login is stored, so a new IndexActivity
		// finishes at once and opens Main instead of the guide.
		register(PHONE, "0");
		LoginActivity login = logIn(loginScreen(launcher()), PHONE, "secret1");
		waitForNext(login, MainActivity.class);
		IndexActivity relaunch = Robolectric.buildActivity(IndexActivity.class).setup().get();
		assertTrue(relaunch.isFinishing());
		next(relaunch, MainActivity.class);
	}

	@Test
	public void registerInThreeStepsAsACompany() {
		// The company tab is picked in step one, so its background must switch to the selected
		// right-hand drawable while the park tab shows the normal left one.
		RegTwoActivity two = stepOne(PHONE, R.id.reg_tab_company);
		RegOneActivity one = RegOneActivity.instance;
		assertEquals(R.drawable.reg_tab_left_normal, resOf(one.findViewById(R.id.reg_tab_park)));
		assertEquals(R.drawable.reg_tab_right_selected, resOf(one.findViewById(R.id.reg_tab_company)));
		MainActivity main = stepsTwoAndThree(two, StubServer.codeFor(PHONE));
		assertTrue(one.isFinishing() && two.isFinishing());
		// "1" is the stored type after the company tab; the resend test sees "0" after the park
		// tab.
		assertEquals("1", PreferencesUtils.getString(main, "type"));
		assertEquals(PHONE, PreferencesUtils.getString(main, "phone"));
		// A direct login with the MD5 of secret1 answers status 201, the same value the
		// password-change test checks to show that a password still works.
		assertEquals("201", request("c=test&a=login", "phone", PHONE, "password", HelperUtil.MD5("secret1"))
				.optString("status"));
	}

	@Test
	public void loginDownloadsTheHeadImage() throws Exception {
		register(PHONE, "0");
		// An 8 by 8 red PNG is stored as the head image in Base64. After login the file at
		// imagePath must hold exactly those bytes, and the My tab must show a bitmap 8 pixels
		// wide.
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
		request("c=test&a=touxiang", "phone", PHONE, "image", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
		LoginActivity login = logIn(loginScreen(launcher()), PHONE, "secret1");
		MainActivity main = waitForNext(login, MainActivity.class);
		String imagePath = PreferencesUtils.getString(main, "imagePath");
		assertArrayEquals(png.toByteArray(), Files.readAllBytes(new File(imagePath).toPath()));
		click(main, R.id.tab_rbo_my);
		ImageView head = (ImageView) main.findViewById(R.id.my_headimg);
		assertEquals(8, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void forgottenPasswordIsChangedWithTheTextedCode() {
		register(PHONE, "0");
		LoginActivity login = loginScreen(launcher());
		click(login, R.id.forget_pwd);
		ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
		requestCode(forget, PHONE);
		// StubServer.codeFor gives the code sent for this phone, so the test types it as the user
		// would.
		type(forget, R.id.forget_et_code, StubServer.codeFor(PHONE));
		type(forget, R.id.forget_et_pwd, "secret2");
		click(forget, R.id.forget_btn_commit);
		LoginActivity again = waitForNext(forget, LoginActivity.class);
		// Logging in with secret2 and reaching Main shows that the password really changed.
		waitForNext(logIn(again, PHONE, "secret2"), MainActivity.class);
	}

	@Test
	public void exitFromTheMyTabClosesTheApp() {
		MainActivity main = loggedIn(PHONE, "0");
		click(main, R.id.tab_rbo_my);
		click(main, R.id.my_relayout_exit);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("确定退出程序吗?", ((TextView) prompt.findViewById(R.id.tvId)).getText().toString());
		// Cancel must close the prompt and leave Main running; only confirm on a second prompt
		// finishes it.
		prompt.findViewById(R.id.btnCancle).performClick();
		assertFalse(prompt.isShowing() || main.isFinishing());
		click(main, R.id.my_relayout_exit);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
		assertTrue(main.isFinishing());
	}

	// ---------------------------------------------------------------- the rules they rest on

	@Test
	public void phoneIsCheckedAndRegsjRefusalsToast() {
		// The phone checks run before any request: an empty field and a 7-digit number only toast,
		// and no confirm dialog appears.
		RegOneActivity one = Robolectric.buildActivity(RegOneActivity.class).setup().get();
		click(one, R.id.regone_btn_next);
		assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
		type(one, R.id.reg_et_phone, "1381234");
		click(one, R.id.regone_btn_next);
		assertEquals("请输入合法手机号码", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		register(PHONE, "0");
		type(one, R.id.reg_et_phone, PHONE);
		click(one, R.id.regone_btn_next);
		// Confirming a number that is already registered toasts and starts no step two.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
		waitForToast("该手机号已注册!");
		assertNull(shadowOf(one).getNextStartedActivity());
		// With the next reply set to null, the test expects the network-error toast and the latest
		// dialog closed.
		StubServer.replyNext(null);
		click(one, R.id.regone_btn_next);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg).performClick();
		waitForToast("网络请求发现异常");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		// An empty number and a 7-digit number give the same toast; resetting before each one
		// makes the second check see its own toast.
		for (String phone : new String[] { "", "1381234" }) {
			ShadowToast.reset();
			type(forget, R.id.forget_et_phone, phone);
			click(forget, R.id.forget_btn_getcode);
			assertEquals("请正确输入手机号码", ShadowToast.getTextOfLatestToast());
		}
		// An unregistered number is refused a code, and the get-code button stays enabled so the
		// user can try again.
		type(forget, R.id.forget_et_phone, "13912345678");
		click(forget, R.id.forget_btn_getcode);
		waitForToast("该手机号未注册，请先注册");
		assertTrue(forget.findViewById(R.id.forget_btn_getcode).isEnabled());
	}

	@Test
	public void stepThreeSendsNothingOnAMismatchAndToastsEachRefusal() {
		// The session id comes from the regsj request, as step two hands it on to step three; the
		// same session and code are reused for every attempt below.
		String session = request("c=test&a=regsj", "phone", PHONE, "type", "reg").optString("sessionid");
		String code = StubServer.codeFor(PHONE);
		// secret2 does not match secret1, so nothing goes out: no toast, no next screen, and no
		// dialog left showing.
		RegThreeActivity three = stepThree(PHONE, "0", code, session, "secret2");
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(three).getNextStartedActivity());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		long ttl = StubServer.CODE_TTL_MILLIS;
		// A TTL of -1 makes every code already expired when it is checked, so even the valid code
		// is refused as expired.
		StubServer.CODE_TTL_MILLIS = -1;
		try {
			type(three, R.id.reg_et_surepwd, "secret1");
			click(three, R.id.regthree_btn_next);
			waitForToast("验证码已过期");
		} finally {
			StubServer.CODE_TTL_MILLIS = ttl;
		}
		stepThree(PHONE, "0", code + "0", session, "secret1");
		waitForToast("会员验证码验证失败");
		// With no type, the test expects the general registration failure.
		stepThree(PHONE, null, code, session, "secret1");
		waitForToast("注册失败");
		// Registering the same phone directly first makes the same valid attempt fail as already
		// registered.
		register(PHONE, "0");
		stepThree(PHONE, "0", code, session, "secret1");
		waitForToast("手机号已注册");
	}

	@Test
	public void loginRefusalsToastAndEmptyFieldsSendNothing() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// With both fields empty nothing is sent, which shows as no dialog at all.
		click(login, R.id.login_btn_login);
		assertNull(ShadowDialog.getLatestDialog());
		// An unknown phone, then a wrong password for a known one: each one toasts, nothing opens,
		// and loginstatus stays false.
		logIn(login, PHONE, "secret1");
		waitForToast("手机号码不存在,请先注册");
		register(PHONE, "0");
		logIn(login, PHONE, "secret2");
		waitForToast("登录失败");
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(PreferencesUtils.getBoolean(login, "loginstatus", false));
	}

	@Test
	public void passwordChangeRefusalsToastAndKeepThePassword() {
		register(PHONE, "0");
		ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		requestCode(forget, PHONE);
		String code = StubServer.codeFor(PHONE);
		type(forget, R.id.forget_et_pwd, "secret2");
		// A wrong code first, then the right code with the TTL expired; the final direct login
		// with secret1 shows that neither attempt changed the password.
		type(forget, R.id.forget_et_code, code + "0");
		click(forget, R.id.forget_btn_commit);
		waitForToast("验证码验证失败");
		long ttl = StubServer.CODE_TTL_MILLIS;
		StubServer.CODE_TTL_MILLIS = -1;
		try {
			type(forget, R.id.forget_et_code, code);
			click(forget, R.id.forget_btn_commit);
			waitForToast("验证码已过期");
		} finally {
			StubServer.CODE_TTL_MILLIS = ttl;
		}
		assertNull(shadowOf(forget).getNextStartedActivity());
		assertEquals("201", request("c=test&a=login", "phone", PHONE, "password", HelperUtil.MD5("secret1"))
				.optString("status"));
	}

	@Test
	public void resendWaitsOutTheCountdownAndItsCodeCounts() {
		RegTwoActivity two = stepOne(PHONE, R.id.reg_tab_park);
		TextView resend = (TextView) two.findViewById(R.id.tv_getcode_time);
		assertCountingDown(resend);
		// The countdown lasts 60 seconds: after 59 seconds of main-looper time it still shows
		// seconds and is disabled, and one more second turns it into 重新获取 and enables it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertCountingDown(resend);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("重新获取", resend.getText().toString());
		assertTrue(resend.isEnabled());
		String first = StubServer.codeFor(PHONE), session = two.getIntent().getStringExtra("sessionid");
		click(two, R.id.tv_getcode_time);
		assertCountingDown(resend);
		// The new code comes from a request on a background thread, so the test waits for the
		// stub's code to change.
		waitUntil(() -> !first.equals(StubServer.codeFor(PHONE)));
		// step 3 gets the session of the resent code
		waitUntil(() -> {
			// Next is pressed again on every poll until step three starts with a session id other
			// than the first, which means the resend's reply has replaced it.
			click(two, R.id.regtwo_btn_next);
			return !session.equals(shadowOf(two).getNextStartedActivity().getStringExtra("sessionid"));
		});
		MainActivity main = stepsTwoAndThree(two, StubServer.codeFor(PHONE));
		assertEquals("0", PreferencesUtils.getString(main, "type"));
	}

	@Test
	public void loginStoresTheProfile() throws Exception {
		// The profile is set up directly on the server: a user name, a signature, one published
		// park and an interest in it, with no head image.
		String userId = register(PHONE, "0");
		request("c=test&a=touxiang", "phone", PHONE, "username", "小林");
		request("c=test&a=touxiang", "phone", PHONE, "signature", "你好");
		upload("http://www.api.example/app/?c=park&a=parkfabu", "parkPic", 0, "parkName", "东湖园", "userId", userId);
		String parkId = request("c=park&a=fabuxinxi", "userId", userId).getJSONArray("parknamelist")
				.getJSONObject(0).getString("parkId");
		request("c=park&a=interested", "parkid", parkId, "userid", userId, "interested", "1");

		MainActivity main = waitForNext(logIn(loginScreen(launcher()), PHONE, "secret1"), MainActivity.class);
		assertEquals(userId, PreferencesUtils.getString(main, "userId"));
		assertEquals("0", PreferencesUtils.getString(main, "type"));
		assertEquals("你好", PreferencesUtils.getString(main, "signature"));
		assertEquals("", PreferencesUtils.getString(main, "imagePath"));
		// Four stored values are joined into one string, so one assertion checks the phone, the
		// user name, and the publish and interest counts of 1 each.
		assertEquals(PHONE + "|小林|1|1", PreferencesUtils.getString(main, "phone") + "|"
				+ PreferencesUtils.getString(main, "userName") + "|" + PreferencesUtils.getString(main, "publish")
				+ "|" + PreferencesUtils.getString(main, "interest"));
	}

	// ---------------------------------------------------------------- helpers

	/** The first run: launcher, the guide paged to its end, enter: the launcher with Register and Login. */
	private static IndexActivity launcher() {
		GuideActivity guide = next(Robolectric.buildActivity(IndexActivity.class).setup().get(), GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
		// The enter button is pressed on the guide's last page, which is reached by paging
		// straight to the adapter's last index.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		click(guide, R.id.btn_enter);
		return next(guide, IndexActivity.class);
	}

	private static LoginActivity loginScreen(IndexActivity index) {
		click(index, R.id.index_btn_login);
		return next(index, LoginActivity.class);
	}

	private static LoginActivity logIn(LoginActivity login, String phone, String password) {
		type(login, R.id.login_et_phone, phone);
		type(login, R.id.login_et_pwd, password);
		click(login, R.id.login_btn_login);
		return login;
	}

	/** Register step 1 from the launcher: the tab, the phone, the confirm dialog: step 2. */
	private static RegTwoActivity stepOne(String phone, int tab) {
		IndexActivity index = launcher();
		click(index, R.id.index_btn_reg);
		RegOneActivity one = next(index, RegOneActivity.class);
		click(one, tab);
		type(one, R.id.reg_et_phone, phone);
		click(one, R.id.regone_btn_next);
		// The confirm dialog must show the typed phone before its only button is pressed.
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(phone, ((TextView) confirm.findViewById(R.id.txt_phone)).getText().toString());
		confirm.findViewById(R.id.btn_neg).performClick();
		return waitForNext(one, RegTwoActivity.class);
	}

	/** Steps 2 and 3: the code, then the password twice: Main. */
	private static MainActivity stepsTwoAndThree(RegTwoActivity two, String code) {
		type(two, R.id.reg_et_code, code);
		click(two, R.id.regtwo_btn_next);
		RegThreeActivity three = next(two, RegThreeActivity.class);
		type(three, R.id.reg_et_pwd, "secret1");
		type(three, R.id.reg_et_surepwd, "secret1");
		click(three, R.id.regthree_btn_next);
		return waitForNext(three, MainActivity.class);
	}

	/** Step 3 as step 2 opens it, the password "secret1" and its repetition typed and sent. */
	private static RegThreeActivity stepThree(String phone, String type, String code, String session, String again) {
		// Builds the intent step two would send, so step three can be tried with any phone, type,
		// code and session without going through steps one and two.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegThreeActivity.class)
				.putExtra("phone", phone).putExtra("type", type).putExtra("code", code).putExtra("sessionid", session);
		RegThreeActivity three = Robolectric.buildActivity(RegThreeActivity.class, intent).setup().get();
		type(three, R.id.reg_et_pwd, "secret1");
		type(three, R.id.reg_et_surepwd, again);
		click(three, R.id.regthree_btn_next);
		return three;
	}

	/** Asks for a code on the forgotten-password screen and waits for the countdown it starts. */
	private static void requestCode(ForgetPwdActivity forget, String phone) {
		type(forget, R.id.forget_et_phone, phone);
		click(forget, R.id.forget_btn_getcode);
		View getCode = forget.findViewById(R.id.forget_btn_getcode);
		// The get-code button turning disabled marks that the reply has arrived and the countdown
		// has started.
		waitUntil(() -> !getCode.isEnabled());
	}

	private static void assertCountingDown(TextView resend) {
		assertTrue(resend.getText().toString().matches("[0-9]+秒"));
		assertFalse(resend.isEnabled());
	}

	private static int resOf(View view) {
		// Reads the drawable resource the background was made from, so tab states are compared by
		// resource id.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
