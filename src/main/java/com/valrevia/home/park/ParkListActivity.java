/*
 * Lists the parks of the category passed in the "parkType" intent extra, page by page, with
 * pull-to-refresh in both directions. Each request sends the category as "id", a page number and
 * the stored "userId" preference to the Parktype endpoint. Replies return through onResultHandler,
 * where flag 1 replaces the list and flag 2 appends a page. A pull-down resets page to 1 and
 * fetches again, while a pull-up increments page and loads the next one. Tapping a row passes that
 * park object, serialized in a Bundle, to ParkDetailsActivity together with the entry type "园区列表".
 */
package com.valrevia.home.park;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valrevia.R;
import com.valrevia.adapter.ParkListAdapter;
import com.valrevia.entity.ParkListEntity;
import com.valrevia.entity.parktuijian;
import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.utils.PullToRefreshUtils;
import com.valrevia.view.TopBarView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParkListActivity extends LActivity {

	/**
	 * Rows backing the adapter. Each first-page result replaces this reference, and each later
	 * page is appended to it.
	 */
	private List<parktuijian> parkList = new ArrayList<parktuijian>();
	/**
	 * Stays null until a first page with at least one park arrives. A pull-up checks it to choose
	 * between loading page 1 and appending the next page.
	 */
	private ParkListAdapter adapter;
	private Dialog mProgressDialog;
	private MyHandler handler;

	private PullToRefreshListView mPullToRefreshView;
	private RelativeLayout noDataLayout;
	private String parkType;
	/**
	 * After the first load it is 1, so the first pull-up sends page 2. A pull-down sets it back to
	 * 1.
	 */
	private int page = 1; // 初始页码

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_companylist);
		ExitApplication.addActivity(this);
		parkType = getIntent().getStringExtra("parkType");
		handler = new MyHandler(this);
		initTopBar();
		initView();
		// Runs after initView because the request uses the dialog and list view created there.
		sendParkMsgRequest();
		itemOnclick();

	}

	// 设置titlebar
	private void initTopBar() {
		TopBarView tv = (TopBarView) findViewById(R.id.topbar);
		tv.setActivity(this);
		tv.setTitle("园区");
	}

	// 初始化View控件
	private void initView() {
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		mPullToRefreshView = (PullToRefreshListView) findViewById(R.id.publl_listview_view);
		noDataLayout = (RelativeLayout) findViewById(R.id.companylist_background);
		
		mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
		PullToRefreshUtils.initListViewTipText(ParkListActivity.this,
				mPullToRefreshView);
		setPullToRefreshViewEvent();

	}

	// 开始请求数据
	private void sendParkMsgRequest() {
		HelperUtil.customDialogShow(mProgressDialog, ParkListActivity.this,
				"Loading");

		HashMap<String, String> map = new HashMap<String, String>();
		L.i("ParkListActivity", parkType + "parkType");
		map.put("id", parkType);
		// The first-page request always asks for page 1. A pull-down resets page to 1 before
		// calling this, so the field and the request agree.
		map.put("page", "1");
		// The user id is read from preferences on every request, so a change to the stored id
		// applies to the next request.
		map.put("userid", PreferencesUtils.getString(ParkListActivity.this, "userId"));
		
		LReqEntity entity = new LReqEntity(
				"http://www.parkportal.example/app/?c=park&a=Parktype", map);
		// Flag 1 sends the reply to getJsonData.
		handler.startLoadingData(entity, 1);
		
	}

	// 设置上拉、下拉监听事件
	private void setPullToRefreshViewEvent() {
		mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshUtils.setUpdataTime(ParkListActivity.this,
						refreshView);
				page = 1;
				sendParkMsgRequest();

				// Dismisses the dialog just shown by sendParkMsgRequest, leaving only the list's
				// refresh indicator during a pull-down.
				mProgressDialog.dismiss();
				// Stops the refresh indicator after one second, independent of when the reply
				// arrives.
				mPullToRefreshView.postDelayed(new Runnable() {

					@Override
					public void run() {
						mPullToRefreshView.onRefreshComplete();
					}
				}, 1000);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// No first page yet (its request failed): a pull-up loads it as a pull-down does.
				if (adapter == null) {
					onPullDownToRefresh(refreshView);
					return;
				}
				PullToRefreshUtils.setUpdataTime(ParkListActivity.this,
						refreshView);
				// Incremented before the request is built, so sendLoadMoreRequest reads the new
				// value; for example, 1 becomes 2.
				page++;
				sendLoadMoreRequest();
				mPullToRefreshView.postDelayed(new Runnable() {

					@Override
					public void run() {
						mPullToRefreshView.onRefreshComplete();
					}
				}, 1000);
			}

		});
	}

	// 上拉加载更多
	protected void sendLoadMoreRequest() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("id", parkType);
		map.put("userid", PreferencesUtils.getString(ParkListActivity.this, "userId"));
		map.put("page", page + "");
		LReqEntity entity = new LReqEntity(
				"http://www.parkportal.example/app/?c=park&a=Parktype", map);
		// Flag 2 sends the reply to getLoadMoreJsonDate.
		handler.startLoadingData(entity, 2);
		
	}

	// 设置item及其监听事件
	private void itemOnclick() {
		
		mPullToRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(ParkListActivity.this,ParkDetailsActivity.class);
				Bundle bundle = new Bundle();
				// Index is position - 1 because the pull-to-refresh header takes position 0. The
				// receiver must read it under this exact key.
				bundle.putSerializable("PARKlISTSerializableKEY",parkList.get(position - 1));
				
				L.i("ParkListActivity", parkList.get(position - 1).getParkPic());
				intent.putExtras(bundle);
				intent.putExtra("ParkEnterType", "园区列表");
				startActivity(intent);
			}

		});
	}
	
	@Override
	public void onResultHandler(LMessage msg, int flag) {
		// The base class receives every result first, including a null one.
		super.onResultHandler(msg, flag);
		// A null message only dismisses the dialog; the list keeps its current rows.
		if (msg == null) {
			mProgressDialog.dismiss();
			return;
		}
		if (flag == 1) {
			L.i("ParkListActivity", msg.getStr() + "msg.getStr()");
			getJsonData(msg.getStr());
		}
		if (flag == 2) {
			L.i("ParkListActivity", msg.getStr() + "loadmore" + page + "page");
			getLoadMoreJsonDate(msg.getStr());
		}

	}

	// 获取首次进入json数据
	private void getJsonData(String json) {
		ParkListEntity enity = GsonUtil.getInstance().json2Bean(json,
				ParkListEntity.class);
		// Replacing the reference discards any pages appended by earlier pull-ups.
		parkList = enity.getParktuijian();
		L.i("parklist", (parkList == null ? 0 : parkList.size()) + "parkList");
		// On an empty or null first result the list view is hidden and the no-data background is
		// set; no new adapter is attached.
		if (parkList == null || parkList.size() == 0) {
			mPullToRefreshView.setVisibility(View.GONE);
			noDataLayout.setBackgroundResource(R.drawable.no_data_bg);
		} else {
			adapter = new ParkListAdapter(ParkListActivity.this, parkList);
			mPullToRefreshView.setAdapter(adapter);
		}
		
		mProgressDialog.dismiss();
	}

	// 获取上拉加载json数据
	private void getLoadMoreJsonDate(String json) {

		ParkListEntity enity = GsonUtil.getInstance().json2Bean(json,
				ParkListEntity.class);
		List<parktuijian> loadDate = enity.getParktuijian();
		// A null or empty page adds nothing, but the adapter is still told to refresh. The adapter
		// is non-null here because a pull-up requests more only after one exists.
		if (loadDate != null && loadDate.size() > 0) {
			parkList.addAll(loadDate);
		}
		adapter.onDataChange(parkList);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses any loading dialog still showing as the activity is destroyed.
		mProgressDialog.dismiss();
	}

}
