/*
 * Shows one park's details from a Serializable extra, taken from one of two entity types depending
 * on where the user came from. onLCreate copies the entity's fields into strings, fills the text
 * views and banner carousel, and asks the server for the user's interest state. Request id 2
 * returns that state and sets likeStr and the heart icon. A tap on the heart flips likeStr at once
 * and sends request id 1. Its reply either stores the returned count or flips the state back. The
 * other tiles open InvestInfoListActivity with PARK_INVEST_INFO and a title, or
 * WebviewShowActivity with a "type".
 */
package com.valrevia.home.park;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrevia.R;
import com.valrevia.adapter.Advertisements;
import com.valrevia.entity.interest;
import com.valrevia.entity.parktuijian;
import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**园区详情
 */
public class ParkDetailsActivity extends LActivity implements View.OnClickListener {
	/**
	 * InvestInfoListActivity compares its "TYPE_INVEST_INFO" extra against this value to choose
	 * the park endpoint and send parkId.
	 */
	public static final String PARK_INVEST_INFO = "PARK_INVEST_INFO";
	private interest interestEntity;
	private parktuijian parkEntity;
	private RelativeLayout reZSMsg,reInfos,reZSResult,reFiles,reParkSummary,reCompanys,reZSPolicy;
	private LinearLayout llAdvertiseBoard;
	private List<String> bannerList = new ArrayList<String>();
	private Intent intent;
	private MyHandler handler;
	/**
	 * Holds "0" (not interested) or "1" (interested), as set by the state reply. It stays null
	 * until that reply arrives, and while it is null a heart tap matches neither branch and does
	 * nothing.
	 */
	private String likeStr;
	private ImageView imgLike;
	
