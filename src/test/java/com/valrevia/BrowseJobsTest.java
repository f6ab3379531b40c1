/*
 * Browses the app as a logged-in viewer against the stub server: the main tabs, Home's banner,
 * park types and park list, the park and company lists and details, their news and info lists, the
 * web pages they open, and the equity tab. It then checks the paging, empty, failure and interest
 * rules the lists and details follow. Content is published first under a separate owner account,
 * through the same upload and request calls the publishing screens use. Lists are driven by real
 * touch gestures through pull, and replies from background threads are awaited with waitUntil.
 */
package com.valrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valrevia.home.HomeFragment;
import com.valrevia.home.company.CompanyDetailsActivity;
import com.valrevia.home.company.CompanyListActivity;
import com.valrevia.home.company.CompanyNewsListActivity;
import com.valrevia.home.park.InvestInfoContentActivity;
import com.valrevia.home.park.InvestInfoListActivity;
import com.valrevia.home.park.ParkDetailsActivity;
import com.valrevia.home.park.ParkInfosActivity;
import com.valrevia.home.park.ParkListActivity;
import com.valrevia.home.park.WebviewShowActivity;
import com.valrevia.my.InterestActivity;
import com.valrevia.utils.PreferencesUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The main tabs, Home, parks, companies, their lists, details and web pages. */
public class BrowseJobsTest extends AppTestCase {

	/**
	 * The owner account publishes content, and the viewer account, logged in by browse, looks at
	 * it.
	 */
	private static final String OWNER = "13800000001", VIEWER = "13800000002";
	/**
	 * Prefix of every web page URL that the web screens and the equity tab load; fetch reads the
	 * same URLs from the stub server.
	 */
	private static final String PORTAL = "http://www.parkportal.example/index.php/Home/App/";

	@After
	public void noCity() {
		// The city is a JVM system property and outlives a test, so it is cleared after each one.
		System.clearProperty("location.city");
	}

	@Test
	public void mainTabsShowTheirPageAndColourTheCheckedTab() {
		MainActivity main = browse();
		int[] tabs = { R.id.tab_rbo_home, R.id.tab_rbo_equity, R.id.tab_rbo_publish, R.id.tab_rbo_my };
		String[] titles = { "首页", "股权", "发布", "我的" };
		// The tabs are visited in the order equity, publish, my, home, so each check follows a
		// switch from a different tab and the last one returns to Home.
		for (int i : new int[] { 1, 2, 3, 0 }) {
			click(main, tabs[i]);
			ViewGroup center = (ViewGroup) main.findViewById(R.id.center_layout);
			for (int j = 0; j < center.getChildCount(); j++) {
				View page = center.getChildAt(j);
				// Each page in the centre container is recognised by its top bar title, and only
				// the page whose title matches the checked tab may be visible.
				assertEquals(text(page, R.id.top_title).equals(titles[i]), page.getVisibility() == View.VISIBLE);
			}
			for (int j = 0; j < tabs.length; j++) {
				// The checked tab has the checked colour and every other tab has the normal one.
				assertEquals(main.getResources().getColor(i == j ? R.color.tv_checked_bg : R.color.tv_checked_nor),
						((TextView) main.findViewById(tabs[j])).getCurrentTextColor());
			}
		}
	}

	@Test
	public void homeFillsBannerTypesAndParksFromOneRequestAndShowsTheCity() throws Exception {
		// Set before Main starts; Home's location view is later expected to show this city.
		System.setProperty("location.city", "杭州市");
		String owner = register(OWNER, "0");
		publishPark(owner, "星河园", "高新园区", 2);
		publishPark(owner, "云谷园", "特色园区", 1);
		MainActivity main = browse();
		ListView parks = (ListView) main.findViewById(R.id.listview);
		// 云谷园 was published last and is row 0, so Home lists parks newest first.
		assertEquals("云谷园", rowText(parks, 0, R.id.park_item_name));
		assertEquals("星河园", rowText(parks, 1, R.id.park_item_name));
		AdapterView<?> grid = (AdapterView<?>) main.findViewById(R.id.gridview_parktype);
		// The type cells do not come from the published parks: 文化园区 appears although no park of
		// that type exists.
		assertEquals(4, grid.getCount());
		assertEquals("文化园区", rowText(grid, 3, R.id.item_parktype_name));
		ViewPager banner = banner(main);
		assertEquals(2, banner.getAdapter().getCount());
		// Three seconds of main-looper time move the banner from page 0 to page 1 without a touch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, banner.getCurrentItem());
		waitUntil(() -> "杭州市".equals(text(main, R.id.tv_location)));
		TextView header = (TextView) ((ViewGroup) main.findViewById(R.id.home_pull_refresh_view)).getChildAt(0);
		// The label is emptied between the pull up and the pull down, so the second check passes
		// only on text set by the second refresh.
		pull(main, false);
		assertTrue(header.getText().toString().contains("更新时间"));
		((PullToRefreshBase<?>) main.findViewById(R.id.home_pull_refresh_view)).getLoadingLayoutProxy()
				.setLastUpdatedLabel("");
		pull(main, true);
		assertTrue(header.getText().toString().contains("更新时间"));
		// After both refreshes Home still has one banner and two parks, so a refresh replaces the
		// content rather than adding to it.
		assertEquals(1, ((ViewGroup) main.findViewById(R.id.llAdvertiseBoard)).getChildCount());
		assertEquals(2, parks.getCount());
	}

