/*
 * Exercises the My tab, profile editing, the user's publications and the interest list against the
 * stub server. Each test first sets up server data directly through register, request and upload,
 * bypassing the app. login then drives LoginActivity and builds MainActivity from the intent it
 * started, and myTab switches to the My tab. Child screens are reached with next and their results
 * are handed back by returnTo, because each activity here is built or inspected on its own. The
 * camera and crop screens are played by shoot and crop, which write solid-colour PNGs into the
 * files the app names. colour reads a pixel back, so every image check compares one colour value.
 */
package com.valrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrevia.home.company.CompanyDetailsActivity;
import com.valrevia.home.park.ParkDetailsActivity;
import com.valrevia.home.park.WebviewShowActivity;
import com.valrevia.my.InterestActivity;
import com.valrevia.my.MyMsgSetActivity;
import com.valrevia.my.MyPublishActivity;
import com.valrevia.my.NickSetActivity;
import com.valrevia.my.SignatureActivity;
import com.valrevia.utils.PreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The My tab, the profile, my publications and interests. */
public class MyJobsTest extends AppTestCase {
	/**
	 * The one account each test registers and logs in with; the My tab is expected to show it
	 * verbatim.
	 */
	private static final String PHONE = "13800000001";

	@Test
	public void myTabShowsWhatLoginStoredAndRefreshesCountsOnReturn() throws Exception {
		String uid = register(PHONE, "0");
		// Nickname and a green head image are stored on the server before login, so the My tab can
		// only show them if the login round trip fetched them.
		request("c=test&a=touxiang", "phone", PHONE, "username", "小明");
		request("c=test&a=touxiang", "phone", PHONE, "image",
				Base64.encodeToString(Files.readAllBytes(png(Color.GREEN).toPath()), Base64.DEFAULT));
		String park = park(uid);
		ActivityController<MainActivity> main = login(PHONE);
		MainActivity my = myTab(main);
		assertEquals(PHONE, text(my, R.id.my_phone));
		assertEquals("小明", text(my, R.id.my_nickname));
		// The single park published above counts as one publication; nothing has been marked as
		// interesting yet.
		assertEquals("1", text(my, R.id.my_publishnum));
		assertEquals("0", text(my, R.id.my_likenum));
		assertEquals(Color.GREEN, colour(my, R.id.my_headimg));

		// The interest is recorded straight on the server, so the like count can only reach 1 if
		// the app reloads it.
		request("c=park&a=interested", "parkid", park, "userid", uid, "interested", "1");
		click(my, R.id.my_relayout_likenum);
		InterestActivity interests = next(my, InterestActivity.class);
		waitUntil(() -> rows(interests).getAdapter() != null);
		click(interests, R.id.top_back);
		// A pause and resume of the main activity is what must refresh the counts; there is no
		// other reload trigger here.
		main.pause().resume();
		assertEquals("1", text(my, R.id.my_likenum));
	}

