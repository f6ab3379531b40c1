/*
 * Inflates the shared top bar into itself and exposes its back, right-side and city views as
 * public fields, so screens can attach listeners or set text on them directly. The methods only
 * toggle visibility, set text, or make back finish a given activity.
 */
package com.valrevia.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevia.R;

/**
 * 顶部标题栏 (R.layout.topbar): 返回, 标题, 右侧发布按钮, 左侧定位城市。
 */
public class TopBarView extends LinearLayout {
	/** 返回 */
	public TextView mTopBack;
	/** 右侧按钮, 默认隐藏 */
	public TextView mTopPublish;
	/** 定位城市, 默认隐藏 */
	public TextView tvCity;
	private TextView tvTitle;

	public TopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this view as the root puts the layout's views under this LinearLayout,
		// which is why the findViewById calls below find them.
		LayoutInflater.from(context).inflate(R.layout.topbar, this);
		mTopBack = (TextView) findViewById(R.id.top_back);
		mTopPublish = (TextView) findViewById(R.id.top_publish);
		tvCity = (TextView) findViewById(R.id.tv_location);
		tvTitle = (TextView) findViewById(R.id.top_title);
	}

	/**
	 * 点击返回时关闭该activity
	 */
	public void setActivity(final Activity activity) {
		// Back does nothing until this is called.
		mTopBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}

	/**
	 * 隐藏返回
	 */
	public void hiddenBackicon() {
		mTopBack.setVisibility(View.GONE);
	}

	/**
	 * 显示定位城市
	 */
	public void showLocation() {
		tvCity.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示右侧按钮
	 */
	public void showPublish() {
		mTopPublish.setVisibility(View.VISIBLE);
	}

	public void setTvPublish(String text) {
		mTopPublish.setText(text);
	}
}
