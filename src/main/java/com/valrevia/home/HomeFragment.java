/*
 * Builds the home screen. onCreateView inflates and caches the layout, wires the views, starts
 * location updates and sends one request, with sequence 1, for the home data. The reply comes back
 * through MyHandler to onResultHandler, which passes its string to getHomeAllMsg. That method
 * parses it into banner images, park types for the grid and recommended parks for the list, then
 * rebuilds those three views. The grid and list click handlers read ptypeList and ptuijianList by
 * position, so they follow the last parsed reply. The loading dialog is closed when the reply is
 * parsed, when parsing fails, or when the message is null.
 */
package com.valrevia.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.valrevia.MyApplication;
import com.valrevia.R;
import com.valrevia.adapter.Advertisements;
import com.valrevia.adapter.GridViewParkTypeAdapter;
import com.valrevia.adapter.ParkListAdapter;
import com.valrevia.entity.Home;
import com.valrevia.entity.park;
import com.valrevia.entity.parktuijian;
import com.valrevia.entity.parktype;
import com.valrevia.handler.MyHandler;
import com.valrevia.home.company.CompanyListActivity;
import com.valrevia.home.park.InvestInfoListActivity;
import com.valrevia.home.park.ParkDetailsActivity;
import com.valrevia.home.park.ParkListActivity;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PullToRefreshUtils;
import com.valrevia.view.GridViewInScorllView;
import com.valrevia.view.RewriteListView;
import com.valrevia.view.TopBarView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.leo.base.activity.fragment.LFragment;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends LFragment implements View.OnClickListener {
	/**
	 * All three investment entries in onClick send this as the TYPE_INVEST_INFO extra, so
	 * InvestInfoListActivity can tell it was opened from here. The title extra tells the three
	 * entries apart.
	 */
	public static final String HOME_INVEST_INFO = "HOME_INVEST_INFO";//进入InvestInfoListActyvity界面的区分信息
	public static final String INVESTINFO_TITLE = "INVESTINFO_TITLE";//进入InvestInfoListActyvity界面的区分信息
	/**
	 * Bundle key under which a tapped recommended park is passed to ParkDetailsActivity.
	 */
	public static final String PARKlISTSerializableKEY = "PARKlISTSerializableKEY";
	private TextView btnEnterCompany;//进入入驻流程
	private LinearLayout liZSPolicy;//招商政策
	private LinearLayout liZSMsg;//招商信息
	private LinearLayout liZSResult;//招商成果

	private View parentView;
	private TopBarView topBarView;
	private Intent intent;
	private LayoutInflater inflater;

	private MyHandler handler;

	private LocationClient mLocationClient;
	/**
	 * Applied in getLocation; tempcoor names the coordinate type in which the location results are
	 * returned.
	 */
	private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private String tempcoor = "gcj02";

	private LinearLayout llAdvertiseBoard;
	/**
	 * These lists are replaced by the lists from each parsed reply rather than filled in place.
	 */
	private List<String> bannerList = new ArrayList<String>();

	private Dialog mProgressDialog;
	private PullToRefreshScrollView mPullToRefreshView;

	private GridViewInScorllView gridView;
	private GridViewParkTypeAdapter parkTypeAdapter;
	private List<parktype> ptypeList = new ArrayList<parktype>();
	private List<parktuijian> ptuijianList = new ArrayList<parktuijian>();
	private RewriteListView listView;
	private ParkListAdapter adapter;
	/**
	 * Both are set on each grid tap; only type is put into the intent.
	 */
	private String parkTypeId,type;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		if (parentView == null) {
			parentView = inflater.inflate(R.layout.fragment_home, container, false);
		}
		// 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
		if (parentView.getParent() instanceof ViewGroup) {
			((ViewGroup) parentView.getParent()).removeView(parentView);
		}

		// Kept so that getHomeAllMsg can hand it to the banner view.
		this.inflater = inflater;
		ExitApplication.addActivity(this.getActivity());
		// A new handler is made on each view creation; the request is sent through it, and replies
		// return to onResultHandler.
		handler = new MyHandler(this);
		// Order matters here. getLocation reads topBarView, which initTopBar sets.
		// sendHomeAllMsgRequest shows the dialog that initView creates. The click setters and
		// initEvent use views found in initView.
		initTopBar();
		initView();
		getLocation();
		getBanner();
		setGridViewClick();
		setListViewClick();

		initEvent();
		return parentView;
	}

	/**
	 * 获取首页信息
	 */
	private void getBanner() {
		sendHomeAllMsgRequest();
	}

	/**
	 * 首页所有信息的网络请求
	 */
	private void sendHomeAllMsgRequest() {

		// mProgressDialog is created in initView, so this must run after it. The dialog is closed
		// in onResultHandler on a null message, or in getHomeAllMsg once the reply is parsed or
		// fails to parse.
		HelperUtil.customDialogShow(mProgressDialog, getActivity(), "Loading");
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=Images");
		// Sequence 1 is the value onResultHandler checks to route the reply to getHomeAllMsg.
		handler.startLoadingData(entity, 1);
	}

	/**
	 * 初始化topbar
	 */
	private void initTopBar() {
		topBarView = (TopBarView) parentView.findViewById(R.id.topbar);
		topBarView.hiddenBackicon();
		topBarView.setTitle(getResources().getString(R.string.top_home));
		topBarView.showLocation();
	}

	/**
	 * 初始化布局
	 */
	private void initView() {
		btnEnterCompany = (TextView) parentView.findViewById(R.id.home_enter_company);
		liZSPolicy = (LinearLayout) parentView.findViewById(R.id.home_zspolicy);
		liZSMsg = (LinearLayout) parentView.findViewById(R.id.home_zsmsg);
		liZSResult = (LinearLayout) parentView.findViewById(R.id.home_zsresult);
		llAdvertiseBoard = (LinearLayout) parentView.findViewById(R.id.llAdvertiseBoard);
		gridView = (GridViewInScorllView) parentView.findViewById(R.id.gridview_parktype);
		listView = (RewriteListView) parentView.findViewById(R.id.listview);
		// A new dialog is made on each initView call, so the one shown and later dismissed is
		// always the latest.
		mProgressDialog = new Dialog(getActivity(), R.style.theme_dialog_alert);
		mPullToRefreshView = (PullToRefreshScrollView) parentView
				.findViewById(R.id.home_pull_refresh_view);
		// BOTH enables both pull-down and pull-up. Each listener below stamps the update time and
		// ends the refresh at once.
		mPullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
		PullToRefreshUtils.initScrollViewTipText(getActivity(), mPullToRefreshView);
		setPullToRefreshViewEvent();
	}

	/**
	 * 获取手机定位信息的处理。
	 */
	private void getLocation() {
		// The application object holds the shared location client and is also handed the top bar's
		// city view. Because that view comes from initTopBar, this method must run after it.
		mLocationClient = ((MyApplication)getActivity().getApplication()).mLocationClient;
		((MyApplication)getActivity().getApplication()).tv = topBarView.tvCity;
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(tempMode);//设置定位模式
		option.setCoorType(tempcoor);//设置返回的坐标类型
		option.setScanSpan(1000);//设置发起定位请求的间隔时间为1000ms
		option.setIsNeedAddress(true);//返回的定位结果包含地址信息
		mLocationClient.setLocOption(option);
		mLocationClient.start();//调用此方法开始定位       
	}


	/**
	 * 设置下拉刷新的处理
	 */
	private void setPullToRefreshViewEvent() {
		mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<PullToRefreshScrollView.MyScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<PullToRefreshScrollView.MyScrollView> refreshView) {
				PullToRefreshUtils.setUpdataTimeScrollView(getActivity(), refreshView);
				for (int i = 0; i < 10; i++) {
					System.out.println("刷新"+i);
				}
				// onRefreshComplete ends the pull state so the header or footer hides again.
				mPullToRefreshView.onRefreshComplete();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<PullToRefreshScrollView.MyScrollView> refreshView) {
				PullToRefreshUtils.setUpdataTimeScrollView(getActivity(), refreshView);
				for (int i = 0; i < 10; i++) {
					System.out.println("加载"+i);
				}
				mPullToRefreshView.onRefreshComplete();
			}
		});
	}

	// 事件的处理
	private void initEvent() {
		btnEnterCompany.setOnClickListener(this);
		liZSPolicy.setOnClickListener(this);
		liZSMsg.setOnClickListener(this);
		liZSResult.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The ids match the four views wired in initEvent. The three investment cases differ only
		// in the title they pass.
		switch (v.getId()) {
		case R.id.home_enter_company:
			startActivity(new Intent(getActivity(), CompanyListActivity.class));
			break;
		case R.id.home_zspolicy:
			intent = new Intent(getActivity(), InvestInfoListActivity.class);
			intent.putExtra("TYPE_INVEST_INFO", HOME_INVEST_INFO);
			intent.putExtra(HomeFragment.INVESTINFO_TITLE, "招商政策");
			startActivity(intent);
			break;
		case R.id.home_zsmsg:
			intent = new Intent(getActivity(), InvestInfoListActivity.class);
			intent.putExtra(HomeFragment.INVESTINFO_TITLE, "招商信息");
			intent.putExtra("TYPE_INVEST_INFO", HOME_INVEST_INFO);
			startActivity(intent);
			break;
		case R.id.home_zsresult:
			intent = new Intent(getActivity(), InvestInfoListActivity.class);
			intent.putExtra(HomeFragment.INVESTINFO_TITLE, "招商成果");
			intent.putExtra("TYPE_INVEST_INFO", HOME_INVEST_INFO);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onResultHandler(LMessage mes, int seq) {
		// The base handler runs first. A null message closes the dialog only, and among non-null
		// messages only sequence 1 is handled.
		super.onResultHandler(mes, seq);
		if(mes != null) {
			if (seq== 1) {

				L.i("HomeFragment_banner",mes.getStr());
				getHomeAllMsg(mes.getStr());
			}
		} else {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * 解析banner数据以及主页的各个数据
	 * @param strJson：网络请求后得到的json字符串
	 */
	private void getHomeAllMsg(String strJson) {
		try {
			// Any failure in this block is caught below, which closes the dialog and shows a
			// toast. That includes a null park or null list from a reply that lacks those fields.
			Home homeEntity = GsonUtil.getInstance().json2Bean(strJson, Home.class);
			park p = homeEntity.getPark();
			bannerList = p.getSue();//获得banner的图片源

			ptypeList = p.getParktype();
			ptuijianList = p.getParktuijian();
			L.i("解析出的园区信息",ptuijianList.size()+"解析出的园区信息");
			L.i("解析出的园区分类信息",ptypeList.size()+"解析出的园区分类信息");


			// The old banner views are removed first, so a later reply replaces the board instead
			// of adding a second one.
			llAdvertiseBoard.removeAllViews();
			llAdvertiseBoard.addView(new Advertisements(this.getActivity(), true, inflater,3000).initView(bannerList));

			// New adapters are built over the new lists, so the grid and the list show exactly
			// this reply's data.
			parkTypeAdapter = new GridViewParkTypeAdapter(getActivity(),ptypeList);
			gridView.setAdapter(parkTypeAdapter);


			// Each response builds the list adapter over its own list, as the grid's above.
			adapter = new ParkListAdapter(getActivity(), ptuijianList);
			listView.setAdapter(adapter);
			mProgressDialog.dismiss();

		} catch (Exception e) {
			e.printStackTrace();
			mProgressDialog.dismiss();
			T.ss(getActivity(), "数据解析发现异常");
		}

	}

	/**
	 * 设置主题内容层中gridView分类点击的处理  
	 */
	private void setGridViewClick() {
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// position indexes ptypeList, the same list the grid adapter was built on, so it
				// matches the tapped cell.
				parkTypeId = ptypeList.get(position).getTypeid();
				type = ptypeList.get(position).getType();
				Intent intent = new Intent(getActivity(), ParkListActivity.class);
				L.i("HomeFragment", type+"type");
				intent.putExtra("parkType", type);
				startActivity(intent);
			}
		});
	}

	/**
	 * 设置主题内容层中listView分类点击的处理 
	 */
	private void setListViewClick() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(getActivity(), ParkDetailsActivity.class);
				Bundle bundle = new Bundle();
				// The whole recommended-park object is passed; it has to be Serializable to go
				// into the bundle.
				bundle.putSerializable(PARKlISTSerializableKEY, ptuijianList.get(position));
				intent.putExtras(bundle);
				intent.putExtra("ParkEnterType", "园区列表");
				startActivity(intent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the location updates that getLocation started, which requested a fix every 1000
		// ms.
		mLocationClient.stop();
		mProgressDialog.dismiss();
	}
}
