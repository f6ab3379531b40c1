/*
 * Robolectric tests drive the app's publish screens from start to finish. They fill the forms,
 * pick pictures from a fake media store, and then check what the stub server keeps and what the
 * list and web screens show afterwards. The Gallery provider is registered again before each test.
 * It serves the paths of JPEGs that photo writes to external storage, so the picture grid lists
 * only files the test made. The helpers find views by their shown text and tap them with real
 * touch events. They also run screens started for a result and pass that result back, and check
 * that a refused publish toasts without opening a dialog.
 */
package com.valrevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.valrevia.home.company.*;
import com.valrevia.home.park.*;
import com.valrevia.my.MyPublishActivity;
import com.valrevia.publish.*;
import com.valrevia.utils.PreferencesUtils;
import com.wheelview.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import stubserver.StubServer;

/** Publishing: the forms, the text editor, the pictures, and what reaches the server. */
public class PublishJobsTest extends AppTestCase {

	/** The media store's image rows that the picture grid reads: files the test made. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so it is shared by every test and cleared in emptyGallery; each path that photo
		 * adds becomes one cursor row, in the order added.
		 */
		static final List<String> rows = new ArrayList<String>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The columns are whatever projection the caller asks for, and every row holds only
			// the path. MatrixCursor.addRow throws unless the projection has exactly one column.
			// Selection, arguments and sort order are ignored.
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String path : rows) {
				cursor.addRow(new Object[] { path });
			}
			return cursor;
		}

		@Override
		public boolean onCreate() { return true; }
		@Override
		public String getType(Uri uri) { return null; }
		/**
		 * Only query serves data: the provider reports itself created and answers type, insert,
		 * delete and update with null or 0, changing nothing.
		 */
		@Override
		public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Before
	public void emptyGallery() {
		// Cleared before registering because rows is static and would otherwise carry photos from
		// an earlier test into this one's grid.
		Gallery.rows.clear();
		// "media" is the authority of MediaStore content URIs, so the app's MediaStore image
		// queries reach Gallery.query.
		Robolectric.setupContentProvider(Gallery.class, "media");
	}

	/** Writes a small real JPEG to path. */
	static void jpeg(String path, int color) throws Exception {
		// Creates folders such as DCIM/Camera first so the stream can open; the mkdirs result is
		// not checked, so a failure shows up as an exception from FileOutputStream.
		new File(path).getParentFile().mkdirs();
		// An 8x8 bitmap filled with one colour and written as a quality 90 JPEG; different colours
		// give files with different content, which lets the park test match a served image to one
		// photo.
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(path)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** A photo in folder dir of the external storage, listed in the media store. */
	static String photo(String dir, String name, int color) throws Exception {
		// The folder under external storage is what the picker groups by: in the folder test,
		// "Pictures/Screens" is chosen by tapping "Screens".
		String path = Environment.getExternalStorageDirectory() + "/" + dir + "/" + name;
		jpeg(path, color);
		// Listed only after the file is written, so every row the provider returns names an
		// existing JPEG.
		Gallery.rows.add(path);
		return path;
	}

	/** The first shown view under root whose text is text, or null. */
	static View find(View root, String text) {
		// A hidden or gone view hides its whole subtree, so matching text under it is never
		// returned.
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		// Needs equality with the full text, not containment; views are searched depth-first in
		// child order, and the first match wins.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static View find(Activity activity, String text) {
		return find(activity.getWindow().getDecorView(), text);
	}

	static void idle() {
		// Its condition is already true, so this returns after waitUntil's first pass; tests call
		// it after a screen opens and before they read its grid or list.
		waitUntil(() -> true);
	}

	/** Taps view as a finger does: down and up at its middle, then the time a tap takes. */
	static void touch(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The middle in window coordinates: a view at (10, 20) that is 100 wide and 40 high is
		// tapped at (60, 40).
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Sent through the root view so normal hit-testing picks the target, unlike performClick;
		// a view that is covered or outside the window does not get the tap.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Up comes 50 ms after down, well under the default long-press timeout, so this is a plain
		// tap.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Moving the main looper clock on by a second runs click callbacks and other delayed work
		// that the tap posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static void touch(Activity activity, String text) {
		// If no shown view has that text, find returns null and touch throws NullPointerException.
		touch(find(activity, text));
	}

	static void touchDialog(String text) {
		// Uses the dialog shown most recently, so it must be the one the previous action opened.
		touch(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
	}

	static void touchPopup(int id) {
		// Looks the id up in the application's latest popup window, such as the park-type menu.
		touch(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
	}

	static <T extends Activity> T publishRow(MainActivity main, int row, Class<T> screen) {
		// Switches to the publish tab first so the row view is present, then clicks it and returns
		// the screen it started.
		click(main, R.id.tab_rbo_publish);
		click(main, row);
		return next(main, screen);
	}

	/** The screen that from started for a result: the user acts on it, then its result goes back. */
	static <T extends Activity> void forResult(Activity from, Class<T> cls, Consumer<T> user) {
		// Takes, and so consumes, the intent from started, then builds the screen from it through
		// create, start and resume.
		Intent started = shadowOf(from).getNextStartedActivity();
		T screen = Robolectric.buildActivity(cls, started).setup().get();
		user.accept(screen);
		// The user step must make the screen finish, for example through a 完成 or list tap;
		// otherwise the result would never be sent.
		assertTrue(screen.isFinishing());
		// receiveResult calls from.onActivityResult with the request code that started the screen,
		// so the form updates as it would on a device.
		shadowOf(from).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** Types text in the editor that row of form opens, and taps 完成. */
	static void edit(Activity form, int row, String text) {
		// The row opens the text editor for a result; top_publish is its 完成 button.
		click(form, row);
		forResult(form, PublishParkSummaryActivity.class, editor -> {
			type(editor, R.id.intro_et_content, text);
			click(editor, R.id.top_publish);
		});
	}

	static void speak(String words) {
		Bundle results = new Bundle();
		// Two candidates with the words first; the editor test expects only the first in the
		// content field.
		results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList(words, "x")));
		// Goes to the recognizer created most recently, so the voice-input button must have been
		// clicked just before.
		shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
	}

	/** Taps the cells of the picture grid at positions (0 is the camera cell). */
	static void pick(SelectPictureActivity select, int... positions) {
		AdapterView<?> grid = (AdapterView<?>) select.findViewById(R.id.gridview);
		for (int position : positions) {
			// The grid only has children for visible cells, so a position maps to child position
			// minus the first visible position (e.g. position 3 with first visible 0 is child 3);
			// a cell that is not laid out gives null, and touch then throws.
			touch(grid.getChildAt(position - grid.getFirstVisiblePosition()));
		}
	}

	/** Picks cells in the grid that selectId of form opens, confirms them; the form they return to. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T pictures(T form, int selectId, int... cells) {
		// The select button opens the picker, idle lets its grid fill, the picked cells are
		// tapped, 完成 opens the preview, and 确定 goes back to the form.
		click(form, selectId);
		SelectPictureActivity select = next(form, SelectPictureActivity.class);
		idle();
		pick(select, cells);
		click(select, R.id.btn_ok);
		ShowPictureActivity show = next(select, ShowPictureActivity.class);
		touch(show, "确定");
		// The cast is needed because form.getClass() is typed with the erased Activity bound;
		// callers replace their form variable with the screen returned here.
		return (T) back(show, form.getClass());
	}

	/** The form that show went back to; the screens above that form leave the back stack. */
	static <T extends Activity> T back(ShowPictureActivity show, Class<T> form) {
		// peek leaves the intent in place for next; the flag check (flags & CLEAR_TOP non-zero)
		// shows that the picker and preview are removed from the back stack rather than a second
		// form being stacked on top.
		assertTrue((shadowOf(show).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		return next(show, form);
	}

	/** Publishes a park (parkfabu, parkName) or company (companyfabu, companyName) through the app's upload. */
	static void upload(String action, Activity user, String nameKey, String name) throws Exception {
		// Both actions send the same fixed park type with the user id and one name; a company
		// upload also carries it.
		upload("http://www.api.example/app/?c=park&a=" + action, "parkPic", 0, "userId", userId(user), nameKey, name,
				"parkType", "高新园区");
	}

	static String userId(Activity activity) {
		// Reads the id that logging in left in the app's preferences.
		return PreferencesUtils.getString(activity, "userId");
	}

	static byte[] get(String url) throws Exception {
		// Reads the whole response body; the tests pass URLs that the stub server answers.
		try (InputStream in = new URL(url).openStream()) {
			return in.readAllBytes();
		}
	}

	/** The page that screen loaded. */
	static String page(WebviewShowActivity screen) throws Exception {
		// The shadow WebView only records the URL it was given, so the page is fetched again here
		// and decoded as UTF-8.
		return new String(get(shadowOf((WebView) screen.findViewById(R.id.webview_show)).getLastLoadedUrl()),
				StandardCharsets.UTF_8);
	}

	/** Taps publishId of form; asserts that it toasts toast and starts no upload. */
	static void refused(Activity form, int publishId, String toast) {
		// Counts toasts first so the assertion can tell a new toast from an old one.
		int toasts = ShadowToast.shownToastCount();
		click(form, publishId);
		// Text and new count are joined so one equality checks both: with 2 toasts before,
		// "请输入完整信息3" means exactly one more toast, carrying that text.
		assertEquals(toast + (toasts + 1), ShadowToast.getTextOfLatestToast() + ShadowToast.shownToastCount());
		Dialog shown = ShadowDialog.getLatestDialog();
		// Uploads show a progress dialog (other tests wait for it to close), so no showing dialog
		// means no upload began.
		assertTrue(shown == null || !shown.isShowing());
	}

	@Test
	public void publishTabOpensEachFormAndMyPublications() {
		MainActivity main = loggedIn("13800000001", "0");
		click(main, R.id.tab_rbo_publish);
		// The publish tab's top button, in the fragment inside center_layout, opens the user's
		// list of publications.
		main.getSupportFragmentManager().findFragmentById(R.id.center_layout).getView()
				.findViewById(R.id.top_publish).performClick();
		next(main, MyPublishActivity.class);
		int[] rows = { R.id.publish_relayout_parkmsg, R.id.publish_relayout_more, R.id.publish_relayout_companymsg };
		Class<?>[] screens = { ParkMsgActivity.class, CompanyJoinActivity.class, CompanyMsgActivity.class };
		// getNextStartedActivity consumes each intent, so every loop pass checks only the screen
		// its own row started.
		for (int i = 0; i < rows.length; i++) {
			click(main, rows[i]);
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}

		MainActivity company = loggedIn("13800000002", "1");
		click(company, R.id.tab_rbo_publish);
		// For a user logged in with "1", the park section of the publish tab is gone.
		assertEquals(View.GONE, company.findViewById(R.id.relayout_park).getVisibility());
	}

	@Test
	public void parkBasicInfoIsUploadedWithItsPicturesAndShows() throws Exception {
		// The red photo's path is kept so its bytes can be compared with the first image the
		// server serves.
		String first = photo("DCIM/Camera", "a.jpg", Color.RED);
		photo("DCIM/Camera", "b.jpg", Color.BLUE);
		MainActivity main = loggedIn("13800000001", "0");
		ParkMsgActivity form = publishRow(main, R.id.publish_relayout_parkmsg, ParkMsgActivity.class);
		type(form, R.id.parkmsg_etname, "星河科技园");
		type(form, R.id.parkmsg_etarea, "120亩");
		type(form, R.id.parkmsg_etaddr, "科技路8号");
		type(form, R.id.parkmsg_ettel, "02088886666");
		click(form, R.id.parkmsg_parktype);
		touchPopup(R.id.popup_gy);
		click(form, R.id.parkmsg_relayout_city);
		// The picked wheel items become the place prefix of the address; the page later shows them
		// joined to the typed street.
		Dialog wheels = ShadowDialog.getLatestDialog();
		((WheelView) wheels.findViewById(R.id.wheelcity_country)).setCurrentItem(2);
		((WheelView) wheels.findViewById(R.id.wheelcity_city)).setCurrentItem(2);
		((WheelView) wheels.findViewById(R.id.wheelcity_ccity)).setCurrentItem(3);
		touchDialog("保存");
		edit(form, R.id.parkmsg_parkintro, "集成电路产业园");
		edit(form, R.id.parkmsg_advantage, "靠近高铁站");
		// Cells 1 and 2 are the two photos, since cell 0 is the camera.
		form = pictures(form, R.id.parkmsg_select, 1, 2);
		assertEquals("已选择2张图片", text(form, R.id.parkmsg_picnumber));
		click(form, R.id.parkmsg_btn_publish);
		waitForToast("发布成功");
		// The "publish" preference holds a value per kind of form last published; other tests
		// expect "3", "9" and "0".
		assertEquals("1", PreferencesUtils.getString(form, "publish"));

		MainActivity home = next(form, MainActivity.class);
		waitUntil(() -> find(home, "星河科技园") != null);
		touch(home, "工业园区");
		ParkListActivity list = next(home, ParkListActivity.class);
		waitUntil(() -> find(list, "星河科技园") != null);
		MyPublishActivity mine = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
		waitUntil(() -> find(mine, "发布了一条园区基本信息") != null);
		touch(mine, "发布了一条园区基本信息");
		String page = page(next(mine, WebviewShowActivity.class));
		for (String shown : new String[] { "星河科技园", "工业园区", "江苏省苏州市昆山市科技路8号", "120亩", "02088886666",
				"集成电路产业园", "靠近高铁站" }) {
			assertTrue(shown, page.contains("<td>" + shown + "</td>"));
		}
		// Splitting on "<img" gives one more piece than there are tags, so 3 means two images, one
		// for each picked picture.
		assertEquals(3, page.split("<img").length);
		// The lazy regex, with (?s) so dots cross newlines, swaps the whole page for the first img
		// src; the bytes served there must equal the red JPEG exactly.
		assertArrayEquals(Files.readAllBytes(new File(first).toPath()),
				get(page.replaceAll("(?s).*?<img src=\"([^\"]+)\".*", "$1")));
	}

	@Test
	public void companyBasicInfoIsUploadedWithItsPicturesAndListed() throws Exception {
		photo("DCIM/Camera", "logo.jpg", Color.GREEN);
		MainActivity main = loggedIn("13800000002", "1");
		CompanyMsgActivity form = publishRow(main, R.id.publish_relayout_companymsg, CompanyMsgActivity.class);
		type(form, R.id.companymsg_etname, "芯联封装");
		type(form, R.id.companymsg_etaddr, "创新路1号");
		type(form, R.id.companymsg_ettel, "051266668888");
		edit(form, R.id.companymsg_parkintro, "芯片封装测试");
		// A new form instance already shows the edited intro, so the text is kept outside the form
		// instance.
		assertEquals("芯片封装测试",
				text(Robolectric.buildActivity(CompanyMsgActivity.class).setup().get(), R.id.companymsg_tvintro));
		form = pictures(form, R.id.companymsg_select, 1);
		assertEquals("芯联封装|芯片封装测试", text(form, R.id.companymsg_etname) + "|" + text(form, R.id.companymsg_tvintro));
		click(form, R.id.companymsg_btn_publish);
		waitForToast("发布成功");
		next(form, MainActivity.class);
		CompanyListActivity list = Robolectric.buildActivity(CompanyListActivity.class).setup().get();
		waitUntil(() -> find(list, "芯联封装") != null);
		// A company that has joined no park is listed with "暂未入驻园区".
		assertNotNull(find(list, "暂未入驻园区"));
	}

	@Test
	public void companyJoinsOneOfTheUsersParksWithLogos() throws Exception {
		photo("DCIM/Camera", "logo.jpg", Color.GREEN);
		MainActivity main = loggedIn("13800000001", "0");
		// Two parks go straight to the server, so the join form has a choice of parks.
		upload("parkfabu", main, "parkName", "东区");
		upload("parkfabu", main, "parkName", "西区");
		CompanyJoinActivity form = pictures(publishRow(main, R.id.publish_relayout_more, CompanyJoinActivity.class),
				R.id.company_join_select, 1);
		// The form fills in 西区, the second park uploaded, until another is chosen.
		waitUntil(() -> text(form, R.id.companyjoin_tv_parkname).equals("西区"));
		click(form, R.id.re_parkname_select);
		forResult(form, ParkNameSelectActivity.class, names -> {
			idle();
			touch(names, "东区");
		});
		assertEquals("东区", text(form, R.id.companyjoin_tv_parkname));
		click(form, R.id.top_publish);
		waitForNext(form, MainActivity.class);
		// Checks the success toast and the "publish" value in one equality.
		assertEquals("发布成功|3", ShadowToast.getTextOfLatestToast() + "|" + PreferencesUtils.getString(form, "publish"));
		MyPublishActivity mine = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
		waitUntil(() -> find(mine, "发布了一条入驻企业") != null);
		touch(mine, "发布了一条入驻企业");
		String page = page(next(mine, WebviewShowActivity.class));
		// The page heading names the park that was picked, not the default one.
		assertTrue(page.contains("<h1>东区 入驻企业</h1>") && page.contains("<img"));
	}

	@Test
	public void infoItemsGoToThePickedParkOrCompanyAndShow() throws Exception {
		MainActivity main = loggedIn("13800000001", "0");
		upload("parkfabu", main, "parkName", "东区");
		upload("parkfabu", main, "parkName", "西区");
		upload("companyfabu", main, "companyName", "芯联封装");
		upload("companyfabu", main, "companyName", "华芯测试");
		// All five rows open the same information form; its title names the kind of item.
		int[] rows = { R.id.publish_relayout_parkzsmsg, R.id.publish_relayout_zsresult, R.id.publish_relayout_parkinfos,
				R.id.publish_relayout_parkpolicy, R.id.publish_relayout_companynews };
		for (int row : rows) {
			InvestmentInformationActivity form = publishRow(main, row, InvestmentInformationActivity.class);
			// Park-type rows fill in the last park and company-type rows the last company, so
			// either name is accepted.
			waitUntil(() -> text(form, R.id.information_tv_parkname).matches("西区|华芯测试"));
			click(form, R.id.re_parkname_select);
			forResult(form, ParkNameSelectActivity.class, names -> {
				idle();
				// Picks the second entry of the list; the server's name lists give index 1 as the
				// id queried below.
				touch(((AdapterView<?>) names.findViewById(R.id.parknamelistview)).getChildAt(1));
			});
			String kind = text(form, R.id.top_title);
			// The screen title becomes part of the item's title and content, so each of the five
			// items can be found by its own text, such as "招商信息一则".
			type(form, R.id.information_et_title, kind + "一则");
			click(form, R.id.intro_btn_input);
			speak(kind + "的内容");
			click(form, R.id.top_publish);
			waitForNext(form, MainActivity.class);
			assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		}
		// Holds the value left by the last row, the company news item.
		assertEquals("9", PreferencesUtils.getString(main, "publish"));
		String east = request("c=park&a=fabuxinxi", "userId", userId(main)).getJSONArray("parknamelist")
				.getJSONObject(1).getString("parkId");
		// The park-info item was posted to the park picked at index 1, so that park's list holds
		// it under its title.
		assertEquals("园区资讯一则", request("c=park&a=parkzhaoshang", "parkId", east, "title", "园区资讯")
				.getJSONArray("investinfo").getJSONObject(0).getString("title"));
		click(main, R.id.tab_rbo_home);
		click(main, R.id.home_zsmsg);
		InvestInfoListActivity list = next(main, InvestInfoListActivity.class);
		waitUntil(() -> find(list, "招商信息一则") != null);
		touch(list, "招商信息一则");
		// The list item opens a web page showing the spoken content.
		assertTrue(page(next(list, WebviewShowActivity.class)).contains("招商信息的内容"));
		String company = request("c=park&a=companyxinxi", "userId", userId(main)).getJSONArray("companynamelist")
				.getJSONObject(1).getString("companyId");
		CompanyNewsListActivity news = Robolectric.buildActivity(CompanyNewsListActivity.class,
				new Intent().putExtra("companyId", company)).setup().get();
		waitUntil(() -> find(news, "企业新闻一则") != null);
	}

	@Test
	public void textEditorClearsAfterAskingAndTakesVoiceInput() {
		MainActivity main = loggedIn("13800000001", "0");
		ParkMsgActivity form = publishRow(main, R.id.publish_relayout_parkmsg, ParkMsgActivity.class);
		edit(form, R.id.parkmsg_advantage, "靠近港口");
		click(form, R.id.parkmsg_advantage);
		forResult(form, PublishParkSummaryActivity.class, editor -> {
			// Reopening the row shows the editor titled for that row, holding the text already
			// saved.
			assertEquals("区域优势|靠近港口", text(editor, R.id.top_title) + "|" + text(editor, R.id.intro_et_content));
			// Clearing asks first: 取消 keeps the text and 确定 empties it.
			click(editor, R.id.intro_clear);
			touchDialog("取消");
			assertEquals("靠近港口", text(editor, R.id.intro_et_content));
			click(editor, R.id.intro_clear);
			touchDialog("确定");
			assertEquals("", text(editor, R.id.intro_et_content));
			click(editor, R.id.intro_btn_input);
			speak("交通便利");
			assertEquals("交通便利", text(editor, R.id.intro_et_content));
			click(editor, R.id.top_publish);
		});
		assertEquals("交通便利", text(form, R.id.parkmsg_tvadvantage));
		// The editor's text is also stored under the preference key the park form reads its draft
		// from.
		assertEquals("交通便利", PreferencesUtils.getString(form, "parkAdvantageStr"));
	}

	@Test
	public void picturesComeFromFoldersAndCameraAndGoBackToTheForm() throws Exception {
		photo("DCIM/Camera", "a.jpg", Color.RED);
		photo("Pictures/Screens", "s.jpg", Color.GREEN);
		photo("DCIM/Camera", "b.jpg", Color.BLUE);
		MainActivity main = loggedIn("13800000002", "1");
		CompanyMsgActivity form = publishRow(main, R.id.publish_relayout_companymsg, CompanyMsgActivity.class);
		click(form, R.id.companymsg_select);
		SelectPictureActivity select = next(form, SelectPictureActivity.class);
		idle();
		GridView grid = (GridView) select.findViewById(R.id.gridview);
		// "0/6" means nothing is chosen yet out of a limit of six; the count of 4 is three photos
		// plus the camera cell.
		assertEquals("完成0/6|4", text(select, R.id.btn_ok) + "|" + grid.getCount());
		click(select, R.id.btn_select);
		// The folder list shows all pictures with a count of 3 and the camera folder with a count
		// of 2.
		assertTrue(find(select, "所有图片") != null && find(select, "3张") != null && find(select, "2张") != null);
		touch(select, "Screens");
		// The Screens folder shows two cells: the camera cell and its one photo.
		assertEquals("Screens|2", text(select, R.id.btn_select) + "|" + grid.getCount());
		pick(select, 1);
		assertEquals("完成1/6", text(select, R.id.btn_ok));
		click(select, R.id.btn_ok);
		ShowPictureActivity show = next(select, ShowPictureActivity.class);
		// The preview title counts the chosen pictures.
		assertEquals("1张", text(show, R.id.top_title));

		idle();
		// The cell after the one chosen picture opens the picker again, with that choice kept.
		touch(((GridView) show.findViewById(R.id.noScrollgridview)).getChildAt(1));
		select = next(show, SelectPictureActivity.class);
		idle();
		assertEquals("完成1/6", text(select, R.id.btn_ok));
		touch(((GridView) select.findViewById(R.id.gridview)).getChildAt(0));
		Intent camera = shadowOf(select).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera is asked to write to a file the app chose; the test writes a JPEG there in
		// its place and returns RESULT_OK with no data.
		String shot = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
		jpeg(shot, Color.BLACK);
		shadowOf(select).receiveResult(camera, Activity.RESULT_OK, null);
		// After a photo is taken, the picker goes straight to the preview with the photo added.
		show = next(select, ShowPictureActivity.class);
		assertEquals("2张", text(show, R.id.top_title));
		idle();
		// Removes the first cell, the Screens photo, so only the camera shot is left, as the final
		// check shows.
		touch(((GridView) show.findViewById(R.id.noScrollgridview)).getChildAt(0).findViewById(R.id.delete));
		assertEquals("1张", text(show, R.id.top_title));
		// The back key and then top_back each start the form with CLEAR_TOP; each back call
		// consumes one of those intents.
		show.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		back(show, CompanyMsgActivity.class);
		click(show, R.id.top_back);
		form = back(show, CompanyMsgActivity.class);
		assertEquals("已选择1张图片", text(form, R.id.companymsg_picnumber));
		click(form, R.id.companymsg_select_two);
		// The form's second preview button hands the preview the same chosen list, now only the
		// shot.
		assertEquals(Arrays.asList(shot), next(form, ShowPictureActivity.class).getIntent()
				.getSerializableExtra("intent_selected_picture"));
	}

	@Test
	public void moreOffersTheCompanyJoinWhichNeedsAPark() {
		loggedIn("13800000002", "1");
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		click(more, R.id.more_publish_companyjoins);
		CompanyJoinActivity join = next(more, CompanyJoinActivity.class);
		// A company user has no park yet, so the join form toasts and closes, then the main screen
		// starts.
		waitForToast("您还未发不过园区基本信息,请先发布园区基本信息");
		assertTrue(join.isFinishing());
		next(join, MainActivity.class);
	}

	@Test
	public void parkFormNeedsEveryFieldKeepsItsDraftAndAsksBeforeLeaving() throws Exception {
		photo("DCIM/Camera", "a.jpg", Color.RED);
		MainActivity main = loggedIn("13800000001", "0");
		ParkMsgActivity form = publishRow(main, R.id.publish_relayout_parkmsg, ParkMsgActivity.class);
		assertEquals("未填写", text(form, R.id.tv_parktype));
		int[] fields = { R.id.parkmsg_etname, R.id.parkmsg_etarea, R.id.parkmsg_etaddr, R.id.parkmsg_ettel };
		// Before each field is typed, publishing is refused; this shows every one of the four text
		// fields is required.
		for (int field : fields) {
			refused(form, R.id.parkmsg_btn_publish, "请输入完整信息");
			type(form, field, "值" + field);
		}
		edit(form, R.id.parkmsg_parkintro, "简介");
		refused(form, R.id.parkmsg_btn_publish, "请输入完整信息");
		edit(form, R.id.parkmsg_advantage, "优势");
		refused(form, R.id.parkmsg_btn_publish, "请输入完整信息");
		// The drafts survive the picker and preview even though a new form instance comes back.
		form = pictures(form, R.id.parkmsg_select, 1);
		for (int field : fields) {
			assertEquals("值" + field, text(form, field));
		}
		assertEquals("简介|优势", text(form, R.id.parkmsg_tvintro) + "|" + text(form, R.id.parkmsg_tvadvantage));
		// Everything except the park type is filled, and "未填写" still blocks publishing.
		refused(form, R.id.parkmsg_btn_publish, "请输入完整信息");
		click(form, R.id.parkmsg_parktype);
		touchPopup(R.id.popup_kj);
		click(form, R.id.parkmsg_btn_publish);
		waitForToast("发布成功");
		assertEquals("1", PreferencesUtils.getString(form, "publish"));
		form = publishRow(next(form, MainActivity.class), R.id.publish_relayout_parkmsg, ParkMsgActivity.class);
		// After a successful publish the next form starts empty, so the draft is dropped.
		assertEquals("|未填写|", text(form, R.id.parkmsg_etname) + "|" + text(form, R.id.tv_parktype) + "|"
				+ text(form, R.id.parkmsg_tvintro));

		edit(form, R.id.parkmsg_parkintro, "简介");
		form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
		// The back key, pressed and released, asks first because the intro is filled.
		assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "信息尚未发布.确认离开吗?"));
		touchDialog("取消");
		// 取消 leaves the form open and starts nothing.
		assertTrue(!form.isFinishing() && shadowOf(form).peekNextStartedActivity() == null);
		click(form, R.id.top_back);
		touchDialog("确定");
		form = publishRow(next(form, MainActivity.class), R.id.publish_relayout_parkmsg, ParkMsgActivity.class);
		// Leaving through 确定 drops the draft, so the intro is empty next time.
		assertEquals("", text(form, R.id.parkmsg_tvintro));
	}

	@Test
	public void pictureGridKeepsItsLimitAndItsCameraCell() throws Exception {
		for (int i = 0; i < 20; i++) {
			// Color.RED + i changes only the low blue byte, e.g. i = 3 gives 0xFFFF0003, so the
			// twenty files differ.
			photo("DCIM/Camera", i + ".jpg", Color.RED + i);
		}
		MainActivity main = loggedIn("13800000001", "0");
		ParkMsgActivity form = publishRow(main, R.id.publish_relayout_parkmsg, ParkMsgActivity.class);
		click(form, R.id.parkmsg_select);
		SelectPictureActivity select = next(form, SelectPictureActivity.class);
		idle();
		pick(select, 1, 2, 3, 4, 5, 6, 7);
		// The seventh pick goes past the limit of six: it is not counted and a toast names the
		// limit.
		assertEquals("完成6/6|最多选择6张", text(select, R.id.btn_ok) + "|" + ShadowToast.getTextOfLatestToast());
		GridView grid = (GridView) select.findViewById(R.id.gridview);
		touch(grid.getChildAt(0));
		// The camera cell is refused while six are chosen: a second toast, and no camera is
		// started.
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadowOf(select).peekNextStartedActivity());
		// Tapping a chosen cell again removes it from the choice.
		pick(select, 6);
		assertEquals("完成5/6", text(select, R.id.btn_ok));
		// Scrolling away and back rebuilds the cells; the camera cell must stay at position 0 and
		// keep the count.
		grid.scrollListBy(1000);
		idle();
		grid.scrollListBy(-1000);
		idle();
		touch(grid.getChildAt(0));
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(select).getNextStartedActivity().getAction());
		assertEquals("完成5/6", text(select, R.id.btn_ok));

		upload("parkfabu", main, "parkName", "东区");
		CompanyJoinActivity join = publishRow(main, R.id.publish_relayout_more, CompanyJoinActivity.class);
		click(join, R.id.company_join_select);
		select = next(join, SelectPictureActivity.class);
		idle();
		pick(select, 1, 2, 3, 4, 5, 6, 7);
		// The company join picker allows thirty, so all seven picks count.
		assertEquals("完成7/30", text(select, R.id.btn_ok));
	}

	@Test
	public void otherFormsNeedTheirFieldsAndTellFailedReplies() throws Exception {
		photo("DCIM/Camera", "a.jpg", Color.RED);
		MainActivity main = loggedIn("13800000001", "0");
		CompanyMsgActivity company = pictures(publishRow(main, R.id.publish_relayout_companymsg,
				CompanyMsgActivity.class), R.id.companymsg_select, 1);
		// The company form refuses until name, address and telephone are all set, even with a
		// picture chosen.
		for (int field : new int[] { R.id.companymsg_etname, R.id.companymsg_etaddr, R.id.companymsg_ettel }) {
			refused(company, R.id.companymsg_btn_publish, "请按要求输入完整信息");
			type(company, field, "值" + field);
		}
		refused(company, R.id.companymsg_btn_publish, "请按要求输入完整信息");

		upload("parkfabu", main, "parkName", "东区");
		InvestmentInformationActivity item = publishRow(main, R.id.publish_relayout_parkinfos,
				InvestmentInformationActivity.class);
		CompanyJoinActivity bare = publishRow(main, R.id.publish_relayout_more, CompanyJoinActivity.class);
		// Both forms fill in the user's only park.
		waitUntil(() -> text(item, R.id.information_tv_parkname).equals("东区")
				&& text(bare, R.id.companyjoin_tv_parkname).equals("东区"));
		// Without a logo picture the join form is refused.
		refused(bare, R.id.top_publish, "请选择公司Logo");
		refused(item, R.id.top_publish, "请输入完整信息");
		type(item, R.id.information_et_title, "标题");
		refused(item, R.id.top_publish, "请输入完整信息");
		type(item, R.id.information_et_title, "");
		type(item, R.id.information_et_content, "内容");
		// Title alone and content alone are both refused.
		refused(item, R.id.top_publish, "请输入完整信息");
		item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		item.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		touchDialog("取消");
		// Leaving with content typed asks first, and 取消 keeps the form.
		assertFalse(item.isFinishing());

		CompanyJoinActivity join = pictures(bare, R.id.company_join_select, 1);
		waitUntil(() -> text(join, R.id.companyjoin_tv_parkname).equals("东区"));
		JSONObject park = request("c=park&a=userfabu", "userId", userId(main)).getJSONArray("publishList").getJSONObject(0);
		// Deleting the park's publication on the server makes both publishes below fail.
		request("c=park&a=dedefabu", "id", park.getString("id"), "userId", userId(main), "title", "园区基本信息");
		click(join, R.id.top_publish);
		waitForToast("发布失败,请重新发布...");
		// A failed join stays open, with no new screen, so it can be sent again.
		assertTrue(!join.isFinishing() && shadowOf(join).peekNextStartedActivity() == null);
		type(item, R.id.information_et_title, "标题");
		click(item, R.id.top_publish);
		waitForToast("发布失败");
		// A failed information item still returns to the main screen and sets "publish" to "0".
		next(item, MainActivity.class);
		assertEquals("0", PreferencesUtils.getString(item, "publish"));
	}

	@Test
	public void infoItemWithoutPickListIsRefusedAndUnreadableReplyIsNoSuccess() throws Exception {
		String picture = photo("DCIM/Camera", "a.jpg", Color.RED);
		MainActivity main = loggedIn("13800000001", "0");
		upload("parkfabu", main, "parkName", "东区");
		waitUntil(() -> ((AdapterView<?>) main.findViewById(R.id.gridview_parktype)).getCount() > 0);
		// With the null reply queued before the form opens, the form has no park to pick.
		StubServer.replyNext(null);
		InvestmentInformationActivity item = publishRow(main, R.id.publish_relayout_parkinfos,
				InvestmentInformationActivity.class);
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		type(item, R.id.information_et_title, "标题");
		type(item, R.id.information_et_content, "内容");
		// Publishing is refused even though title and content are filled.
		refused(item, R.id.top_publish, "请输入完整信息");

		// The park form reads its draft from these preference keys; the "show" extra gives it one
		// chosen picture, so every field is set.
		for (String key : new String[] { "parkNameStr", "areaStr", "AddrStr", "telStr", "parkIntroStr", "parkAdvantageStr" }) {
			PreferencesUtils.putString(main, key, "值");
		}
		PreferencesUtils.putString(main, "parkTypeStr", "高新园区");
		ParkMsgActivity form = Robolectric.buildActivity(ParkMsgActivity.class,
				new Intent().putExtra("show", new ArrayList<String>(Arrays.asList(picture)))).setup().get();
		click(form, R.id.parkmsg_btn_publish);
		waitForToast("发布成功");
		// The form still stands under Main (back leads to it): an unreadable reply there is no success.
		int toasts = ShadowToast.shownToastCount();
		// An unreadable reply shows no toast: only the later 902 reply adds one, as the count at
		// the end shows.
		StubServer.replyNext("x");
		click(form, R.id.parkmsg_btn_publish);
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		// A reply whose status is "902" is reported as a failure.
		StubServer.replyNext("{\"status\":\"902\"}");
		click(form, R.id.parkmsg_btn_publish);
		waitForToast("发布失败,请重新发布...");
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
	}
}