	@Test
	public void profileSetsNicknameSignatureAndHeadImageThatTheNextLoginBringsBack() throws Exception {
		register(PHONE, "0");
		MainActivity my = myTab(login(PHONE));
		click(my, R.id.re_my_message);
		MyMsgSetActivity set = next(my, MyMsgSetActivity.class);
		click(set, R.id.re_msg_nickname);
		save(set, NickSetActivity.class, "小明");
		click(set, R.id.re_msg_signature);
		save(set, SignatureActivity.class, "天天向上");
		assertEquals("小明", text(set, R.id.tv_username));
		assertEquals("天天向上", text(set, R.id.tv_signature));

		// A gallery pick is answered with a red file and then cropped; the upload toast must
		// appear before the head image is checked.
		Intent pick = choose(set, R.id.dialog_gallery);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(Color.RED))));
		crop(set);
		waitForToast("图片上传成功");
		assertEquals(Color.RED, colour(set, R.id.my_headimg));
		// Path of the locally cropped file; the next login must replace it with a different one,
		// which shows the image came back from the server.
		String cropped = PreferencesUtils.getString(set, "imagePath");
		// Leaves through the back key rather than finish, so the screen's own onKeyDown has to set
		// the result.
		set.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		returnTo(my, set);
		assertEquals("小明", text(my, R.id.my_nickname));
		assertEquals(Color.RED, colour(my, R.id.my_headimg));

		// A second login in the same process; the nickname, image and signature must all survive
		// it.
		MainActivity again = myTab(login(PHONE));
		assertNotEquals(cropped, PreferencesUtils.getString(again, "imagePath"));
		assertEquals(Color.RED, colour(again, R.id.my_headimg));
		assertEquals("小明", text(again, R.id.my_nickname));
		click(again, R.id.re_my_message);
		assertEquals("天天向上", text(next(again, MyMsgSetActivity.class), R.id.tv_signature));
	}

	@Test
	public void myPublicationsOpenARowAndDeleteOneAfterConfirming() throws Exception {
		String uid = register(PHONE, "0");
		String park = park(uid);
		item(uid, park);
		ActivityController<MainActivity> main = login(PHONE);
		MainActivity my = myTab(main);
		// Two publications: the park, plus its 招商信息 item. The item, published second, is listed
		// first.
		assertEquals("2", text(my, R.id.my_publishnum));
		click(my, R.id.my_relayout_publishnum);
		MyPublishActivity publications = next(my, MyPublishActivity.class);
		ListView list = (ListView) publications.findViewById(R.id.publish_listview);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals("发布了一条招商信息", row(list, 0, R.id.publish_item_title));
		assertEquals("发布了一条园区基本信息", row(list, 1, R.id.publish_item_title));

		// Position and id are both the row index; row 1 is the park, which opens a web page built
		// from the park's id.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		WebviewShowActivity page = next(publications, WebviewShowActivity.class);
		assertEquals("http://www.parkportal.example/index.php/Home/App/parkbasic/parkid/" + park,
				shadowOf((WebView) page.findViewById(R.id.webview_show)).getLastLoadedUrl());

		// Confirming deletes row 0, the item, leaving only the park row.
		delete(list, 0, R.id.btnConfirm);
		waitUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals("发布了一条园区基本信息", row(list, 0, R.id.publish_item_title));
		publications.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.pause().resume();
		assertEquals("1", text(my, R.id.my_publishnum));
	}

	@Test
	public void interestsListParksAndCompaniesEachOpeningItsDetails() throws Exception {
		// The second argument differs from the other tests; the company publication below is made
		// with this account.
		String uid = register(PHONE, "1");
		String park = park(uid);
		upload("http://api.publish.example/app/?c=park&a=companyfabu", "parkPic", "companyName", "光谷科技",
				"companyPhone", "027-2", "companyAddr", "光谷大道2号", "companyIntro", "芯片", "parkId", "暂未入驻园区",
				"userId", uid);
		// The company's id is read back from the user's company list, because the upload reply is
		// only checked for its status.
		String company = request("c=park&a=companyxinxi", "userId", uid).getJSONArray("companynamelist")
				.getJSONObject(0).getString("companyId");
		request("c=park&a=interested", "parkid", park, "userid", uid, "interested", "1");
		request("c=park&a=interested", "companyid", company, "userid", uid, "interested", "1");
		MainActivity my = myTab(login(PHONE));
		click(my, R.id.my_relayout_likenum);
		InterestActivity interests = next(my, InterestActivity.class);
		ListView list = rows(interests);
		waitUntil(() -> list.getAdapter() != null);
		// Data rows are read from position 1 here, as in the single-interest test below. The
		// company, marked after the park, comes first.
		assertEquals("光谷科技", row(list, 1, R.id.interest_item_name));
		assertEquals("东湖园区", row(list, 2, R.id.interest_item_name));

		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		ParkDetailsActivity parkPage = next(interests, ParkDetailsActivity.class);
		assertEquals("东湖园区", text(parkPage, R.id.top_title));
		// The details page prefixes the stored address with 地址: .
		assertEquals("地址: 湖北武汉东湖路1号", text(parkPage, R.id.parkdetails_parkaddr));
		// The same list is clicked again; next checks that this second start came from the
		// interest screen.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		CompanyDetailsActivity companyPage = next(interests, CompanyDetailsActivity.class);
		assertEquals("光谷科技", text(companyPage, R.id.top_title));
		assertEquals("芯片", text(companyPage, R.id.tv_companydetails_summary));
		interests.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Leaving the list by the back key stores the number of interests, here one park and one
		// company, in preferences.
		assertEquals("2", PreferencesUtils.getString(my, "interest"));
	}

	/** Result codes: only RESULT_OK answers change the profile; camera then crop; both backs return OK. */
	@Test
	public void profileActsOnOkResultsOnly() throws Exception {
		register(PHONE, "0");
		MainActivity my = myTab(login(PHONE));
		click(my, R.id.re_my_message);
		MyMsgSetActivity set = next(my, MyMsgSetActivity.class);
		Intent camera = choose(set, R.id.dialog_photo);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// Cancelling the camera must not lead on to the crop screen; the intent queued next is
		// checked to target MyMsgSetActivity rather than a crop action.
		shadowOf(set).receiveResult(camera, Activity.RESULT_CANCELED, null);
		assertEquals(MyMsgSetActivity.class.getName(),
				shadowOf(set).peekNextStartedActivityForResult().intent.getComponent().getClassName());
		Uri shot = shoot(set);
		Intent crop = shadowOf(set).getNextStartedActivityForResult().intent;
		// The crop is asked to work on the very file the camera was told to write.
		assertEquals(shot, crop.getData());
		shadowOf(set).receiveResult(crop, Activity.RESULT_CANCELED, null);
		// A cancelled crop leaves no stored image path.
		assertEquals("", PreferencesUtils.getString(set, "imagePath"));

		shoot(set);
		crop(set);
		waitForToast("图片上传成功");
		click(set, R.id.re_msg_nickname);
		NickSetActivity nick = next(set, NickSetActivity.class);
		// Backing out of the nickname screen without saving must leave the placeholder in place.
		click(nick, R.id.top_back);
		returnTo(set, nick);
		assertEquals("未填写", text(set, R.id.tv_username));
		click(set, R.id.top_back);
		returnTo(my, set);
		// The blue shot reaches the My tab even though the profile screen was left by its back
		// button, so that button must return OK.
		assertEquals(Color.BLUE, colour(my, R.id.my_headimg));
	}

	/** An empty nickname is not sent; a refusal (302) keeps the screen; an empty signature reads 未填写. */
	@Test
	public void nicknameAndSignatureRefusals() throws Exception {
		// Built standalone, with no login, to check the input and failure paths only.
		NickSetActivity nick = Robolectric.buildActivity(NickSetActivity.class).setup().get();
		click(nick, R.id.top_publish);
		assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		type(nick, R.id.etcontent, "小明");
		click(nick, R.id.top_publish);
		// The stub's refusal keeps the screen open and dismisses the progress dialog.
		waitForToast("修改失败");
		assertFalse(nick.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A null next reply makes the following request fail outright, which gives the
		// network-error toast instead.
		StubServer.replyNext(null);
		click(nick, R.id.top_publish);
		waitForToast("网络请求发现异常");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		register(PHONE, "0");
		request("c=test&a=touxiang", "phone", PHONE, "signature", "旧签名");
		MainActivity my = myTab(login(PHONE));
		click(my, R.id.re_my_message);
		MyMsgSetActivity set = next(my, MyMsgSetActivity.class);
		assertEquals("旧签名", text(set, R.id.tv_signature));
		click(set, R.id.re_msg_signature);
		// Saving an empty signature still succeeds, and the profile screen then shows the
		// placeholder.
		save(set, SignatureActivity.class, "");
		assertEquals("未填写", text(set, R.id.tv_signature));
	}

	/** The interest list reloads on return; emptied, it shows the no-data background. */
	@Test
	public void interestsReloadOnReturnAndShowTheNoDataBackgroundWhenEmpty() throws Exception {
		String uid = register(PHONE, "0");
		request("c=park&a=interested", "parkid", park(uid), "userid", uid, "interested", "1");
		MainActivity my = myTab(login(PHONE));
		click(my, R.id.my_relayout_likenum);
		// Built through a controller from the started intent, so the test can pause and resume the
		// interest screen itself.
		ActivityController<InterestActivity> interests = Robolectric.buildActivity(InterestActivity.class,
				shadowOf(my).getNextStartedActivity()).setup();
		ListView list = rows(interests.get());
		waitUntil(() -> list.getAdapter() != null);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		ParkDetailsActivity parkPage = next(interests.get(), ParkDetailsActivity.class);
		ImageView like = (ImageView) parkPage.findViewById(R.id.parkdetails_like);
		// Waits until the page shows the liked icon, so the tap below toggles an interest that is
		// known to be on.
		waitUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.drawable.icon_like);
		click(parkPage, R.id.parkdetails_like);
		// Un-liking lowers the stored interest count to 0 once the request completes.
		waitUntil(() -> "0".equals(PreferencesUtils.getString(my, "interest")));
		parkPage.finish();

		// Resuming reloads the now-empty list; the pull-to-refresh view hides and the no-data
		// background shows.
		interests.pause().resume();
		waitUntil(() -> interests.get().findViewById(R.id.publl_listview_view).getVisibility() == View.GONE);
		assertNoDataBackground(interests.get().findViewById(R.id.companylist_background));
		StubServer.replyNext("{}"); // a reply without the list, then back
		interests.pause().resume();
		// Even a reply without the list must end with the progress dialog dismissed.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		interests.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("0", PreferencesUtils.getString(my, "interest"));
	}

	/** Cancel sends nothing; the type goes as title, so a join and its park (same id) stay apart;
	 * 删除失败 keeps the list; the last row gone shows the no-data background. */
	@Test
	public void deleteAsksFirstAndFollowsTheServersStatus() throws Exception {
		String uid = register(PHONE, "1");
		String park = park(uid);
		// Adds a join of a company to the park, giving three rows: item, join, park.
		upload("http://www.server.example/app/?c=park&a=parkcompany", "companyimag", "parkid", park, "userId", uid);
		String item = item(uid, park);
		MainActivity my = myTab(login(PHONE));
		click(my, R.id.my_relayout_publishnum);
		MyPublishActivity publications = next(my, MyPublishActivity.class);
		ListView list = (ListView) publications.findViewById(R.id.publish_listview);
		waitUntil(() -> list.getAdapter() != null);
		// The join's type goes as its title, so it is told apart from the park row that shares its
		// id.
		assertEquals("发布了一条入驻企业", row(list, 1, R.id.publish_item_title));

		delete(list, 1, R.id.btnCancle);
		assertFalse(prompt().isShowing());
		// After Cancel the server still holds all three publications.
		assertEquals(3, request("c=park&a=userfabu", "userId", uid).getJSONArray("publishList").length());
		delete(list, 1, R.id.btnConfirm);
		waitUntil(() -> list.getAdapter().getCount() == 2);
		assertEquals("发布了一条园区基本信息", row(list, 1, R.id.publish_item_title));

		// The item is deleted behind the app's back, so the app's own delete of row 0 fails.
		request("c=park&a=dedefabu", "id", item, "userId", uid, "title", "招商信息");
		ListAdapter shown = list.getAdapter();
		delete(list, 0, R.id.btnConfirm);
		waitForToast("删除失败");
		// On 删除失败 the adapter is not replaced, so the stale row stays.
		assertTrue(list.getAdapter() == shown);

		// With the item already gone on the server, deleting the park leaves nothing, and the list
		// view hides.
		delete(list, 1, R.id.btnConfirm);
		waitUntil(() -> list.getVisibility() == View.GONE);
		assertNoDataBackground(publications.findViewById(R.id.publishlist_background));
	}

	/**
	 * Logs in with the fixed password, then waits because the login request completes
	 * asynchronously. MainActivity is built from the intent login started, so its extras carry
	 * over. The controller is returned so that tests can pause and resume the activity.
	 */
	private static ActivityController<MainActivity> login(String phone) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_et_phone, phone);
		type(login, R.id.login_et_pwd, "secret1");
		click(login, R.id.login_btn_login);
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
	}

	/**
	 * The same activity is returned after the tab switch; the tab itself is not rebuilt.
	 */
	private static MainActivity myTab(ActivityController<MainActivity> main) {
		click(main.get(), R.id.tab_rbo_my);
		return main.get();
	}

	/** Saves text on the nickname or signature screen and hands its result back. */
	private static void save(Activity set, Class<? extends Activity> screen, String text) {
		Activity edit = next(set, screen);
		type(edit, R.id.etcontent, text);
		click(edit, R.id.top_publish);
		waitForToast("修改成功");
		// Clears the toast so that a later waitForToast cannot match this success message again.
		ShadowToast.reset();
		returnTo(set, edit);
	}

	/**
	 * Fails unless the child has finished, then hands its result code and data to the parent,
	 * matched by the intent the child was started with.
	 */
	private static void returnTo(Activity from, Activity child) {
		assertTrue(child.isFinishing());
		shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** Taps the head image and a button of the dialog; the intent it starts for a result. */
	private static Intent choose(Activity set, int button) {
		click(set, R.id.re_msg_headimg);
		// The buttons belong to the most recently shown dialog, which is the head-image chooser
		// opened just above.
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
		return shadowOf(set).getNextStartedActivityForResult().intent;
	}

	/** Takes a picture with the host's camera into the output the app names; that output. */
	private static Uri shoot(Activity set) throws Exception {
		Intent camera = choose(set, R.id.dialog_photo);
		Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// A blue 320x240 PNG is written where EXTRA_OUTPUT points; the result then carries no
		// data, as the picture is already in that file.
		write(bitmap(Color.BLUE), new File(shot.getPath()));
		shadowOf(set).receiveResult(camera, Activity.RESULT_OK, null);
		return shot;
	}

	/** Plays the host's crop screen: crops the picture it is given into its output as a 160 px PNG. */
	private static void crop(Activity set) throws Exception {
		Intent crop = shadowOf(set).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		Bitmap in = BitmapFactory.decodeStream(set.getContentResolver().openInputStream(crop.getData()));
		Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Takes the top-left 240x240 of the 320x240 source and scales it to 160x160. Pixel (8,8)
		// therefore keeps the source colour, for example red after a red pick.
		write(Bitmap.createScaledBitmap(Bitmap.createBitmap(in, 0, 0, 240, 240), 160, 160, true), new File(out.getPath()));
		shadowOf(set).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(out));
	}

	private static void delete(ListView list, int position, int button) {
		// A long press on a freshly built row view is what opens the confirmation prompt.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
		assertEquals("确认删除数据吗", ((TextView) prompt().findViewById(R.id.tvId)).getText().toString());
		prompt().findViewById(button).performClick();
	}

	private static Dialog prompt() {
		// The prompt dialog is kept in a static field, so this reads whichever prompt was shown
		// last.
		return com.valrevia.view.PromptDialog.tipsDialog;
	}

	private static ListView rows(InterestActivity interests) {
		return ((PullToRefreshListView) interests.findViewById(R.id.publl_listview_view)).getRefreshableView();
	}

	private static String row(ListView list, int position, int id) {
		// getView with a null convertView renders a new row from the adapter's data, independent
		// of what is on screen.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	private static int colour(Activity activity, int id) {
		// Test images are a single solid colour, so the pixel at (8,8) of the shown bitmap gives
		// that colour; a green upload reads back as Color.GREEN.
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getPixel(8, 8);
	}

	private static void assertNoDataBackground(View view) {
		assertEquals(R.drawable.no_data_bg, shadowOf(view.getBackground()).getCreatedFromResId());
	}

	/** Publishes a park as ParkMsgActivity does; its id, as the user's park list gives it. */
	private static String park(String uid) throws Exception {
		upload("http://www.api.example/app/?c=park&a=parkfabu", "parkPic", "parkName", "东湖园区", "parkIntroduction", "简介",
				"parkType", "高新园区", "parkAddr", "湖北武汉东湖路1号", "parkPhone", "027-1", "area", "100", "parkAdvan", "近",
				"userId", uid);
		// The park's id is taken from the first entry of the user's park list.
		return request("c=park&a=fabuxinxi", "userId", uid).getJSONArray("parknamelist").getJSONObject(0).getString("parkId");
	}

	/** Publishes a 招商信息 item of the park as InvestmentInformationActivity does; its id. */
	private static String item(String uid, String park) throws Exception {
		// The item publication must answer with status 2001 before its id is looked up.
		assertEquals("2001", request("c=park&a=parkxinxi", "parkid", park, "title", "招商", "content", "欢迎", "mark", "招商信息",
				"userId", uid).getString("status"));
		// Entry 0 of the publish list is taken as the item, since it was published after the park.
		return request("c=park&a=userfabu", "userId", uid).getJSONArray("publishList").getJSONObject(0).getString("id");
	}

	private static void upload(String url, String field, String... fields) throws Exception {
		// Delegates to the base class overload with 1 and requires status 901.
		assertEquals("901", upload(url, field, 1, fields).getString("status"));
	}

	private static Bitmap bitmap(int colour) {
		// 320x240, so crop can cut a 240x240 square out of it.
		Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		return bitmap;
	}

	private static File png(int colour) throws Exception {
		File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
		write(bitmap(colour), file);
		return file;
	}

	private static void write(Bitmap bitmap, File file) throws Exception {
		// The camera and crop output paths named by the app may point into directories that do not
		// exist yet.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
