/*
 * Shows a paged, pull-to-refresh list of news items for one park, whose id arrives in the "parkId"
 * intent extra. Creation builds the top bar and the list, sends the first-page request and wires
 * item clicks. Replies come back through onResultHandler, where flag 1 replaces the list and flag
 * 2 appends a page. Pulling down resets page to 1 and fetches again, while pulling up increments
 * page and asks for the next one. Tapping an item opens WebviewShowActivity with that item's id
 * under "parkId" and the type "园区资讯".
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
import com.valrevia.adapter.ParkInfosAdapter;
import com.valrevia.entity.InvestInfoEntity;
import com.valrevia.entity.investinfo;
import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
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

public class ParkInfosActivity extends LActivity{
	private Dialog mProgressDialog;
	private String parkId;
	private MyHandler handler;
	
	private ParkInfosAdapter adapter;
	/**
	 * Rows shown by the adapter. A first-page result replaces this reference with the parsed list,
	 * so pages appended by earlier pull-ups are dropped on refresh.
	 */
	private List<investinfo> infoList = new ArrayList<investinfo>();
	private PullToRefreshListView mPullToRefreshView;
	
	/**
	 * Next page to request: 1 after creation or a pull-down, then 2, 3 and so on with each
	 * pull-up. Only load-more requests send it; the first-page request carries no page parameter.
	 */
	private int page = 1;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_companylist);
		ExitApplication.addActivity(this);
		
		
		handler = new MyHandler(this);
		parkId = getIntent().getStringExtra("parkId");
		initTopBar();
		initView();
		// Must run after initView and the handler setup, because it uses both the dialog created
		// there and the handler.
		sendRequest();
		itemOnclick();
		
	}

	// 设置titlebar
	private void initTopBar() {
		TopBarView tv = (TopBarView) findViewById(R.id.topbar);
		tv.setActivity(this);
		tv.setTitle("园区资讯");
	}
	
	// 开始请求数据
	private void sendRequest() {
		HelperUtil.customDialogShow(mProgressDialog, ParkInfosActivity.this, "Loading");
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("parkId", parkId);
		map.put("title", "园区资讯");
		L.i("parkId", parkId);
		
		LReqEntity entity = new LReqEntity("http://www.parkportal.example/app/?c=park&a=parkzhaoshang", map);
		// Flag 1 routes the reply to getJsonData in onResultHandler.
		handler.startLoadingData(entity, 1);
	}
	private RelativeLayout noDataRelayout;
	// 初始化组件
	private void initView() {
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		noDataRelayout = (RelativeLayout) findViewById(R.id.companylist_background);
		
		mPullToRefreshView = (PullToRefreshListView) findViewById(R.id.publl_listview_view);
		// BOTH turns on the pull-down and the pull-up gestures; the listener set below handles
		// each.
		mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
		PullToRefreshUtils.initListViewTipText(ParkInfosActivity.this,mPullToRefreshView);
		setPullToRefreshViewEvent();
		
	}
	
	// 设置上拉、下拉监听事件
	private void setPullToRefreshViewEvent() {
		mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				PullToRefreshUtils.setUpdataTime(ParkInfosActivity.this, refreshView);
				
				page = 1;
				sendRequest();
				
				// Dismisses the loading dialog that sendRequest has just shown, so a pull-down
				// shows only the list's own refresh indicator.
				mProgressDialog.dismiss();
				// Ends the refresh indicator after one second, whether or not the reply has
				// arrived yet.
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
				PullToRefreshUtils.setUpdataTime(ParkInfosActivity.this, refreshView);
				// Incremented before the request, so the first pull-up after the first page asks
				// for page 2.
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
	// 上拉加载更多数据
	protected void sendLoadMoreDataRequest() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("parkId", parkId);
		map.put("title", "园区资讯");
		map.put("page", page + "");
		L.i("parkId", parkId);
		LReqEntity entity = new LReqEntity("http://www.parkportal.example/app/?c=park&a=parkzhaoshang", map);
		// Flag 2 routes the reply to getLoadMoreData.
		handler.startLoadingData(entity, 2);
		
	}
	private void itemOnclick() {
		mPullToRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ParkInfosActivity.this,WebviewShowActivity.class);
				// Position 0 is the pull-to-refresh header, so row n of infoList sits at position
				// n + 1.
				intent.putExtra("parkId", infoList.get(position-1).getId());
				intent.putExtra("type", "园区资讯");
				startActivity(intent);
			}
			
		});
	}
	@Override
	public void onResultHandler(LMessage msg, int flag) {
		// A null message only dismisses the dialog and leaves the list as it was.
		if (msg == null) {
			mProgressDialog.dismiss();
			return;
		}
		if (flag == 1) {
			getJsonData(msg.getStr());
		}
		if (flag == 2) {
			getLoadMoreData(msg.getStr());
		}
	}
	// 获取首次进入json数据
	private void getJsonData(String json) {
		InvestInfoEntity enity = GsonUtil.getInstance().json2Bean(json, InvestInfoEntity.class);
		infoList = enity.getInvestinfo();
		
		// A null or empty result hides the list and shows the no-data background, yet an adapter
		// is still created below. A later pull-up therefore takes the load-more path rather than
		// reloading page 1.
		if (infoList == null || infoList.size() == 0) {
			mPullToRefreshView.setVisibility(View.GONE);
			noDataRelayout.setBackgroundResource(R.drawable.no_data_bg);
		} 
		adapter = new ParkInfosAdapter(ParkInfosActivity.this, infoList);
		mPullToRefreshView.setAdapter(adapter);
		mProgressDialog.dismiss();
		
	}
	
	// 获取上拉数据
	private void getLoadMoreData(String  json) {
		InvestInfoEntity enity = GsonUtil.getInstance().json2Bean(json, InvestInfoEntity.class);
		List<investinfo> loadInvestinfo = enity.getInvestinfo();
		// A null or empty page leaves the list unchanged, but the adapter is still refreshed.
		if (loadInvestinfo != null && loadInvestinfo.size() > 0) {
			infoList.addAll(loadInvestinfo);
		} 
		
		adapter.onDataChange(infoList);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses any loading dialog still showing as the activity is destroyed.
		mProgressDialog.dismiss();
	}

	

}
