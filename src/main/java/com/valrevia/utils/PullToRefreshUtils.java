/*
 * Sets up the labels of pull-to-refresh views: one pair of helpers fills in the pull, release and
 * loading texts with a font from the app assets, the other stamps the current time as the
 * last-updated label. The ListView and scroll-view versions do the same work and differ only in
 * the view type they accept.
 */
package com.valrevia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/** 
 * PullToRefresh 下拉刷新的封装
 */
public class PullToRefreshUtils {

	/**
	 * 设置更新时间
	 * @param context 上下文
	 * @param refreshView 刷新控件
	 */
	public static void setUpdataTime(Context context,PullToRefreshBase<ListView> refreshView){
		//加载本地当前时间
				// Update the LastUpdatedLabel
				String label = "更新时间  "+DateUtils.formatDateTime(context,System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_ABBREV_ALL);
				// The no-argument proxy reaches both the header and footer layouts; the time-only
				// abbreviated flags make the label show the time of day without the date.
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}
	
	
	/** 
	 * @Description: 刷新loadding样式封装
	 * @param context 上下文
	 */
	public static void initListViewTipText(Context context,PullToRefreshBase<ListView> mPullToRefreshView){
		// 设置下拉刷新文本
				ILoadingLayout startLabels = mPullToRefreshView
						.getLoadingLayoutProxy(true, false);
				// getLoadingLayoutProxy(true, false) is the pull-down header and (false, true)
				// below is the pull-up footer, so each end gets its own three texts.
				startLabels.setPullLabel("下拉刷新...");
				startLabels.setReleaseLabel("放开立即刷新...");
				startLabels.setRefreshingLabel("正在加载...");
				// createFromAsset throws if the font file is missing from assets; the typeface is
				// loaded anew on each call and shared by both layouts.
				Typeface fZLTTi =  Typeface.createFromAsset(context.getAssets(), "fonts/flfbls.ttf");
				startLabels.setTextTypeface(fZLTTi);

				// 设置上拉刷新文本
				ILoadingLayout endLabels = mPullToRefreshView
						.getLoadingLayoutProxy(false, true);
				endLabels.setPullLabel("上拉加载更多...");
				endLabels.setRefreshingLabel("正在加载...");
				endLabels.setReleaseLabel("放开加载更多...");
				endLabels.setTextTypeface(fZLTTi);
				
	}
	
	public static void initScrollViewTipText(Context context,PullToRefreshBase<PullToRefreshScrollView.MyScrollView> mPullToRefreshView){
		// 设置下拉刷新文本
		ILoadingLayout startLabels = mPullToRefreshView
		.getLoadingLayoutProxy(true, false);
		startLabels.setPullLabel("下拉刷新...");
		startLabels.setReleaseLabel("放开立即刷新...");
		startLabels.setRefreshingLabel("正在加载...");
		Typeface fZLTTi =  Typeface.createFromAsset(context.getAssets(), "fonts/flfbls.ttf");
		startLabels.setTextTypeface(fZLTTi);
		
		// 设置上拉刷新文本
		ILoadingLayout endLabels = mPullToRefreshView
		.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel("上拉加载更多...");
		endLabels.setRefreshingLabel("正在加载...");
		endLabels.setReleaseLabel("放开加载更多...");
		endLabels.setTextTypeface(fZLTTi);
		
	}
	
	public static void setUpdataTimeScrollView(Context context,PullToRefreshBase<PullToRefreshScrollView.MyScrollView> refreshView){
		//加载本地当前时间
		// Update the LastUpdatedLabel
		String label = "更新时间  "+DateUtils.formatDateTime(context,System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME
				| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
	}
}
