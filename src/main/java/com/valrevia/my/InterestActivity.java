/*
 * Shows the signed-in user's list of interests, which is fetched from the server each time the
 * screen comes to the foreground. The request sends the stored userId with request id 1, and
 * onResultHandler passes the reply to getJsonData. getJsonData parses the reply into the shared
 * list field and either binds it to the list view or shows a no-data background. Tapping a row
 * opens park details or company details, depending on which of the entry's fields is empty.
 * Leaving through the top-bar back button or the back key saves the list size under the "interest"
 * preference, which MyFragment shows as the interest count.
 */
package com.valrevia.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valrevia.R;
import com.valrevia.adapter.InterestListAdapter;
import com.valrevia.entity.InterestEntity;
import com.valrevia.entity.interest;
import com.valrevia.handler.MyHandler;
import com.valrevia.home.company.CompanyDetailsActivity;
import com.valrevia.home.park.ParkDetailsActivity;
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
import java.util.Map;

/**
 * 我的——感兴趣
 *
 */
@SuppressWarnings("deprecation")
public class InterestActivity extends LActivity{
	/**
	 * Created in onLCreate; sendInterestRequest hands it each request together with a request id.
	 */
	private MyHandler handler;
	/**
	 * Shown while a request is in flight and dismissed either when the result is null or at the
	 * end of getJsonData.
	 */
	private Dialog mProgressDialog;
	/**
	 * Starts empty; getJsonData replaces it with the server list (empty when the reply has none),
	 * and the back handlers read its size from here.
	 */
	private List<interest>list=new ArrayList<interest>();
	private PullToRefreshListView mPullToRefreshView;
	private InterestListAdapter adapter;
	private RelativeLayout noDataRelayout;
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_companylist);
		ExitApplication.addActivity(this);
		this.handler=new MyHandler(this);
	
		initTopBar();
		initView();
		itemOnclick();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		sendInterestRequest();
	}
	
	/**
	 * 初始化顶部栏
	 */
	private void initTopBar() {
		TopBarView topBarView=(TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("感兴趣");
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The count is stored as a string; for example, three items become "3", which
				// MyFragment reads in onResume.
				PreferencesUtils.putString(InterestActivity.this, "interest", list.size() + "");
				finish();
			}
		});
	}
	
	/**
	 * 初始化控件
	 */
	private void initView() {
		this.mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		noDataRelayout=(RelativeLayout) findViewById(R.id.companylist_background);
		this.mPullToRefreshView = (PullToRefreshListView) findViewById(R.id.publl_listview_view);
		// BOTH turns on both pull-down and pull-up gestures; each is handled in
		// setPullToRefreshViewEvent.
		this.mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
		PullToRefreshUtils.initListViewTipText(this, this.mPullToRefreshView);
		
		setPullToRefreshViewEvent();
	}
	
	/**
	 * 获取感兴趣的数据
	 */
	private void sendInterestRequest(){
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		Map<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("userId", PreferencesUtils.getString(this, "userId"));
		LReqEntity entity = new LReqEntity("http://www.park-service.example/app/?c=park&a=ganxingqu", rawParams);
		// Request id 1 is the only id that onResultHandler routes to getJsonData.
		this.handler.startLoadingData(entity, 1);
	}
	
	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		// A null message only closes the dialog, so the list keeps its previous contents.
		if(msg==null)
			mProgressDialog.dismiss();
		else{
			if(requestId==1){
				L.i("InterestActivity", msg.getStr()+"InterestActivity");
				getJsonData(msg.getStr());
			}
			
		}
	}
	
	/**
	 * json传值
	 */
	private void getJsonData(String msg) {
		InterestEntity info=GsonUtil.getInstance().json2Bean(msg, InterestEntity.class);
		list = info.getInterest();
		// A missing or empty list hides the list view and shows the no-data background in its
		// place; a list with items shows the list view again.
		if(list==null||list.size()==0){
			// Replacing null with an empty list means the back handlers can still call list.size()
			// and store "0".
			list=new ArrayList<interest>();
			mPullToRefreshView.setVisibility(View.GONE);
			noDataRelayout.setBackgroundResource(R.drawable.no_data_bg);
		}else{
			mPullToRefreshView.setVisibility(View.VISIBLE);
			noDataRelayout.setBackgroundResource(0);
			// The adapter wraps this same list object, so click positions index into the rows that
			// are shown.
			adapter=new InterestListAdapter(this, list);
			mPullToRefreshView.setAdapter(adapter);
		}
		// The dialog is dismissed on both the empty and the filled path.
		mProgressDialog.dismiss();
	}

	/**
	 * RefreshView Event Handle.
	 */
	private void setPullToRefreshViewEvent() {
		this.mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {

				PullToRefreshUtils.setUpdataTime(InterestActivity.this,refreshView);

				for(int i=0;i<10;i++){
					System.out.println("刷新"+i);
				}
				
				// The refresh indicator is closed after 1000 ms; this handler sends no request.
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

				PullToRefreshUtils.setUpdataTime(InterestActivity.this,refreshView);
				for(int i=0;i<10;i++){
					System.out.println("加载"+i);
				}
				
				// Pull-up only closes its indicator after a delay, the same way pull-down does.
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
	 * 设置项点击事件
	 */
	private void itemOnclick(){
		mPullToRefreshView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position includes the list view's header row. Tapping the first entry, for
				// example, gives position 1, which reads list.get(0).
				interest inter=list.get(position-1);
				//是园区
				if(TextUtils.isEmpty(inter.getCompanyId())){
					Intent intent = new Intent(InterestActivity.this,ParkDetailsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("PARKlISTSerializableKEY",
							list.get(position - 1));// 序列化后传值
					intent.putExtras(bundle);
					intent.putExtra("ParkEnterType", "感兴趣列表");
					startActivity(intent);
				}
				// 是企业
				if(TextUtils.isEmpty(inter.getParkName())){
					Intent intent = new Intent(InterestActivity.this,CompanyDetailsActivity.class);
					Bundle bundler = new Bundle();
					// The same interest object is passed, under the key that the company details
					// screen uses.
					bundler.putSerializable("CompanyEntitySerializableKEY", list.get(position -1));
					intent.putExtras(bundler);
					intent.putExtra("CompantEnterType", "感兴趣列表");
					startActivity(intent);
					
				}
				
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 means a held back key acts only on its first event.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			PreferencesUtils.putString(this, "interest", list.size() + "");
			finish();
		}
		return false;
	}
}
