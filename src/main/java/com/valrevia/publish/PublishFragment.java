/*
 * Builds the publish tab: a menu of rows that each open a publishing screen, plus a top-bar button
 * that leads to the user's own published items. onCreateView inflates the layout once and reuses
 * it. It then wires the top bar, looks up the rows and registers this fragment as their single
 * click listener. That listener's switch maps each row id to the activity to open. Several rows
 * open InvestmentInformationActivity and differ only in the title and in the "park" or "company"
 * type put in the intent. A stored "type" preference of "1" hides the park header views.
 */
package com.valrevia.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.my.MyPublishActivity;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.fragment.LFragment;

public class PublishFragment extends LFragment implements
		View.OnClickListener {
	/**
	 * Kept across onCreateView calls, so the inflated layout and its view state survive when the
	 * fragment's view is created again.
	 */
	private View parentView;

	
	/**
	 * Shared by the onClick cases; each case that uses it assigns a fresh Intent before starting
	 * it.
	 */
	private Intent intent;

	private RelativeLayout rePolicy,reParkMsg, reMore, reParkInfors, reZSMsg, reZSResult,
										reCompanyMsg,reProducts,reCompanyNews,reEquityTransaction,
										reEquityZC;
	
	private RelativeLayout relativeLayoutPark;
	
	private TextView tvPark;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates only on the first call; later calls reuse the cached view.
		if (parentView == null) {
			parentView = inflater.inflate(R.layout.fragment_publish, container,
					false);
		}
		// A reused view may still be attached to its old parent. It is detached first because a
		// view that already has a parent cannot be added to another container.
		if (parentView.getParent() instanceof ViewGroup) {
			((ViewGroup) parentView.getParent()).removeView(parentView);
		}
		ExitApplication.addActivity(getActivity());
		initTopBar();
		initView();
		// initEvent must follow initView, since it calls setOnClickListener on the fields that
		// initView assigns.
		initEvent();
		
		return parentView;
	}

	private void initEvent() {
		reParkMsg.setOnClickListener(this);
		reZSMsg.setOnClickListener(this);
		reZSResult.setOnClickListener(this);
		reMore.setOnClickListener(this);
		
		reParkInfors.setOnClickListener(this);
		rePolicy.setOnClickListener(this);
		
		reCompanyMsg.setOnClickListener(this);
		reProducts.setOnClickListener(this);
		reCompanyNews.setOnClickListener(this);
		reEquityTransaction.setOnClickListener(this);
		reEquityZC.setOnClickListener(this);
		
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		reParkMsg = (RelativeLayout) parentView
				.findViewById(R.id.publish_relayout_parkmsg);
		reZSMsg = (RelativeLayout) parentView
				.findViewById(R.id.publish_relayout_parkzsmsg);
		reZSResult = (RelativeLayout) parentView
				.findViewById(R.id.publish_relayout_zsresult);
		reMore = (RelativeLayout) parentView
				.findViewById(R.id.publish_relayout_more);
		reParkInfors = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_parkinfos);
		rePolicy = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_parkpolicy);
		
		reCompanyMsg = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_companymsg);
		reProducts = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_companyproduct);
		reCompanyNews = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_companynews);
		reEquityTransaction = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_equitytransaction);
		reEquityZC = (RelativeLayout) parentView.findViewById(R.id.publish_relayout_equityzc);
	
		tvPark = (TextView) parentView.findViewById(R.id.tv_park);
		relativeLayoutPark = (RelativeLayout) parentView.findViewById(R.id.relayout_park);
		// equals is called on the stored value. When it is "1", relayout_park and tv_park are set
		// GONE, so they take no space in the layout.
		if(PreferencesUtils.getString(getActivity(), "type").equals("1")){
			relativeLayoutPark.setVisibility(View.GONE);
			tvPark.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化TopBar
	 */
	private void initTopBar() {
		TopBarView topBar = (TopBarView) parentView.findViewById(R.id.topbar);
		// No back icon is shown, and the top bar's publish button is wired to open
		// MyPublishActivity.
		topBar.hiddenBackicon();
		topBar.setTitle(getResources().getString(R.string.top_publish));
		topBar.showPublish();
		topBar.mTopPublish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(getActivity(),
						MyPublishActivity.class));
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 园区信息
		case R.id.publish_relayout_parkmsg:
			startActivity(new Intent(getActivity(),ParkMsgActivity.class));
			break;
		case R.id.publish_relayout_parkzsmsg:
			// The four park cases share this screen and differ only in the "toptitle" extra; all
			// of them send type "park".
			intent = new Intent(getActivity(), InvestmentInformationActivity.class);
			intent.putExtra("toptitle", "招商信息");
			intent.putExtra("type", "park");
			startActivity(intent);
			break;
		case R.id.publish_relayout_zsresult:
			intent = new Intent(getActivity(), InvestmentInformationActivity.class);
			intent.putExtra("toptitle", "招商成果");
			intent.putExtra("type", "park");
			startActivity(intent);
			break;
		case R.id.publish_relayout_parkinfos:
			intent = new Intent(getActivity(), InvestmentInformationActivity.class);
			intent.putExtra("toptitle", "园区资讯");
			intent.putExtra("type", "park");
			startActivity(intent);
			break;
		case R.id.publish_relayout_parkpolicy:
			intent = new Intent(getActivity(), InvestmentInformationActivity.class);
			intent.putExtra("toptitle", "招商政策");
			intent.putExtra("type", "park");
			startActivity(intent);
			break;
		case R.id.publish_relayout_more:
			intent = new Intent(getActivity(),CompanyJoinActivity.class);
			startActivity(intent);
			break;
		case R.id.publish_relayout_companymsg:
			startActivity(new Intent(getActivity(),CompanyMsgActivity.class));
			break;
		case R.id.publish_relayout_companynews:
			intent = new Intent(getActivity(), InvestmentInformationActivity.class);
			// Company news reuses the same list screen with type "company".
			intent.putExtra("toptitle", "企业新闻");
			intent.putExtra("type", "company");
			startActivity(intent);
			break;
		// reProducts, reEquityTransaction and reEquityZC have this listener but no case of their
		// own, so their clicks land here and do nothing.
		default:
			break;
		}
	}

	
	

}
