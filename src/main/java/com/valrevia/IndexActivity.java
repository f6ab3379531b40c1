/*
 * Routes the user on launch using two preference flags. A first run goes to the guide screen, and
 * a saved login goes to the main screen. Otherwise the activity shows register and login buttons
 * that lead to those screens.
 */
package com.valrevia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.PreferencesUtils;
import com.leo.base.activity.LActivity;
import com.umeng.update.UmengUpdateAgent;

public class IndexActivity extends LActivity implements View.OnClickListener {
	private Button btnReg;
	private Button btnLogin;
	/**
	 * Static handle to the most recently created instance, set in onLCreate.
	 */
	public static IndexActivity instance = null;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_index);
		// 开启友盟升级功能
		UmengUpdateAgent.update(this);
		// 添加到activity列表中
		ExitApplication.addActivity(this);
		instance = this;
		// 获取登录状态
		boolean loginstatus = PreferencesUtils.getBoolean(this, "loginstatus", false);
		// 判断是否首次登录
		boolean isFirstIn = PreferencesUtils.getBoolean(IndexActivity.this, "isFirstIn", true);
		// 跳转到引导页
		if (isFirstIn) {
			Intent intent = new Intent(IndexActivity.this, GuideActivity.class);
			startActivity(intent);
			// In the first-run case the else branch is skipped, so no views are bound before the
			// activity closes.
			finish();
		} else {
			// 登录状态为已登录时进入main页面
			if (loginstatus) {
				startActivity(new Intent(IndexActivity.this, MainActivity.class));
				// finish does not return from this method, so initView and initEvent below still
				// run after it.
				finish();
			}
			// 初始化控件
			initView();
			// 初始化事件
			initEvent();

		}
	}

	private void initView() {
		btnReg = (Button) findViewById(R.id.index_btn_reg);
		btnLogin = (Button) findViewById(R.id.index_btn_login);
	}

	private void initEvent() {
		btnReg.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.index_btn_reg:
			startActivity(new Intent(IndexActivity.this, RegOneActivity.class));
			// Each button finishes this screen; LoginActivity reopens it itself on back instead of
			// relying on the back stack.
			finish();
			break;
		case R.id.index_btn_login:
			startActivity(new Intent(IndexActivity.this, LoginActivity.class));
			finish();
			break;
		}

	}

}
