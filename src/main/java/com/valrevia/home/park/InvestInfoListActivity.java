/*
 * Lists investment items for either the home screen or one park, choosing the endpoint from the
 * "TYPE_INVEST_INFO" extra. Every request goes through MyHandler, and replies return in
 * onResultHandler. There, request id 1 replaces the list with a first page and id 2 appends a
 * further page. The page counter, infoList and adapter are shared by the pull-down and pull-up
 * handlers and the two parsers. Tapping a row opens WebviewShowActivity with that item's id, and
 * with the screen title as "type" for the three known titles.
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
import com.valrevia.adapter.InvestInfoAdapter;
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

/**
 * 首页-园区详情-招商信息-各个条目详情
 */
public class InvestInfoListActivity extends LActivity {

	/**
	 * Extra keys shared with the callers that open this screen and with InvestInfoContentActivity,
	 * which reads them back.
	 */
	public static final String INVESTINFO_TITLE= "INVESTINFO_TITLE";
	public static final String INVESTINFO_CONTENT= "INVESTINFO_CONTENT";
	private MyHandler handler;

	private PullToRefreshListView mPullToRefreshView;
	private InvestInfoAdapter adapter;
	private String getTitleStr;
	private List<investinfo> infoList = new ArrayList<investinfo>();
	private RelativeLayout noDataRelayout;
	private Dialog mProgressDialog ;
	private String parkId;
	/**
	 * Page counter used only by load-more requests. It is reset to 1 by pull-down and raised
	 * before each pull-up request, so the first pull-up sends page=2.
	 */
	private int page = 1;
	private String getInvestInfoType;
	
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_companylist);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		getTitleStr = getIntent().getStringExtra(INVESTINFO_TITLE);
		getInvestInfoType = getIntent().getStringExtra("TYPE_INVEST_INFO");
		initView(); 
		// The caller must supply "TYPE_INVEST_INFO", or equals throws here. A value that matches
		// neither branch sends no request, so the list stays empty and adapter stays null.
		if(getInvestInfoType.equals("HOME_INVEST_INFO")){
			sendHomeZSMsgRequest();
		}else if(getInvestInfoType.equals(ParkDetailsActivity.PARK_INVEST_INFO)){
			parkId = getIntent().getStringExtra("parkId");
			//查看园区招商信息
			sendParkZSMsgRequest();
		}
		initTopBar();
		itemOnclick();
	}
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);     
		topBarView.setTitle(getTitleStr);
	}
	private void initView() {
		//加载提示框
		mProgressDialog =  new Dialog(this, R.style.theme_dialog_alert);
		noDataRelayout = (RelativeLayout) findViewById(R.id.companylist_background);
		mPullToRefreshView = (PullToRefreshListView) findViewById(R.id.publl_listview_view);
		// BOTH enables pull-down (reload page 1) and pull-up (next page) on the same list.
		mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
		PullToRefreshUtils.initListViewTipText(this, mPullToRefreshView);
		setPullToRefreshViewEvent();
	}
	
	private void setPullToRefreshViewEvent() {
		mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				//下拉刷新
				PullToRefreshUtils.setUpdataTime(InvestInfoListActivity.this, refreshView);
				page = 1;
				if(getInvestInfoType.equals("HOME_INVEST_INFO")){
					sendHomeZSMsgRequest();
				}else if(getInvestInfoType.equals(ParkDetailsActivity.PARK_INVEST_INFO)){
					parkId = getIntent().getStringExtra("parkId");
					//查看园区招商信息
					sendParkZSMsgRequest();
				}
				// This closes the loading dialog that the send method has just opened. During a
				// pull-down, only the refresh header shows progress.
				mProgressDialog.dismiss();
				// The refresh header is closed after a fixed 1000 ms, not when the reply arrives.
				mPullToRefreshView.postDelayed(new Runnable() {
					@Override
					public void run() {
						mPullToRefreshView.onRefreshComplete();
					}
				},1000);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// No first page yet (its request failed): a pull-up loads it as a pull-down does.
				if (adapter == null) {
					onPullDownToRefresh(refreshView);
					return;
				}
				//上拉加载
				PullToRefreshUtils.setUpdataTime(InvestInfoListActivity.this, refreshView);
				// The counter goes up whether or not the reply holds more items. Example: three
				// pull-ups after a reload request pages 2, 3 and 4.
				page++;
				getLoadMoreData();
				mPullToRefreshView.postDelayed(new Runnable() {
					@Override
					public void run() {
						mPullToRefreshView.onRefreshComplete();
					}
				},1000);
			}
		});
		
	}
	/**
	 * 首页招商信息网络请求
	 */
	private void sendHomeZSMsgRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("title", getTitleStr);
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=zhaoshang", rawParams);
		// Request id 1 sends the reply to getJsonData, which replaces the list.
		handler.startLoadingData(entity, 1);
	}
	/**
	 * 园区招商信息网络请求
	 */
	private void sendParkZSMsgRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("parkId", parkId);
		rawParams.put("title", getTitleStr);
		L.i("parkId", parkId);
		L.i("title", getTitleStr);
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=parkzhaoshang", rawParams);
		handler.startLoadingData(entity, 1);
	}
	/**
	 * Chooses the load-more request by the same type extra as onLCreate. Unlike the first-page
	 * requests, these show no loading dialog.
	 */
	protected void getLoadMoreData() {
		if(getInvestInfoType.equals("HOME_INVEST_INFO")){
			//首页招商信息加载更多
			sendHomeLoadMoreRequest();
		}else if(getInvestInfoType.equals(ParkDetailsActivity.PARK_INVEST_INFO)){
			parkId = getIntent().getStringExtra("parkId");
			//园区招商信息加载更多
			sendParkLoadMoreRequest();
		}
	}
	/**
	 * 首页招商信息加载更多
	 */
	private void sendHomeLoadMoreRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("title", getTitleStr);
		rawParams.put("page", page+"");
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=zhaoshang", rawParams);
		// Request id 2 sends the reply to getLoadMoreJsonData, which appends to the list.
		handler.startLoadingData(entity, 2);	
	}
	/**
	 *  园区招商信息加载更多
	 */
	private void sendParkLoadMoreRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("parkId", parkId);
		rawParams.put("title", getTitleStr);
		rawParams.put("page", page+"");
		L.i("parkId", parkId);
		L.i("title", getTitleStr);
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=parkzhaoshang", rawParams);
		handler.startLoadingData(entity, 2);
	}
	
	private void itemOnclick() {
		mPullToRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(InvestInfoListActivity.this,WebviewShowActivity.class);
				
				// The pull-to-refresh list counts its refresh header as row 0, so the tapped
				// position is one ahead of the data index. Position 1 reads infoList[0].
				intent.putExtra("parkId", infoList.get(position-1).getId());
				// For any other title, no "type" extra is added.
				if(getTitleStr.equals("招商信息")){
					intent.putExtra("type", "招商信息");
				}else if(getTitleStr.equals("招商政策")){
					intent.putExtra("type", "招商政策");
				}else if(getTitleStr.equals("招商成果")){
					intent.putExtra("type", "招商成果");
				}
				startActivity(intent);
			}
		});
	}
	
	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		// A null message only closes the dialog. The adapter stays as it was, so if no first page
		// ever loaded, the pull-up guard turns the next pull-up into a reload.
		if(msg!=null){
			if(requestId==1){
				L.i("InvesInfoListActivity", msg.getStr()+"InvesInfoListActivity");
				getJsonData(msg.getStr());
			}
			if(requestId==2){
				getLoadMoreJsonData(msg.getStr());
			}
		}else{
			mProgressDialog.dismiss();
		}
	}
	private void getJsonData(String jsonStr) {
		InvestInfoEntity entity = GsonUtil.getInstance().json2Bean(jsonStr, InvestInfoEntity.class);
		// infoList is replaced, not cleared. A reload therefore gives the new adapter a fresh
		// list, and later pages are appended to that list.
		infoList = entity.getInvestinfo();
		// With no items, the list view is hidden and the no-data background is shown. No adapter
		// is created, so adapter stays null in this case.
		if(infoList == null || infoList.size() == 0){
			mPullToRefreshView.setVisibility(View.GONE);
			noDataRelayout.setBackgroundResource(R.drawable.no_data_bg);
		}else{
			// Each first-page reply builds a new adapter over the current infoList.
			adapter = new InvestInfoAdapter(this, infoList);
			mPullToRefreshView.setAdapter(adapter);
		}
		mProgressDialog.dismiss();		
	}
	
	private void getLoadMoreJsonData(String jsonStr) {
		InvestInfoEntity entity = GsonUtil.getInstance().json2Bean(jsonStr, InvestInfoEntity.class);
		List<investinfo> tempList = entity.getInvestinfo();
		// An empty or missing page adds nothing, but the adapter is still refreshed with the
		// unchanged list.
		if(tempList != null && tempList.size()>0){
			infoList.addAll(tempList);
		}
		L.i("InvestInfoList", infoList.size()+"--------size");
		// Load-more runs only after a first page created the adapter, because the pull-up handler
		// sends a null-adapter pull-up to the reload path instead.
		adapter.onDataChange(infoList);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the dialog if a first-page request is still pending when the screen goes away.
		mProgressDialog.dismiss();
	}
	
	
}
