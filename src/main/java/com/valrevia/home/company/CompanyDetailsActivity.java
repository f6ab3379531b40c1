/*
 * Shows one company's phone, park, address, summary and image banner, and lets the user toggle an
 * interest flag for that company. The data comes from a serialized entity in the launching intent,
 * and onLCreate picks which entity class to read from the "CompantEnterType" extra. It copies the
 * entity's fields into string fields and then builds and fills the views, which read those
 * strings. The interest flag is held in likeStr: the status request (id 2) fills it, each tap on
 * the like icon flips it and sends it as request id 1, and a failure status from the server flips
 * it back.
 */
package com.valrevia.home.company;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrevia.R;
import com.valrevia.adapter.Advertisements;
import com.valrevia.entity.interest;
import com.valrevia.entity.qiyelist;
import com.valrevia.handler.MyHandler;
import com.valrevia.home.park.WebviewShowActivity;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业简介
 * 
 */
public class CompanyDetailsActivity extends LActivity implements
		OnClickListener {

	private RelativeLayout reSummary;
	private RelativeLayout reNews;
	private RelativeLayout reProducts;
	private LayoutInflater inflater;
	private List<String> bannerList = new ArrayList<String>();
	private qiyelist companyEntity;
	private interest interestEntity;
	private TextView tvCompanyTel;
	private TextView tvParkName;
	private TextView tvCompanyAddr;
	private TextView tvCompanySummary;
	private String companyTelStr;
	private String companyNameStr;
	private String parkNameStr;
	private String companyAddrStr;
	private String companySummaryStr;
	private LinearLayout llAdvertiseBoard;
	private String parkBanners[];
	private MyHandler handler;
	private ImageView imgLike;
	private String nume;
	private String interested;
	private String companyId;
	/**
	 * Current interest flag, "0" or "1", copied from the status reply. While it is still null, a
	 * tap on the like icon matches neither branch in onClick and does nothing.
	 */
	private String likeStr;
	/**
	 * Holds the "CompantEnterType" extra. "感兴趣列表" selects the interest entity and "企业列表" selects
	 * the company entity. Any other value leaves every copied string null.
	 */
	private String companyEnterType;
	/**
	 * Comma-separated image list taken from the entity and split in initBanner.
	 */
	private String banners;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_companydetails);
		ExitApplication.addActivity(this);

		inflater = LayoutInflater.from(this);
		handler = new MyHandler(this);
		companyEnterType = getIntent().getStringExtra("CompantEnterType");

		// Both getters read the extra stored under the same key, so the caller decides which class
		// to put there and must pass the matching enter type.
		if (companyEnterType.equals("感兴趣列表")) {
			getInterestSerializableData();
		} else if (companyEnterType.equals("企业列表")) {
			getSerializableData();
		}

		// The steps must run in this order. The getters fill companyNameStr and the other strings
		// before initTopBar and setTvData read them, and initView finds the views that setTvData,
		// initBanner and initEvent then use.
		initTopBar();
		initView();
		sendGetInterestState();
		setTvData();
		initBanner();
		initEvent();
	}

	/**
	 * 获取序列化数据
	 */
	private void getSerializableData() {
		// The key is the constant that CompanyListActivity declares and also uses when it puts the
		// entity into its intent.
		companyEntity = (qiyelist) getIntent().getSerializableExtra(
				CompanyListActivity.CompanyEntitySerializableKEY);
		companyTelStr = companyEntity.getCompanyPhone();
		parkNameStr = companyEntity.getParkId();
		companyNameStr = companyEntity.getCompanyName();
		companyAddrStr = companyEntity.getCompanyAddr();
		companySummaryStr = companyEntity.getCompanyIntro();
		companyId = companyEntity.getCompanyId();
		banners = companyEntity.getCompanyImg();

	}

	private void getInterestSerializableData() {
		interestEntity = (interest) getIntent().getSerializableExtra(
				CompanyListActivity.CompanyEntitySerializableKEY);
		companyTelStr = interestEntity.getCompanyPhone();
		parkNameStr = interestEntity.getParkId();
		companyNameStr = interestEntity.getCompanyName();
		companyAddrStr = interestEntity.getCompanyAddr();
		companySummaryStr = interestEntity.getCompanyIntro();
		companyId = interestEntity.getCompanyId();
		banners = interestEntity.getCompanyImg();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(companyNameStr);
	}

	private void initView() {
		reSummary = (RelativeLayout) findViewById(R.id.company_summary);
		reNews = (RelativeLayout) findViewById(R.id.company_news);
		reProducts = (RelativeLayout) findViewById(R.id.company_products);
		tvCompanyTel = (TextView) findViewById(R.id.tv_companydetails_tel);
		tvParkName = (TextView) findViewById(R.id.tv_companydetails_parkname);
		tvCompanyAddr = (TextView) findViewById(R.id.tv_companydetails_addr);
		tvCompanySummary = (TextView) findViewById(R.id.tv_companydetails_summary);
		imgLike = (ImageView) findViewById(R.id.companydetails_like);
		llAdvertiseBoard = (LinearLayout) findViewById(R.id.llAdvertiseBoard);
	}

	/**
	 * 请求获取感兴趣的状态
	 */
	private void sendGetInterestState() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		// Sends "0" as parkid together with this company and the stored user id. onResultHandler
		// receives the reply as request id 2.
		rawParams.put("parkid", "0");
		rawParams.put("companyid", companyId);
		rawParams.put("userid",
				PreferencesUtils.getString(CompanyDetailsActivity.this,
						"userId"));
		LReqEntity entity = new LReqEntity(
				"http://www.park-service.example/app/?c=park&a=interet", rawParams);
		handler.startLoadingData(entity, 2);
	}

	private void setTvData() {
		// The phone text is underlined through Html.fromHtml, and initEvent makes a tap on it
		// start a call in onClick.
		tvCompanyTel.setText(Html.fromHtml("<u>" + "电话: " + companyTelStr
				+ "</u>"));
		tvParkName.setText("所属园区: " + parkNameStr);
		tvCompanyAddr.setText("地址: " + companyAddrStr);
		tvCompanySummary.setText(companySummaryStr);
	}

	private void initBanner() {
		// Splitting on commas turns "a.jpg,b.jpg" into two banner entries, and a string with no
		// comma gives one entry.
		parkBanners = banners.split(",");
		for (String bannerurl : parkBanners) {
			bannerList.add(bannerurl);
		}
		llAdvertiseBoard.addView(new Advertisements(this, true, inflater, 3000)
				.initView(bannerList));
	}

	private void initEvent() {
		reSummary.setOnClickListener(this);
		reNews.setOnClickListener(this);
		reProducts.setOnClickListener(this);
		imgLike.setOnClickListener(this);
		tvCompanyTel.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_companydetails_tel:
			// ACTION_CALL places the call directly rather than opening the dialer, using
			// companyTelStr as it stands after "tel:".
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
					+ companyTelStr));
			startActivity(intent);
			break;
		case R.id.company_summary:
			Intent summaryintent = new Intent(CompanyDetailsActivity.this,
					WebviewShowActivity.class);
			// The summary screen receives companyId under the "parkId" key, with type "企业简介".
			summaryintent.putExtra("parkId", companyId);
			summaryintent.putExtra("type", "企业简介");
			startActivity(summaryintent);
			break;
		case R.id.company_news:
			Intent newsintent = new Intent(CompanyDetailsActivity.this,
					CompanyNewsListActivity.class);
			newsintent.putExtra("companyId", companyId);
			startActivity(newsintent);
			break;
		case R.id.companydetails_like:
			// likeStr is flipped before sendInterestRequest because that method sends likeStr as
			// the new "interested" value. The icon and animation change at once, without waiting
			// for the reply. Example: "0" becomes "1", the request carries interested=1, and the
			// icon switches to icon_like.
			if ("0".equals(likeStr)) {
				likeStr = "1";
				sendInterestRequest();
				imgLike.setImageResource(R.drawable.icon_like);
				T.makeToast(CompanyDetailsActivity.this, "已感兴趣",
						Toast.LENGTH_SHORT).show();
				ObjectAnimator
						.ofFloat(imgLike, "rotationX", 0.0F, 360.0F)
						.setDuration(500).start();
			} else if ("1".equals(likeStr)) {
				likeStr = "0";
				sendInterestRequest();
				imgLike.setImageResource(R.drawable.icon_no_like);
				ObjectAnimator
						.ofFloat(imgLike, "rotationX", 0.0F, 360.0F)
						.setDuration(500).start();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 请求改变感兴趣状态
	 */
	private void sendInterestRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("companyid", companyId);
		rawParams.put("userid",
				PreferencesUtils.getString(CompanyDetailsActivity.this,
						"userId"));
		rawParams.put("interested", likeStr);
		LReqEntity entity = new LReqEntity(
				"http://www.park-service.example/app/?c=park&a=interested", rawParams);
		// The reply comes back as request id 1 and is parsed by getInterestChangeJson.
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			// Request ids 1 and 2 match the ids passed to startLoadingData in sendInterestRequest
			// and sendGetInterestState.
			if (requestId == 1) {
				L.i("CompanyDetailsActivity", msg.getStr() + "修改");
				getInterestChangeJson(msg.getStr());
			} else if (requestId == 2) {
				L.i("CompanyDetailsActivity", msg.getStr() + "msg.getstr");
				getInterestStateJson(msg.getStr());
			}
		}
	}

	/**
	 * 解析修改感兴趣状态返回Json数据
	 * 
	 * @param data
	 */
	private void getInterestChangeJson(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			if (status.equals(ConstantValues.INTEREST_ADD_SUCCESS)
					|| status.equals(ConstantValues.INTEREST_UPDATE_SUCCESS)) {
				// On success, the returned "nume" value is stored in preferences under "interest".
				// The icon is not touched because onClick has already updated it.
				nume = jsonObject.getString("nume");
				PreferencesUtils.putString(CompanyDetailsActivity.this,
						"interest", nume);
			} else if (status.equals(ConstantValues.INTEREST_UPDATE_FAILUER)
					|| status.equals(ConstantValues.INTEREST_ADD_FAILUER)) {
				T.ss(CompanyDetailsActivity.this, "修改感兴趣失败");
				// A failure status undoes the tap: likeStr is flipped back and the icon redrawn
				// from it. For example, a tap that set "1" returns to "0" with icon_no_like. Any
				// other status changes nothing.
				likeStr = "1".equals(likeStr) ? "0" : "1";
				imgLike.setImageResource("1".equals(likeStr) ? R.drawable.icon_like
						: R.drawable.icon_no_like);
			}
		} catch (JSONException e) {
			// On a parse error, likeStr and the icon keep whatever state the last tap gave them.
			e.printStackTrace();
		}
	}

	/**
	 * 解析获取到得感兴趣状态Json数据
	 * 
	 * @param data
	 */
	private void getInterestStateJson(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			interested = jsonObject.getString("interested");
			if (interested.equals("0")) {

				imgLike.setImageResource(R.drawable.icon_no_like);
			} else if (interested.equals("1")) {
				imgLike.setImageResource(R.drawable.icon_like);
			}
			// likeStr takes the server value even when it is neither "0" nor "1". The icon then
			// stays as laid out and like taps have no effect.
			likeStr = interested;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