	@Test
	public void parkTypeCellListsThatTypeAndRowOpensItsDetails() throws Exception {
		String owner = register(OWNER, "0");
		publishPark(owner, "文创园", "文化园区", 0);
		publishPark(owner, "星河园", "高新园区", 0);
		publishPark(owner, "云谷园", "高新园区", 0);
		MainActivity main = browse();
		// Cell 0 lists only the two 高新园区 parks; positions count the header row, so position 2 is
		// the second park, the older 星河园.
		clickRow((AdapterView<?>) main.findViewById(R.id.gridview_parktype), 0);
		ParkListActivity list = next(main, ParkListActivity.class);
		waitUntil(() -> rows(list) == 2);
		clickRow(list(list), 2);
		// openDetails also checks that the icon is the not-interested one for a park the viewer
		// never liked.
		assertEquals("星河园", title(openDetails(list, ParkDetailsActivity.class, R.drawable.icon_no_like)));
	}

	@Test
	public void parkDetailsShowTheParkItsInterestACallAndItsRows() throws Exception {
		String parkId = publishPark(register(OWNER, "0"), "星河园", "高新园区", 2);
		ParkDetailsActivity details = openHomePark(browse());
		assertEquals("星河园", title(details));
		assertEquals("园区类型: 高新园区", text(details, R.id.parkdetails_parktype));
		assertEquals("园区面积: 120亩", text(details, R.id.parkdetails_parkarea));
		assertEquals("地址: 杭州市西湖区文三路1号", text(details, R.id.parkdetails_parkaddr));
		assertEquals("星河园简介", text(details, R.id.parkdetails_parkintro));
		assertEquals("星河园优势", text(details, R.id.parkdetails_parkadvant));
		assertEquals(2, banner(details).getAdapter().getCount());
		// The tap flips the icon and toasts at once; the stored count of 1 only follows the
		// server's reply.
		click(details, R.id.parkdetails_like);
		assertEquals(R.drawable.icon_like, icon(details));
		assertEquals("已感兴趣", ShadowToast.getTextOfLatestToast());
		waitUntil(() -> "1".equals(PreferencesUtils.getString(details, "interest")));
		assertCalls(details, R.id.parkdetails_parkphone, "057188880000");
		int[] rows = { R.id.parkdetails_zsmsg, R.id.parkdetails_policy, R.id.parkdetails_zsresult,
				R.id.parkdetails_infors, R.id.parkdetails_summary, R.id.parkdetails_companys };
		String[] opens = { "InvestInfoListActivity 招商信息", "InvestInfoListActivity 招商政策",
				"InvestInfoListActivity 招商成果", "ParkInfosActivity null", "WebviewShowActivity 园区简介",
				"WebviewShowActivity 入驻企业" };
		for (int i = 0; i < rows.length; i++) {
			click(details, rows[i]);
			Intent opened = shadowOf(details).getNextStartedActivity();
			// The regex strips the class name to its simple name, and the label is the type extra
			// when present, otherwise the info title extra, which is null for ParkInfosActivity.
			assertEquals(opens[i], opened.getComponent().getClassName().replaceAll(".*\\.", "") + " "
					+ opened.getStringExtra(opened.hasExtra("type") ? "type" : InvestInfoListActivity.INVESTINFO_TITLE));
			// Every row passes the park's id under parkId, whatever screen it opens.
			assertEquals(parkId, opened.getStringExtra("parkId"));
		}
	}

