/*
 * Collects and validates a phone number, asks the user to confirm it in a dialog, then posts it
 * with the fixed type "reg" to the server. When the reply's status is "true" it opens
 * RegTwoActivity carrying the phone, the tab-selected account type and the returned session id.
 * The tabs only switch the type field and swap tab backgrounds. The static instance lets
 * RegThreeActivity finish this screen later, and both back paths return to IndexActivity.
 */
package com.valrevia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.view.RegAlertDialog;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.LFormat;
import com.leo.base.util.T;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 注册第一步  输入手机号
 *
 */
public class RegOneActivity extends LActivity implements View.OnClickListener {
	/**
	 * Set in onLCreate so RegThreeActivity can finish this screen once registration succeeds.
	 */
	public static RegOneActivity instance = null;
	private EditText etPhone;
	private Button btnNext;
	/**
	 * Trimmed phone text captured at validation time and shown in the confirmation dialog.
	 */
	private String phoneStr = "";
	private TextView tabPark, tabCompany;
	private MyHandler handler;
	/**
	 * Progress dialog shown while the request is pending; onResultHandler dismisses it on each
	 * outcome, and onDestroy dismisses it too.
	 */
	private Dialog mProgressDialog;
	/**
	 * Account type chosen by the tabs: "0" for the park tab (the default) and "1" for the company
	 * tab. It is forwarded to RegTwoActivity, not sent in this screen's request.
	 */
	private String type = "0";

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.reg_one);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		instance = this;
		initView();
		initEvent();
		initTopBar();
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(getResources().getString(R.string.top_reg));
		// Top-bar back opens IndexActivity and finishes this screen, matching the hardware back
		// key in onKeyDown.
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RegOneActivity.this, IndexActivity.class));
				finish();
			}
		});
	}

	private void initView() {
		etPhone = (EditText) findViewById(R.id.reg_et_phone);
		btnNext = (Button) findViewById(R.id.regone_btn_next);
		tabPark = (TextView) findViewById(R.id.reg_tab_park);
		tabCompany = (TextView) findViewById(R.id.reg_tab_company);
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
	}

	private void initEvent() {
		btnNext.setOnClickListener(this);
		tabPark.setOnClickListener(this);
		tabCompany.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reg_tab_park:
			type = "0";
			tabPark.setBackgroundDrawable(getResources().getDrawable(R.drawable.reg_tab_left_selected));
			tabCompany.setBackgroundDrawable(getResources().getDrawable(R.drawable.reg_tab_right_normal));
			break;
		case R.id.reg_tab_company:
			type = "1";
			tabPark.setBackgroundDrawable(getResources().getDrawable(R.drawable.reg_tab_left_normal));
			tabCompany.setBackgroundDrawable(getResources().getDrawable(R.drawable.reg_tab_right_selected));
			break;
		case R.id.regone_btn_next:
			// The empty check runs first so blank input gets its own message, then the format
			// check; only a number passing both reaches the confirmation dialog.
			phoneStr = etPhone.getText().toString().trim();
			if (TextUtils.isEmpty(phoneStr)) {
				T.ss(RegOneActivity.this, "请输入手机号码");
			} else if (!LFormat.isMobile(phoneStr)) {
				T.ss(RegOneActivity.this, "请输入合法手机号码");
			} else {
				showDialog();
			}
			break;
		default:
			break;
		}
	}

	private void showDialog() {
		// The request is sent only after the user confirms in this dialog; the button added as the
		// negative button is the confirm action here.
		new RegAlertDialog(RegOneActivity.this).builder().setTitle("确认手机号").setMsg("验证码以短信形式发送到这个手机号码").setPhone(phoneStr)
				.setNegativeButton("确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The progress dialog is shown before sending so it covers the network
						// wait until onResultHandler dismisses it.
						HelperUtil.customDialogShow(mProgressDialog, RegOneActivity.this, "Loading");
						sendRequest();
					}
				}).show();
	}

	/**
	 * 发送请求
	 */
	private void sendRequest() {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("phone", etPhone.getText().toString().trim());
		// The server-side "type" is always "reg", independent of the tab-selected type field.
		rawParams.put("type", "reg");
		LReqEntity entity = new LReqEntity("http://api.example/app/?c=test&a=regsj", rawParams);
		// Request id 1 is the case handled in onResultHandler.
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			switch (requestId) {
			case 1:
				L.i("RegOneActivity", msg.getStr() + "发送手机号码");
				// getJson returns null for an unparsable reply; that path only dismisses the
				// progress dialog.
				HashMap<String, String> map = getJson(msg.getStr());
				if (map == null) {
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					break;
				}
				String status = map.get("status");
				// "true" advances to the next step, "false" means the number is already
				// registered, and any other status only dismisses the dialog.
				if (status.equals("true")) {
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					// The session id from this reply is forwarded so RegTwoActivity and
					// RegThreeActivity can send it back with the code.
					String sessionid = map.get("sessionid");
					Intent intent = new Intent(RegOneActivity.this, RegTwoActivity.class);
					intent.putExtra("phone", etPhone.getText().toString().trim());
					intent.putExtra("type", type);
					intent.putExtra("sessionid", sessionid);
					startActivity(intent);
				} else if (status.equals("false")) {
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					T.ss(RegOneActivity.this, "该手机号已注册!");
				} else if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}

				break;
			default:
				break;
			}
		} else if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Parses the reply into a map holding "status" and, only when status is "true", "sessionid".
	 * For example, {"status":"false"} gives {status=false}. Any exception, including a missing
	 * key, gives null.
	 */
	private HashMap<String, String> getJson(String data) {
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			JSONObject obj = new JSONObject(data);
			String status = obj.getString("status");
			if (status.equals("true")) {
				String sessionid = obj.getString("sessionid");
				map.put("sessionid", sessionid);
			}
			map.put("status", status);
		} catch (Exception e) {
			e.printStackTrace();
			map = null;
		}
		return map;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first key-down, so holding back does not start
		// IndexActivity repeatedly.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(RegOneActivity.this, IndexActivity.class));
			finish();
		}
		return false;
	}

}
