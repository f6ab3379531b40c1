/*
 * Final registration step: when the two trimmed password fields match, it sends the phone, the MD5
 * of the password, the type, the code and the session id from the launching intent to the server.
 * The reply status is compared with the ConstantValues codes. CODE_THREE stores login state, phone
 * and user id in preferences, opens MainActivity, and finishes the earlier registration screens
 * and IndexActivity through their static instances. The other codes show a message and dismiss the
 * progress dialog.
 */
package com.valrevia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 注册第三步 设置登录密码
 *
 */
public class RegThreeActivity extends LActivity implements View.OnClickListener {
	private Button btnNext;
	private EditText etPwd, etrePwd;
	private String phone = "";
	private MyHandler handler;
	private Dialog mProgressDialog;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		this.setContentView(R.layout.reg_three);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		initView();
		initEvent();
		initTopBar();
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(getResources().getString(R.string.top_reg));
	}

	private void initEvent() {
		btnNext.setOnClickListener(this);
	}

	private void initView() {
		btnNext = (Button) findViewById(R.id.regthree_btn_next);
		etPwd = (EditText) findViewById(R.id.reg_et_pwd);
		etrePwd = (EditText) findViewById(R.id.reg_et_surepwd);
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regthree_btn_next:
			// The dialog is shown before validation; on a mismatch onJudge just dismisses it
			// again, and no request is sent.
			HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
			onJudge();
			break;
		default:
			break;
		}
	}

	private void onJudge() {
		String pwdStr = etPwd.getText().toString().trim();
		String rePwdStr = etrePwd.getText().toString().trim();
		// Both strings are trimmed before comparing, so "abc " and "abc" match, and two empty
		// fields also match and are sent.
		if (pwdStr.equals(rePwdStr)) {
			sendRequest();
		} else if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * 发送请求
	 */
	private void sendRequest() {
		// These extras are filled by RegTwoActivity; phone is kept in a field because getJsonData
		// stores it on success.
		phone = getIntent().getStringExtra("phone");
		String type = getIntent().getStringExtra("type");
		String code = getIntent().getStringExtra("code");
		String sessionid = getIntent().getStringExtra("sessionid");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("phone", phone);
		// Only the MD5 hash of the trimmed password goes into the request.
		rawParams.put("password", HelperUtil.MD5(etPwd.getText().toString().trim()));
		rawParams.put("type", type);
		rawParams.put("code", code);
		rawParams.put("sessionid", sessionid);
		// The type is saved to preferences before the reply arrives, so it is stored whatever the
		// registration result.
		PreferencesUtils.putString(RegThreeActivity.this, "type", type);
		LReqEntity entity = new LReqEntity("http://api.example/app/?c=test&a=reig", rawParams);
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			switch (requestId) {
			case 1:
				L.i("RegThreeActivity", msg.getStr() + "注册返回json");
				getJsonData(msg.getStr());
				break;

			default:
				break;
			}
		} else {
			// A null message means no reply to parse, so the dialog is simply dismissed.
			mProgressDialog.dismiss();
		}
	}

	private void getJsonData(String data) {
		try {
			JSONObject obj = new JSONObject(data);
			String status = obj.getString("status");
			if (status.equals(ConstantValues.CODE_ONE)) {
				T.ss(RegThreeActivity.this, "注册失败");
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
			} else if (status.equals(ConstantValues.CODE_TWO)) {
				T.ss(RegThreeActivity.this, "会员验证码验证失败");
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
			} else if (status.equals(ConstantValues.CODE_THREE)) {
				// On success the login flag, phone and user id are saved before MainActivity
				// starts, so it can read them.
				PreferencesUtils.putBoolean(this, "loginstatus", true);
				String userId = obj.getString("userid");
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				Intent intent = new Intent(RegThreeActivity.this, MainActivity.class);
				intent.putExtra("phone", phone);
				PreferencesUtils.putString(this, "phone", phone);
				PreferencesUtils.putString(this, "userId", userId);
				startActivity(intent);
				// Finishing the earlier screens through their static instances keeps back from
				// MainActivity from returning into registration.
				RegTwoActivity.instance.finish();
				RegOneActivity.instance.finish();
				IndexActivity.instance.finish();
				finish();
			} else if (status.equals(ConstantValues.CODE_FOUR)) {
				T.ss(RegThreeActivity.this, "手机号已注册");
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
			} else if (status.equals(ConstantValues.CODE_FIVE)) {
				T.ss(RegThreeActivity.this, "验证码已过期");
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
			}

		} catch (Exception e) {
			// A parse failure or a missing "status" or "userid" key ends here, and the dialog is
			// dismissed.
			e.printStackTrace();
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}
}
