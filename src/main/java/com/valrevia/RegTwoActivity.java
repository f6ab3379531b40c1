/*
 * Second registration step: reads the phone, type and session id from the intent and starts a
 * countdown on the resend text. Next forwards these values with the typed code to
 * RegThreeActivity, without contacting the server. Tapping the countdown text resends the phone to
 * the same endpoint RegOneActivity uses and restarts the timer. A "true" reply replaces the stored
 * session id, so the next step uses the latest one. The static instance lets RegThreeActivity
 * finish this screen.
 */
package com.valrevia;

import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.MyCountTimer;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册第二部 手机号验证
 *
 */
public class RegTwoActivity extends LActivity implements View.OnClickListener {
	public static RegTwoActivity instance = null;
	private Button btnNext;
	private ContentObserver observer;
	private MyHandler handler;
	private TextView tvTime;
	private EditText etCode;
	private MyCountTimer myCountTimer;
	/**
	 * These start empty and are overwritten from the intent in onLCreate; sessionid is also
	 * replaced by successful resend replies.
	 */
	private String phone = "", type = "", sessionid = "";

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.reg_two);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		instance = this;
		initView();
		// The countdown needs only tvTime, so it can start before the intent extras are read.
		getTime();
		initEvent();
		initTopBar();
		phone = getIntent().getStringExtra("phone");
		type = getIntent().getStringExtra("type");
		sessionid = getIntent().getStringExtra("sessionid");
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(getResources().getString(R.string.top_reg));
	}

	private void initView() {
		tvTime = (TextView) findViewById(R.id.tv_getcode_time);
		btnNext = (Button) findViewById(R.id.regtwo_btn_next);
		etCode = (EditText) findViewById(R.id.reg_et_code);
	}

	private void initEvent() {
		btnNext.setOnClickListener(this);
	}

	private void getTime() {
		myCountTimer = new MyCountTimer(tvTime);
		myCountTimer.start();
		tvTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendRequest();
				// The old timer is cancelled before a new one is created, so only one countdown
				// drives tvTime.
				myCountTimer.cancel();
				myCountTimer = new MyCountTimer(tvTime);
				myCountTimer.start();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regtwo_btn_next:
			Intent intent = new Intent(RegTwoActivity.this, RegThreeActivity.class);
			intent.putExtra("phone", phone);
			// The code is not checked here; it goes to the server only in RegThreeActivity's
			// request.
			intent.putExtra("code", etCode.getText().toString().trim());
			intent.putExtra("type", type);
			intent.putExtra("sessionid", sessionid);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	/**
	 * 发送请求
	 */
	private void sendRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("phone", phone);
		rawParams.put("type", "reg");
		LReqEntity entity = new LReqEntity("http://api.example/app/?c=test&a=regsj", rawParams);
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			switch (requestId) {
			case 1:
				String status = getJsonData(msg.getStr());
				L.i("RegTwoActivity", msg.getStr() + "status");
				// getJsonData returns null for an unparsable reply, and "true".equals(status)
				// treats null as not "true".
				if ("true".equals(status)) {
					try {
						sessionid = new JSONObject(msg.getStr()).getString("sessionid");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Returns the reply's "status" string, or null if the text is not JSON or lacks the key.
	 */
	private String getJsonData(String data) {
		try {
			JSONObject obj = new JSONObject(data);
			return obj.getString("status");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here keeps the countdown from updating tvTime after the activity is
		// destroyed.
		myCountTimer.cancel();
	}

}
