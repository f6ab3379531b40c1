/*
 * Shows a pull-to-refresh list of companies and opens CompanyDetailsActivity for the tapped row.
 * The first page is requested without a page parameter as request id 1, and its reply replaces
 * both the list and the adapter. Pulling up increments page and requests more as id 2, and those
 * rows are appended to companyList and passed to the existing adapter. Pulling down resets page to
 * 1 and repeats the first request. onResultHandler routes each reply by its request id.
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
import com.valrevia.adapter.CompanyListAdapter;
import com.valrevia.entity.CompanyEntity;
import com.valrevia.entity.qiyelist;
import com.valrevia.handler.MyHandler;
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
import com.leo.base.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业
 * 
 */
public class CompanyListActivity extends LActivity {
	private Dialog mProgressDialog;
	private MyHandler handler;

	private PullToRefreshListView mPullToRefreshView;
	private CompanyListAdapter adapter;
	/**
	 * Backs the adapter. Each first-page reply replaces it, each load-more reply appends to it,
	 * and item taps read from it by index.
	 */
	private List<qiyelist> companyList = new ArrayList<qiyelist>();
	/**
	 * The last page requested. Pull-down resets it to 1, so the next pull-up asks for page 2.
	 */
	private int page = 1;// 默认为第一次进页面，page=1
	private RelativeLayout noDataRelayout;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_companylist);

		ExitApplication.addActivity(this);

		handler = new MyHandler(this);

		initTopBar();
		initView();
		sendCompanyMsgRequest();
		itemOnclick();
	}

	// 初始化标题栏
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("企业");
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
								CompanyListActivity.this, refreshView);
						page = 1;
						sendCompanyMsgRequest();
						// Dismisses mProgressDialog right after the request is sent, so a
						// pull-down does not keep the dialog open while it waits.
						mProgressDialog.dismiss();
						// The refresh header is closed after a fixed 1000 ms, whether or not the
						// reply has arrived by then.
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
								CompanyListActivity.this, refreshView);
						// page is incremented before sending because sendLoadMoreRequest reads it.
						// Example: after the first page, the request sends page=2.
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

	/**
	 * 向企业接口发送请求
	 */
	private void sendCompanyMsgRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		LReqEntity entity = new LReqEntity(
				"http://www.park-service.example/app/?c=park&a=queryqiye");
		handler.startLoadingData(entity, 1);
	}

	/**
	 * 向企业接口发送上拉加载更多请求
	 */
	protected void sendLoadMoreRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("page", page + "");
		LReqEntity entity = new LReqEntity(
				"http://www.park-service.example/app/?c=park&a=queryqiye", rawParams);
		handler.startLoadingData(entity, 2);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			if (requestId == 1) {
				L.i("CompanyListActivity", msg.getStr() + "CompanyListActivity");
				getJsonData(msg.getStr());
			}
			if (requestId == 2) {
				L.i("CompanyListActivity", msg.getStr() + "loadmore");
				getLoadMoreJson(msg.getStr());
			}
		} else {
			// A null reply only dismisses the dialog and leaves the list as it was.
			mProgressDialog.dismiss();
		}
	}

	/**
	 * 解析下拉刷新Json数据
	 * 
	 * @param str
	 */
	private void getJsonData(String str) {
		CompanyEntity entity = GsonUtil.getInstance().json2Bean(str,
				CompanyEntity.class);
		// A new adapter is built over each new list, so later load-more rows are appended to the
		// list that adapter shows. An empty or missing list hides the list view and shows the
		// no-data background instead.
		companyList = entity.getQiyelist();
		if (companyList == null || companyList.size() == 0) {
			mPullToRefreshView.setVisibility(View.GONE);
			noDataRelayout.setBackgroundResource(R.drawable.no_data_bg);
		} else {
			adapter = new CompanyListAdapter(this, companyList);
			mPullToRefreshView.setAdapter(adapter);
		}
		mProgressDialog.dismiss();
	}

	/**
	 * 解析上拉加载Json数据
	 * 
	 * @param str
	 */
	private void getLoadMoreJson(String str) {
		CompanyEntity entity = GsonUtil.getInstance().json2Bean(str,
				CompanyEntity.class);
		List<qiyelist> tempList = entity.getQiyelist();
		if (tempList != null && tempList.size() > 0) {
			companyList.addAll(tempList);
		}
		L.i("CompanyList", companyList.size() + "size---------");
		// onDataChange receives the whole accumulated list, even when the reply added no rows.
		adapter.onDataChange(companyList);
	}

	private void itemOnclick() {
		mPullToRefreshView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row positions run one ahead of list indexes, so position 1 opens
				// companyList.get(0).
				L.i("CompanyListActivity", position - 1 + "click-positon");
				Intent intent = new Intent(CompanyListActivity.this,
						CompanyDetailsActivity.class);
				Bundle bundler = new Bundle();
				// CompanyDetailsActivity reads the entity back under this key. The "企业列表" tag
				// makes it cast the entity to qiyelist.
				bundler.putSerializable(CompanyEntitySerializableKEY,
						companyList.get(position - 1));
				intent.putExtras(bundler);
				intent.putExtra("CompantEnterType", "企业列表");
				startActivity(intent);
			}
		});
	}

	/**
	 * Shared with CompanyDetailsActivity, which reads the serialized entity under this name.
	 */
	public static final String CompanyEntitySerializableKEY = "CompanyEntitySerializableKEY";

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the dialog in case a first-page load is still showing it when the activity is
		// destroyed.
		mProgressDialog.dismiss();
	}
}