	//获取数据
	private String parkJoinType,nume,parkNameStr,parkId,parkIntro,banners,parkAddr,parkAdvant,parkArea,parkPhone,
					interested,parkType,interestState;
	/**
	 * Holds the banner string split on commas; only initBanner uses it.
	 */
	private String[] parkBanners;
	private TextView tvParkPhone;//园区电话
	private TextView tvParkType;//园区类型
	private TextView tvParkArea;//园区面积
	private TextView tvParkAddr;//园区地址
	private TextView tvParkIntroduce;//园区简介
	private TextView tvParkAdvant;//园区自身优势
	private LayoutInflater inflater;
	@Override
	protected void onLCreate(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_parkdetails);
		ExitApplication.addActivity(this);
		inflater = LayoutInflater.from(this);
		handler = new MyHandler(this);
		parkJoinType = getIntent().getStringExtra("ParkEnterType");
		// The caller must supply "ParkEnterType", or equals throws. Both branches read the same
		// extra key but cast it to different entity classes, so the key's value must match the
		// enter type.
		if(parkJoinType.equals("园区列表")){
			getSerializableData();
		}else if(parkJoinType.equals("感兴趣列表")){
			getInterestSerializableData();
		}
		initTopBar();
		initView();
		// Sent before the text is filled; its reply comes back later through onResultHandler with
		// request id 2. The company id is fixed at "0".
		sendGetInterestState();
		setTvData();
		initBanner();
		initEvent();
	}
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(parkNameStr);
	}
	
	private void sendGetInterestState() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("parkid", parkId);
		// The user id comes from preferences under "userId".
		rawParams.put("companyid", "0");
		rawParams.put("userid", PreferencesUtils.getString(this, "userId"));
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=interet", rawParams);
		handler.startLoadingData(entity, 2);
	}
	private void initView() {
		reZSMsg = (RelativeLayout) findViewById(R.id.parkdetails_zsmsg);
		reInfos = (RelativeLayout) findViewById(R.id.parkdetails_infors);
		reZSResult = (RelativeLayout) findViewById(R.id.parkdetails_zsresult);
		reFiles = (RelativeLayout) findViewById(R.id.parkdetails_files);
		reParkSummary = (RelativeLayout) findViewById(R.id.parkdetails_summary);
		reCompanys = (RelativeLayout)	findViewById(R.id.parkdetails_companys);
		reZSPolicy = (RelativeLayout)	findViewById(R.id.parkdetails_policy);
		llAdvertiseBoard = (LinearLayout) findViewById(R.id.llAdvertiseBoard);
		tvParkPhone = (TextView) findViewById(R.id.parkdetails_parkphone);
		tvParkType = (TextView) findViewById(R.id.parkdetails_parktype);
		tvParkArea = (TextView) findViewById(R.id.parkdetails_parkarea);
		tvParkAddr = (TextView) findViewById(R.id.parkdetails_parkaddr);
		tvParkIntroduce = (TextView) findViewById(R.id.parkdetails_parkintro);
		tvParkAdvant = (TextView) findViewById(R.id.parkdetails_parkadvant);
		imgLike = (ImageView) findViewById(R.id.parkdetails_like);
	}
	/*
	 * 园区列表传过来的Serializable数据
	 */
	private void getSerializableData() {
		parkEntity = (parktuijian) getIntent().getSerializableExtra("PARKlISTSerializableKEY");
		parkNameStr = parkEntity.getParkName();
		parkPhone = parkEntity.getParkPhone();
		parkType = parkEntity.getParkType();
		parkArea = parkEntity.getArea();
		parkIntro = parkEntity.getParkIntroduction();
		parkAdvant = parkEntity.getParkAdvan();
		parkAddr = parkEntity.getParkAddr();
		parkId = parkEntity.getParkId();
		banners = parkEntity.getParkPic();
	}
	/*
	 * 感兴趣列表的数据
	 */
	private void getInterestSerializableData() {
		interestEntity = (interest) getIntent().getSerializableExtra("PARKlISTSerializableKEY");
		parkNameStr = interestEntity.getParkName();
		parkPhone = interestEntity.getParkPhone();
		parkType = interestEntity.getParkType();
		parkArea = interestEntity.getArea();
		parkIntro = interestEntity.getParkIntroduction();
		parkAdvant = interestEntity.getParkAdvan();
		parkAddr = interestEntity.getParkAddr();
		parkId = interestEntity.getParkId();
		banners = interestEntity.getParkPic();
	}
	private void setTvData() {
		// The phone number is underlined through Html.fromHtml to mark it as tappable; initEvent
		// makes a tap on it dial the number.
		tvParkPhone.setText(Html.fromHtml("<u>电话: "+parkPhone+"</u>"));
		tvParkArea.setText("园区面积: "+parkArea);
		tvParkType.setText("园区类型: "+parkType);
		tvParkAddr.setText("地址: "+parkAddr);
		tvParkIntroduce.setText(parkIntro);
		tvParkAdvant.setText(parkAdvant);
	}
	/*
	 * 园区轮播广告
	 */
	private void initBanner() {
		// The banner field is a comma-separated list of image URLs. For example, "a.jpg,b.jpg"
		// yields two carousel entries.
		parkBanners = banners.split(",");
		for (String bannerurl : parkBanners) {
			bannerList.add(bannerurl);
		}
		// Each URL is added in order to bannerList, which is kept as a field, and the carousel
		// view built from it is placed in the board layout.
		llAdvertiseBoard.addView(new Advertisements(this, true, inflater,3000).initView(bannerList));
	}
	private void initEvent() {
		reZSMsg.setOnClickListener(this);
		reInfos.setOnClickListener(this);
		reZSResult.setOnClickListener(this);
		reFiles.setOnClickListener(this);
		reParkSummary.setOnClickListener(this);
		reCompanys.setOnClickListener(this);
		reZSPolicy.setOnClickListener(this);
		imgLike.setOnClickListener(this);
		tvParkPhone.setOnClickListener(this);
	}
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.parkdetails_zsmsg:
			//招商信息
			intent = new Intent(this, InvestInfoListActivity.class);
			intent.putExtra("TYPE_INVEST_INFO", PARK_INVEST_INFO);
			intent.putExtra("parkId", parkId);
			intent.putExtra(InvestInfoListActivity.INVESTINFO_TITLE, "招商信息");
			startActivity(intent);
			break;
		case R.id.parkdetails_infors:
			//行业资讯
			intent = new Intent(this, ParkInfosActivity.class);
			intent.putExtra("parkId", parkId);
			startActivity(intent);
			break;
		case R.id.parkdetails_zsresult:
			//招商成果
			intent = new Intent(this, InvestInfoListActivity.class);
			intent.putExtra("TYPE_INVEST_INFO", PARK_INVEST_INFO);
			intent.putExtra("parkId", parkId);
			intent.putExtra(InvestInfoListActivity.INVESTINFO_TITLE, "招商成果");
			startActivity(intent);
			break;
		case R.id.parkdetails_parkphone:
			//园区电话
			Intent myIntent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+parkPhone));
			startActivity(myIntent);
			break;
		case R.id.parkdetails_summary:
			//园区简介
			intent = new Intent(this, WebviewShowActivity.class);
			intent.putExtra("parkId", parkId);
			intent.putExtra("type", "园区简介");
			startActivity(intent);
			break;
		case R.id.parkdetails_companys:
			//入驻企业
			intent = new Intent(this, WebviewShowActivity.class);
			intent.putExtra("parkId", parkId);
			intent.putExtra("type", "入驻企业");
			startActivity(intent);
			break;
		case R.id.parkdetails_policy:
			//招商政策
			intent = new Intent(this, InvestInfoListActivity.class);
			intent.putExtra("TYPE_INVEST_INFO", PARK_INVEST_INFO);
			intent.putExtra("parkId", parkId);
			intent.putExtra(InvestInfoListActivity.INVESTINFO_TITLE, "招商政策");
			startActivity(intent);
			break;
		case R.id.parkdetails_like:
			// The state is changed and the request sent before the server confirms it. The reply
			// handler undoes the change if the server reports a failure. Comparing with the
			// literal first avoids a null check when no state has arrived yet.
			if("0".equals(likeStr)){
				likeStr = "1";
				sendInterestRequest();
				imgLike.setImageResource(R.drawable.icon_like);
				// The toast appears only when interest is added; removing it shows no toast.
				T.makeToast(this, "已感兴趣", Toast.LENGTH_SHORT).show();
				// Spins the heart once around its X axis over 500 ms as feedback for the toggle.
				ObjectAnimator animator = ObjectAnimator.ofFloat(imgLike,"rotationX",0,360);//绕X轴旋转一周
			     animator.setDuration(500);
			     animator.start();
				
			} else if("1".equals(likeStr)){
				likeStr = "0";
				sendInterestRequest();
				imgLike.setImageResource(R.drawable.icon_no_like);
				ObjectAnimator animator = ObjectAnimator.ofFloat(imgLike,"rotationX",0,360);//绕X轴旋转一周
			     animator.setDuration(500);
			     animator.start();
			}
			break;
		default:
			break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the ImageLoader memory and disk caches of the shared instance each time this
		// screen is destroyed, so later screens load their images again.
		ImageLoader.getInstance().clearMemoryCache();
		ImageLoader.getInstance().clearDiskCache();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event finishes the screen; held-key repeats are ignored. Super is
		// not called and false is returned for every key, so no key is reported as handled here.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			this.finish();
		}
		return false;
	}
	
	//***************************************感兴趣部分***************************************************//
	/**
	 * 感兴趣修改 0 为不感兴趣  1 为兴趣
	 */
	private void sendInterestRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("parkid", parkId);
		rawParams.put("userid", PreferencesUtils.getString(this, "userId"));
		// Sends the new value just set by the tap: "1" to add interest and "0" to remove it.
		rawParams.put("interested", likeStr);
		LReqEntity entity = new LReqEntity("http://www.parkapp.example/app/?c=park&a=interested", rawParams);
		// Request id 1 sends the reply to getInterestChangeJson.
		handler.startLoadingData(entity, 1);
	}
	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		// A null reply is ignored, so after a failed change request the screen keeps the
		// optimistic state and icon.
		if (msg != null) {
			if (requestId == 1) {
				L.i("parkDetails", msg.getStr()+"修改");
				getInterestChangeJson(msg.getStr());
			} else if(requestId == 2){
				L.i("parkDetails", msg.getStr()+"msg.getstr");
				getInterestStateJson(msg.getStr());
			}
		}
	}
	private void getInterestChangeJson(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			// On either success status, "nume" is saved to preferences under "interest". On
			// failure, a toast is shown and likeStr and the icon go back to the old value. Other
			// statuses are ignored.
			if(status.equals(ConstantValues.INTEREST_ADD_SUCCESS) || status.equals(ConstantValues.INTEREST_UPDATE_SUCCESS)){
				//修改感兴趣成功
				nume = jsonObject.getString("nume");
				PreferencesUtils.putString(this, "interest", nume);
			}else if(status.equals(ConstantValues.INTEREST_UPDATE_FAILUER) || status.equals(ConstantValues.INTEREST_ADD_FAILUER)){
				//修改感兴趣失败
				T.ss(this, "修改感兴趣失败");
				likeStr = "1".equals(likeStr) ? "0" : "1";
				imgLike.setImageResource("1".equals(likeStr) ? R.drawable.icon_like : R.drawable.icon_no_like);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	private void getInterestStateJson(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			// If "interested" is missing, getString throws. likeStr then stays null, so heart taps
			// do nothing.
			interested = jsonObject.getString("interested");
			if(interested.equals("0")){
				imgLike.setImageResource(R.drawable.icon_no_like);
			}else if(interested.equals("1")){
				imgLike.setImageResource(R.drawable.icon_like);
			}
			// Any value is copied to likeStr. A value other than "0" or "1" leaves the icon
			// unchanged and makes both heart branches skip.
			likeStr = interested;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