	@Test
	public void investInfoListFromHomeShowsThatKindOfEveryParkAndRowOpensItsPage() throws Exception {
		String owner = register(OWNER, "0");
		info(owner, "parkid", publishPark(owner, "星河园", "高新园区", 0), "招商信息", "星河园招商会");
		String second = publishPark(owner, "云谷园", "高新园区", 0);
		info(owner, "parkid", second, "招商信息", "云谷园招商会");
		info(owner, "parkid", second, "招商政策", "云谷园新政");
		MainActivity main = browse();
		click(main, R.id.home_zsmsg);
		InvestInfoListActivity list = next(main, InvestInfoListActivity.class);
		// The Home entry lists the 招商信息 items of every park, two here, and leaves out the 招商政策
		// item; row 2 is the older one, 星河园招商会.
		waitUntil(() -> rows(list) == 2);
		assertEquals("招商信息", title(list));
		clickRow(list(list), 2);
		String url = loadedUrl(next(list, WebviewShowActivity.class));
		assertTrue(url.startsWith(PORTAL + "investment/parkid/"));
		// The page itself is fetched from the stub server to check that it shows that item.
		assertTrue(fetch(url).contains("星河园招商会"));
	}

	@Test
	public void parkNewsListsThatParksNewsAndRowOpensItsPage() throws Exception {
		String owner = register(OWNER, "0");
		String parkId = publishPark(owner, "星河园", "高新园区", 0);
		info(owner, "parkid", parkId, "园区资讯", "园区开放日");
		info(owner, "parkid", parkId, "园区资讯", "园区运动会");
		info(owner, "parkid", parkId, "招商信息", "招商会");
		ParkDetailsActivity details = openHomePark(browse());
		click(details, R.id.parkdetails_infors);
		ParkInfosActivity news = next(details, ParkInfosActivity.class);
		// Only the two 园区资讯 items count, not the 招商信息 one; row 1 is the newest, 园区运动会.
		waitUntil(() -> rows(news) == 2);
		assertEquals("园区资讯", title(news));
		clickRow(list(news), 1);
		String url = loadedUrl(next(news, WebviewShowActivity.class));
		assertTrue(url.startsWith(PORTAL + "parknews/parkid/"));
		assertTrue(fetch(url).contains("园区运动会"));
	}

	@Test
	public void companyListRowOpensThatCompanysDetails() throws Exception {
		String owner = register(OWNER, "1");
		publishCompany(owner, "数云科技", 0);
		publishCompany(owner, "蓝湖网络", 0);
		CompanyListActivity list = openCompanyList(browse(), 2);
		assertEquals("企业", title(list));
		clickRow(list(list), 2);
		// Row 2 is the older of the two companies, 数云科技.
		assertEquals("数云科技", title(openDetails(list, CompanyDetailsActivity.class, R.drawable.icon_no_like)));
	}

	@Test
	public void companyDetailsShowTheCompanyItsInterestACallAndItsRows() throws Exception {
		String companyId = publishCompany(register(OWNER, "1"), "数云科技", 2);
		CompanyListActivity list = openCompanyList(browse(), 1);
		clickRow(list(list), 1);
		CompanyDetailsActivity details = openDetails(list, CompanyDetailsActivity.class, R.drawable.icon_no_like);
		assertEquals("数云科技", title(details));
		// The company was published with parkId 星河园, which the details show as its park.
		assertEquals("所属园区: 星河园", text(details, R.id.tv_companydetails_parkname));
		assertEquals("地址: 杭州市滨江区网商路9号", text(details, R.id.tv_companydetails_addr));
		assertEquals("数云科技简介", text(details, R.id.tv_companydetails_summary));
		assertEquals(2, banner(details).getAdapter().getCount());
		click(details, R.id.companydetails_like);
		assertEquals(R.drawable.icon_like, icon(details));
		waitUntil(() -> "1".equals(PreferencesUtils.getString(details, "interest")));
		assertCalls(details, R.id.tv_companydetails_tel, "057166660000");
		// The summary row opens a web page with type 企业简介 and the company's id under parkId; the
		// news row opens the news list with the id under companyId.
		click(details, R.id.company_summary);
		Intent intro = shadowOf(details).getNextStartedActivity();
		assertEquals("企业简介", intro.getStringExtra("type"));
		assertEquals(companyId, intro.getStringExtra("parkId"));
		click(details, R.id.company_news);
		Intent news = shadowOf(details).getNextStartedActivity();
		assertEquals(CompanyNewsListActivity.class.getName(), news.getComponent().getClassName());
		assertEquals(companyId, news.getStringExtra("companyId"));
	}

