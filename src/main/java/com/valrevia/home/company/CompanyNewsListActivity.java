/*
 * Lists news items for the company whose id arrives in the "companyId" extra, reusing the company
 * list layout. Tapping an item opens WebviewShowActivity. The first request sends only companyId
 * as request id 1, and its reply rebuilds both the list and the adapter. Pull-up increments page
 * and sends companyId with page as id 2, and those results are appended to companyNewsList for the
 * existing adapter. Pull-down resets page to 1 and repeats the first request, and onResultHandler
 * routes each reply by its request id.
 */
package com.valrevia.home.company;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valrevia.R;
import com.valrevia.adapter.CompanyNewsAdapter;
import com.valrevia.entity.CompanyNewsEntity;
import com.valrevia.entity.companynewslist;
import com.valrevia.handler.MyHandler;
import com.valrevia.home.park.WebviewShowActivity;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PullToRefreshUtils;
import com.valrevia.view.TopBarView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业新闻列表
 * 
 */
public class CompanyNewsListActivity extends LActivity {
	private Dialog mProgressDialog;
	private MyHandler handler;

	private PullToRefreshListView mPullToRefreshView;
	private CompanyNewsAdapter adapter;
	private List<companynewslist> companyNewsList = new ArrayList<companynewslist>();
	/**
	 * The last page requested. It starts at 1, so the first pull-up sends page=2.
	 */
	private int page = 1;// 默认为第一次进页面，page=1
	private RelativeLayout noDataRelayout;
	/**
	 * Set by CompanyDetailsActivity and sent with every request from this screen.
	 */
	private String companyId;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		// This screen uses the same layout as the company list, so the view ids below refer to
		// that layout.
		setContentView(R.layout.activity_companylist);

		ExitApplication.addActivity(this);
		handler = new MyHandler(this);

		companyId = getIntent().getStringExtra("companyId");
		initTopBar();
		initView();
		sendRequest();
		itemOnclick();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("企业新闻");
	}

	private void initView() {
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		noDataRelayout = (RelativeLayout) findViewById(R.id.companylist_background);
		mPullToRefreshView = (PullToRefreshListView) findViewById(R.id.publl_listview_view);
		mPullToRefreshView.setMode(Mode.BOTH);
		PullToRefreshUtils.initListViewTipText(this, mPullToRefreshView);

		setPullToRefreshViewEvent();
	}

	private void setPullToRefreshViewEvent() {
		mPullToRefreshView
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						PullToRefreshUtils.setUpdataTime(
								CompanyNewsListActivity.this, refreshView);
						page = 1;
						sendRequest();
						// Dismisses mProgressDialog right after sendRequest, so a pull-down does
						// not keep the dialog open while it waits.
						mProgressDialog.dismiss();

						// Ends the refresh animation after a fixed 1000 ms, whatever state the
						// reply is in.
						mPullToRefreshView.postDelayed(new Runnable() {
							@Override
							public void run() {
								mPullToRefreshView.onRefreshComplete();
							}
						}, 1000);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// 第一页还没有加载成功时，上拉同下拉一样加载第一页
						if (adapter == null) {
							onPullDownToRefresh(refreshView);
							return;
						}
						PullToRefreshUtils.setUpdataTime(
								CompanyNewsListActivity.this, refreshView);
						// page is incremented first because sendLoadMoreDataRequest reads it.
						page++;

						sendLoadMoreDataRequest();
						mPullToRefreshView.postDelayed(new Runnable() {
							@Override
							public void run() {
								mPullToRefreshView.onRefreshComplete();
							}
						}, 1000);
					}

				});
	}

	private void sendRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		// The first page sends only the company id, with no page parameter.
		rawParams.put("companyId", companyId);
		LReqEntity entity = new LReqEntity("http://www.park-service.example/app/?c=park&a=companynews", rawParams);
		handler.startLoadingData(entity, 1);
	}

	private void sendLoadMoreDataRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("companyId", companyId);
		rawParams.put("page", page + "");
		LReqEntity entity = new LReqEntity(
				"http://www.park-service.example/app/?c=park&a=companynews", rawParams);
		handler.startLoadingData(entity, 2);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			// Ids 1 and 2 match the values passed to startLoadingData in sendRequest and
			// sendLoadMoreDataRequest.
			if (requestId == 1) {
				getJsonData(msg.getStr());
			}
			if (requestId == 2) {
				getLoadMoreJsonData(msg.getStr());
			}
		} else {
			// A null reply only dismisses the dialog and leaves the list unchanged.
			mProgressDialog.dismiss();
		}
	}

	private void getJsonData(String str) {
		CompanyNewsEntity entity = GsonUtil.getInstance().json2Bean(str,
				CompanyNewsEntity.class);
		// Replaces the list. An empty or missing result hides the list view and shows the no-data
		// background. Otherwise a fresh adapter is attached, and later appends go into this list.
		companyNewsList = entity.getCompanynewslist();
		if (companyNewsList == null || companyNewsList.size() == 0) {
			mPullToRefreshView.setVisibility(View.GONE);
			noDataRelayout.setBackgroundResource(R.drawable.no_data_bg);
		} else {
			adapter = new CompanyNewsAdapter(this, companyNewsList);
			mPullToRefreshView.setAdapter(adapter);
		}
		mProgressDialog.dismiss();
	}

	private void getLoadMoreJsonData(String str) {
		CompanyNewsEntity entity = GsonUtil.getInstance().json2Bean(str,
				CompanyNewsEntity.class);
		List<companynewslist> tempList = entity.getCompanynewslist();
		if (tempList != null && tempList.size() > 0) {
			companyNewsList.addAll(tempList);
		}
		// Passes the whole accumulated list to the adapter, even when the reply added nothing.
		adapter.onDataChange(companyNewsList);
	}

	private void itemOnclick() {
		mPullToRefreshView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(CompanyNewsListActivity.this,
						WebviewShowActivity.class);
				// position - 1 maps the row to its item, so row 1 is item 0. The news id is passed
				// under the "parkId" key with type "企业新闻".
				intent.putExtra("parkId",companyNewsList.get(position - 1)
						.getId());
				intent.putExtra("type", "企业新闻");
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the dialog in case a first-page load is still showing it when the activity is
		// destroyed.
		mProgressDialog.dismiss();
	}
}