	@Test
	public void companyNewsListsThatCompanysNewsAndRowOpensItsPage() throws Exception {
		String owner = register(OWNER, "1");
		String companyId = publishCompany(owner, "数云科技", 0);
		info(owner, "companyId", companyId, "企业新闻", "新品发布");
		info(owner, "companyId", companyId, "企业新闻", "年会");
		info(owner, "companyId", publishCompany(owner, "蓝湖网络", 0), "企业新闻", "蓝湖上市");
		CompanyListActivity list = openCompanyList(browse(), 2);
		clickRow(list(list), 2);
		CompanyDetailsActivity details = openDetails(list, CompanyDetailsActivity.class, R.drawable.icon_no_like);
		click(details, R.id.company_news);
		CompanyNewsListActivity news = next(details, CompanyNewsListActivity.class);
		// 蓝湖网络's news is left out, so there are two rows, and row 2 is the older one, 新品发布.
		waitUntil(() -> rows(news) == 2);
		assertEquals("企业新闻", title(news));
		clickRow(list(news), 2);
		String url = loadedUrl(next(news, WebviewShowActivity.class));
		assertTrue(url.startsWith(PORTAL + "companynews/parkid/"));
		assertTrue(fetch(url).contains("新品发布"));
	}

	@Test
	public void webPagesLoadThePortalPageOfTheirTypeServedForTheStoredItem() throws Exception {
		String owner = register(OWNER, "0");
		String park = publishPark(owner, "星河园", "高新园区", 0);
		String company = publishCompany(owner, "数云科技", 0);
		for (String mark : new String[] { "招商信息", "招商政策", "招商成果", "园区资讯" }) {
			info(owner, "parkid", park, mark, mark + "标题");
		}
		info(owner, "companyId", company, "企业新闻", "企业新闻标题");
		// Map.of is immutable, so it is copied into a HashMap before the ids from the publication
		// list are added.
		Map<String, String> ids = new HashMap<String, String>(Map.of("园区", park, "企业", company));
		// info returns no id, so each info item's id is taken from the owner's publication list,
		// keyed by its type mark.
		JSONArray publications = request("c=park&a=userfabu", "userId", owner).getJSONArray("publishList");
		for (int i = 0; i < publications.length(); i++) {
			ids.put(publications.getJSONObject(i).getString("type"), publications.getJSONObject(i).getString("id"));
		}
		// Each row holds the web page type, its portal path, the key of the id it uses in ids, and
		// a text the served page must contain.
		String[][] pages = { { "园区简介", "appss/parkid/", "园区", "星河园简介" },
				{ "园区基本信息", "parkbasic/parkid/", "园区", "星河园优势" },
				{ "入驻企业", "parkcompany/parkid/", "园区", "数云科技" },
				{ "招商信息", "investment/parkid/", "招商信息", "招商信息标题" },
				{ "招商政策", "policy/parkid/", "招商政策", "招商政策标题" },
				{ "招商成果", "results/parkid/", "招商成果", "招商成果标题" },
				{ "园区资讯", "parknews/parkid/", "园区资讯", "园区资讯标题" },
				{ "企业新闻", "companynews/parkid/", "企业新闻", "企业新闻标题" },
				{ "企业简介", "company/companyid/", "企业", "数云科技简介" },
				{ "企业基本信息", "companyasic/companyid/", "企业", "网商路9号" } };
		for (String[] page : pages) {
			WebviewShowActivity shown = open(new Intent(Intent.ACTION_VIEW).setClassName("com.valrevia",
					WebviewShowActivity.class.getName()).putExtra("type", page[0]).putExtra("parkId", ids.get(page[2])));
			assertEquals(page[0], title(shown));
			// The loaded URL is PORTAL, then the type's path, then the id, for example PORTAL +
			// "appss/parkid/" + the park's id for 园区简介.
			assertEquals(PORTAL + page[1] + ids.get(page[2]), loadedUrl(shown));
			assertTrue(page[0], fetch(loadedUrl(shown)).contains(page[3]));
		}
		// A type with no path, here 园区文件, loads no URL at all.
		assertNull(loadedUrl(open(new Intent().setClassName("com.valrevia", WebviewShowActivity.class.getName())
				.putExtra("type", "园区文件").putExtra("parkId", park))));
	}

	@Test
	public void equityTabPagesTwoPortalPages() throws Exception {
		publishCompany(register(OWNER, "1"), "数云科技", 0);
		MainActivity main = browse();
		click(main, R.id.tab_rbo_equity);
		// The strip's first child holds the tab views, and there are two of them.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_strip)).getChildAt(0);
		assertEquals(2, tabs.getChildCount());
		int[] pages = { R.id.webview_equity_chips, R.id.webview_equity_transaction };
		String[] urls = { PORTAL + "chips", PORTAL + "transaction" };
		for (int i = 0; i < pages.length; i++) {
			tabs.getChildAt(i).performClick();
			idle();
			assertEquals(i, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
			assertEquals(urls[i], shadowOf((WebView) main.findViewById(pages[i])).getLastLoadedUrl());
			String html = fetch(urls[i]);
			// Each served page contains its own tab label and the published company's name.
			assertTrue(html.contains(((TextView) tabs.getChildAt(i)).getText().toString()));
			assertTrue(html.contains("数云科技"));
		}
	}

	@Test
	public void investInfoContentShowsTheTitleAndTextHandedIn() {
		InvestInfoContentActivity content = open(new Intent().setClassName("com.valrevia",
				InvestInfoContentActivity.class.getName()).putExtra(InvestInfoListActivity.INVESTINFO_TITLE, "招商政策")
				.putExtra(InvestInfoListActivity.INVESTINFO_CONTENT, "入驻企业免租三年"));
		assertEquals("招商政策", title(content));
		// The content is shown after two full-width spaces, the text indent the screen adds.
		assertEquals("　　入驻企业免租三年", text(content, R.id.invest_info_content));
	}

	// ------------------------------------------------------------------ rules the jobs rest on

	@Test
	public void listsShowAPagePullUpForTheNextAndPullDownForTheFirstAgain() throws Exception {
		String owner = register(OWNER, "0");
		// This extra park and its 招商信息 item give the 高新园区 list and the Home info list 12 rows; the
		// other lists are built on the last park and company and have 11.
		info(owner, "parkid", publishPark(owner, "老园区", "高新园区", 0), "招商信息", "老园区招商");
		String parkId = null, companyId = null;
		for (int i = 1; i <= 11; i++) {
			parkId = publishPark(owner, "园区" + i, "高新园区", 0);
			companyId = publishCompany(owner, "企业" + i, 0);
		}
		for (int i = 1; i <= 11; i++) {
			info(owner, "parkid", parkId, "招商信息", "招商" + i);
			info(owner, "parkid", parkId, "园区资讯", "资讯" + i);
			info(owner, "companyId", companyId, "企业新闻", "新闻" + i);
		}
		MainActivity main = browse();
		Intent[] screens = lists(main, parkId, companyId);
		// The totals follow the order in which lists() returns the screens.
		int[] totals = { 12, 12, 11, 11, 11, 11 };
		for (int i = 0; i < screens.length; i++) {
			Activity list = open(screens[i]);
			int all = totals[i];
			// A list first shows one page of PAGE_SIZE rows, and one pull up brings it to the
			// total.
			waitUntil(() -> rows(list) == StubServer.PAGE_SIZE);
			pull(list, false);
			waitUntil(() -> rows(list) == all);
			int[] changes = { 0 };
			// The counter shows that a further pull up was answered and the adapter notified,
			// while the row count stays at the total, so nothing is added twice.
			list(list).getAdapter().registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					changes[0]++;
				}
			});
			pull(list, false);
			waitUntil(() -> changes[0] > 0);
			assertEquals(all, rows(list));
			// A pull down starts again from the first page.
			pull(list, true);
			waitUntil(() -> rows(list) == StubServer.PAGE_SIZE);
			pull(list, false);
			waitUntil(() -> rows(list) == all);
		}
	}

	@Test
	public void emptyListsShowTheNoDataBackgroundAndStayEmptyWhenPulled() {
		// Nothing is published, so every list is empty.
		for (Intent screen : lists(browse(), "1", "1")) {
			Activity list = open(screen);
			View background = list.findViewById(R.id.companylist_background);
			waitUntil(() -> background.getBackground() != null);
			assertEquals(R.drawable.no_data_bg, shadowOf(background.getBackground()).getCreatedFromResId());
			pull(list, false);
			pull(list, true);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			// rows gives -1 with no adapter and 0 with an empty one, and both pulls must leave it
			// there.
			assertTrue(rows(list) <= 0);
		}
	}

	@Test
	public void interestShowsTheServersStateFlipsWithTheCountAndToastsWhenTheParkIsGone() throws Exception {
		String owner = register(OWNER, "0");
		String parkId = publishPark(owner, "星河园", "高新园区", 0);
		ParkDetailsActivity details = openHomePark(browse());
		click(details, R.id.parkdetails_like);
		waitUntil(() -> "1".equals(PreferencesUtils.getString(details, "interest")));
		InterestActivity interests = Robolectric.buildActivity(InterestActivity.class).setup().get();
		// The viewer's interest list now holds the park, and its row 1 opens the details already
		// showing the liked icon.
		waitUntil(() -> rows(interests) == 1);
		clickRow(list(interests), 1);
		ParkDetailsActivity again = openDetails(interests, ParkDetailsActivity.class, R.drawable.icon_like);
		assertEquals("园区类型: 高新园区", text(again, R.id.parkdetails_parktype));
		click(again, R.id.parkdetails_like);
		// A second tap turns the icon back and brings the stored count to 0.
		assertEquals(R.drawable.icon_no_like, icon(again));
		waitUntil(() -> "0".equals(PreferencesUtils.getString(again, "interest")));
		// The owner deletes the park, so the next tap's request fails: it toasts and the count
		// stays 0.
		assertEquals("删除成功", request("c=park&a=dedefabu", "id", parkId, "userId", owner, "title", "园区基本信息")
				.optString("status"));
		click(again, R.id.parkdetails_like);
		waitForToast("修改感兴趣失败");
		assertEquals("0", PreferencesUtils.getString(again, "interest"));
	}

	@Test
	public void listsPulledAfterAFailedFirstPageOrToRepliesWithoutTheirListNeitherCrashNorShowStaleRows() throws Exception {
		String owner = register(OWNER, "0");
		String parkId = publishPark(owner, "星河园", "高新园区", 0);
		String companyId = publishCompany(owner, "数云科技", 0);
		info(owner, "parkid", parkId, "招商信息", "招商会");
		info(owner, "parkid", parkId, "园区资讯", "开放日");
		info(owner, "companyId", companyId, "企业新闻", "新品发布");
		for (Intent screen : lists(browse(), parkId, companyId)) {
			ShadowToast.reset();
			// The null reply fails each list's first request, which only toasts; a pull up
			// afterwards loads the one row.
			StubServer.replyNext(null);
			Activity list = open(screen);
			waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
			pull(list, false);
			waitUntil(() -> rows(list) == 1);
			int[] changes = { 0 };
			list(list).getAdapter().registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					changes[0]++;
				}
			});
			// A reply without the list, "{}", must still notify the adapter, and the one row must
			// stay neither cleared nor doubled.
			StubServer.replyNext("{}");
			pull(list, false);
			waitUntil(() -> changes[0] > 0);
			assertEquals(1, rows(list));
			StubServer.replyNext("{}");
			pull(list, true);
			// A pull down answered by "{}" ends with the list view hidden.
			waitUntil(() -> list.findViewById(R.id.publl_listview_view).getVisibility() == View.GONE);
		}
	}

	@Test
	public void homeClosesItsDialogAndToastsOnAReplyWithoutItsData() {
		// Home's first reply lacks its data, so the parse-error toast shows and the latest dialog
		// is closed.
		StubServer.replyNext("{}");
		Robolectric.buildActivity(MainActivity.class).setup();
		waitForToast("数据解析发现异常");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void homeRecreatedOnItsCachedViewShowsTheNewReplyOnce() throws Exception {
		String owner = register(OWNER, "0");
		publishPark(owner, "星河园", "高新园区", 2);
		MainActivity main = browse();
		publishPark(owner, "云谷园", "高新园区", 2);
		// The fragment's view is destroyed and made again, as a container that detaches it does.
		FragmentManager fragments = main.getSupportFragmentManager();
		Fragment home = fragments.findFragmentById(R.id.center_layout);
		fragments.beginTransaction().detach(home).attach(home).commit();
		fragments.executePendingTransactions();
		ListView parks = (ListView) main.findViewById(R.id.listview);
		// After its view is made again, Home shows both parks, newest first, and a single banner
		// rather than one left over from the earlier reply.
		waitUntil(() -> parks.getAdapter().getCount() == 2);
		assertEquals("云谷园", rowText(parks, 0, R.id.park_item_name));
		assertEquals(1, ((ViewGroup) main.findViewById(R.id.llAdvertiseBoard)).getChildCount());
	}

	@Test
	public void aTapOnTheCompanysInterestIconAfterItsStateFailedDoesNothing() throws Exception {
		publishCompany(register(OWNER, "1"), "数云科技", 0);
		CompanyListActivity list = openCompanyList(browse(), 1);
		clickRow(list(list), 1);
		ShadowToast.reset();
		// The interest-state request fails, so the icon keeps the layout's drawable, and a tap
		// must leave that same drawable object.
		StubServer.replyNext(null);
		CompanyDetailsActivity details = open(shadowOf(list).getNextStartedActivity());
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		Drawable layoutIcon = like(details).getDrawable();
		click(details, R.id.companydetails_like);
		assertSame(layoutIcon, like(details).getDrawable());
	}

	// ------------------------------------------------------------------ helpers

	/** Publishes a park as ParkMsgActivity does (parkfabu, multipart); its id. */
	private static String publishPark(String userId, String name, String type, int pictures) throws Exception {
		publish("http://www.api.example/app/?c=park&a=parkfabu", pictures, "parkName", name, "parkIntroduction",
				name + "简介", "parkType", type, "parkAddr", "杭州市西湖区文三路1号", "parkPhone", "057188880000",
				"area", "120亩", "parkAdvan", name + "优势", "userId", userId);
		// The first entry of the owner's park list is taken as the id of the park just published.
		return request("c=park&a=fabuxinxi", "userId", userId).getJSONArray("parknamelist").getJSONObject(0)
				.getString("parkId");
	}

	/** Publishes a company as CompanyMsgActivity does (companyfabu); its id. */
	private static String publishCompany(String userId, String name, int pictures) throws Exception {
		publish("http://api.publish.example/app/?c=park&a=companyfabu", pictures, "companyName", name,
				"companyPhone", "057166660000", "companyAddr", "杭州市滨江区网商路9号", "companyIntro", name + "简介",
				"parkId", "星河园", "userId", userId);
		return request("c=park&a=companyxinxi", "userId", userId).getJSONArray("companynamelist").getJSONObject(0)
				.getString("companyId");
	}

	private static void publish(String url, int pictures, String... fields) throws Exception {
		// Fails the test unless the upload answers status 901; pictures go under parkPic0,
		// parkPic1 and so on.
		assertEquals("901", upload(url, "parkPic", pictures, fields).getString("status"));
	}

	/** Publishes an info item as InvestmentInformationActivity does (parkxinxi). */
	private static void info(String userId, String ownerKey, String ownerId, String mark, String title) {
		// Fails the test unless the server answers 2001; the content is the title followed by 的正文.
		assertEquals("2001", request("c=park&a=parkxinxi", ownerKey, ownerId, "mark", mark, "title", title,
				"content", title + "的正文", "userId", userId).optString("status"));
	}

	/** Logs the viewer in; the Main screen once Home has its reply. */
	private static MainActivity browse() {
		MainActivity main = loggedIn(VIEWER, "0");
		// The list view gets an adapter once Home's reply has been handled, so browse returns only
		// after Home is filled.
		waitUntil(() -> ((ListView) main.findViewById(R.id.listview)).getAdapter() != null);
		return main;
	}

	/** The six paged lists, started as their callers start them. */
	private static Intent[] lists(Activity from, String parkId, String companyId) {
		// The order matches totals in the paging test: parks of one type, Home info, one park's
		// info, park news, companies, company news.
		return new Intent[] { new Intent(from, ParkListActivity.class).putExtra("parkType", "高新园区"),
				new Intent(from, InvestInfoListActivity.class).putExtra("TYPE_INVEST_INFO", HomeFragment.HOME_INVEST_INFO)
						.putExtra(InvestInfoListActivity.INVESTINFO_TITLE, "招商信息"),
				new Intent(from, InvestInfoListActivity.class).putExtra("TYPE_INVEST_INFO",
						ParkDetailsActivity.PARK_INVEST_INFO).putExtra("parkId", parkId)
						.putExtra(InvestInfoListActivity.INVESTINFO_TITLE, "招商信息"),
				new Intent(from, ParkInfosActivity.class).putExtra("parkId", parkId),
				new Intent(from, CompanyListActivity.class),
				new Intent(from, CompanyNewsListActivity.class).putExtra("companyId", companyId) };
	}

	private static ParkDetailsActivity openHomePark(MainActivity main) {
		clickRow((ListView) main.findViewById(R.id.listview), 0);
		return openDetails(main, ParkDetailsActivity.class, R.drawable.icon_no_like);
	}

	private static CompanyListActivity openCompanyList(MainActivity main, int rows) {
		click(main, R.id.home_enter_company);
		CompanyListActivity list = next(main, CompanyListActivity.class);
		waitUntil(() -> rows(list) == rows);
		return list;
	}

	/** Opens the details screen that from started once the interest reply has replaced the layout's icon. */
	private static <T extends Activity> T openDetails(Activity from, Class<T> screen, int icon) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Only create runs at first, so the icon set by the layout is captured before the rest of
		// the lifecycle runs. The test then waits until a different drawable replaces it and
		// checks which resource that drawable comes from.
		ActivityController<T> details = Robolectric.buildActivity(screen, intent).create();
		Drawable layoutIcon = like(details.get()).getDrawable();
		details.start().postCreate(null).resume().visible().topActivityResumed(true);
		waitUntil(() -> like(details.get()).getDrawable() != layoutIcon);
		assertEquals(icon, icon(details.get()));
		return details.get();
	}

	private static ImageView like(Activity details) {
		return (ImageView) details.findViewById(details instanceof ParkDetailsActivity ? R.id.parkdetails_like
				: R.id.companydetails_like);
	}

	private static int icon(Activity details) {
		return shadowOf(like(details).getDrawable()).getCreatedFromResId();
	}

	private static void assertCalls(Activity details, int phoneRow, String number) {
		click(details, phoneRow);
		Intent call = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + number, call.getDataString());
		assertEquals("电话: " + number, text(details, phoneRow));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> ActivityController<T> build(Intent intent) {
		try {
			// The class is loaded by the intent's component name, so any screen's intent can be
			// opened the way its caller built it.
			return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static <T extends Activity> T open(Intent intent) {
		return BrowseJobsTest.<T>build(intent).setup().get();
	}

	private static ViewPager banner(Activity a) {
		return (ViewPager) ((ViewGroup) a.findViewById(R.id.llAdvertiseBoard)).getChildAt(0)
				.findViewById(R.id.vpAdvertise);
	}

	private static String loadedUrl(Activity a) {
		return shadowOf((WebView) a.findViewById(R.id.webview_show)).getLastLoadedUrl();
	}

	private static String title(Activity a) {
		return text(a, R.id.top_title);
	}

	private static String text(View in, int id) {
		return ((TextView) in.findViewById(id)).getText().toString();
	}

	private static String rowText(AdapterView<?> view, int position, int id) {
		// The adapter builds the row view on demand, so its text can be read without laying out
		// the list.
		return text(view.getAdapter().getView(position, null, view), id);
	}

	private static ListView list(Activity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.publl_listview_view)).getRefreshableView();
	}

	/** The rows of a pull list without its header row; -1 before it has an adapter. */
	private static int rows(Activity a) {
		ListView lv = list(a);
		// The header view is subtracted, so positions in a pull list are one more than row
		// indexes, which is why its rows are clicked from position 1.
		return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount() - lv.getHeaderViewsCount();
	}

	private static void clickRow(AdapterView<?> view, int position) {
		// The position doubles as the row id.
		view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
		idle();
	}

	/** A finger pulls down from the top or up from the end, a second after any refresh before. */
	private static void pull(Activity a, boolean down) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View list = a.findViewById(R.id.publl_listview_view);
		PullToRefreshBase<?> p = (PullToRefreshBase<?>) (list != null ? list : a.findViewById(R.id.home_pull_refresh_view));
		View content = p.getRefreshableView();
		// Twenty scrolls of a full height each bring the content to its top for a pull down, or to
		// its end for a pull up.
		for (int i = 0; i < 20; i++) {
			if (content instanceof ListView) {
				((ListView) content).scrollListBy(down ? -content.getHeight() : content.getHeight());
			} else {
				content.scrollBy(0, down ? -content.getHeight() : content.getHeight());
			}
		}
		idle();
		int[] at = new int[2];
		p.getLocationInWindow(at);
		// The finger starts at the centre of the pull view and moves 400 pixels, down for a pull
		// down and up otherwise, in ten steps 10 ms apart, then lifts at 110 ms.
		float x = at[0] + p.getWidth() / 2f, y = at[1] + p.getHeight() / 2f, dy = down ? 400 : -400;
		View window = a.getWindow().getDecorView();
		long t = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		}
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The page at url, fetched from the server replacement. */
	private static String fetch(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Any status other than 200 fails the test, with the URL as the message.
		assertEquals(url, 200, conn.getResponseCode());
		try (InputStream in = conn.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
