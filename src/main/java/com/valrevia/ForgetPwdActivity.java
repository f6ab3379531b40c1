/*
 * Runs the password-reset screen: the user enters a phone number, asks the server for a
 * verification code, then submits the code with a new password. Both server calls go through one
 * MyHandler and come back to onResultHandler, which tells them apart by request id (1 = code, 2 =
 * reset). The sessionid returned with the code is stored on the activity and sent with the reset,
 * so a successful code request must come first. One progress dialog is shared by both flows and is
 * dismissed on the failure and result paths.
 */
package com.valrevia;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.MyCountTimer;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.LFormat;
import com.leo.base.util.T;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends LActivity implements View.OnClickListener {

	/**
	 * Empty until a code request succeeds; getCodeJson overwrites it from the server reply, and
	 * sendCommitRequest sends whatever it holds at that moment.
	 */
	private String sessionid = "";
	private EditText etPhone;

	private EditText etPwd;

	private EditText etCode;

	private TextView btnGetCode;

	private Button btnCommit;

	private Dialog mProgressDialog;

	private MyHandler handler;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.forget_pwd);
		// 添加退出列表
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		initTopBar();// 初始化头部
		initView();
		initEvent();
		// getTime runs after initEvent, so its listener replaces this activity's own listener on
		// the code button; that listener checks the phone the same way but shows no progress
		// dialog.
		getTime();
	}

	private void initEvent() {
		btnGetCode.setOnClickListener(this);
		btnCommit.setOnClickListener(this);
	}

	/**
	 * 控件的实例化
	 */
	private void initView() {
		etPhone = (EditText) findViewById(R.id.forget_et_phone);
		etPwd = (EditText) findViewById(R.id.forget_et_pwd);
		etCode = (EditText) findViewById(R.id.forget_et_code);
		btnGetCode = (TextView) findViewById(R.id.forget_btn_getcode);
		btnCommit = (Button) findViewById(R.id.forget_btn_commit);
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);

	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("忘记密码");
	}

	/**
	 * 获取验证码按钮的点击事件
	 */
	private void getTime() {
		btnGetCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(etPhone.getText().toString())
						|| !LFormat.isMobile(etPhone.getText().toString())) {
					T.ss(ForgetPwdActivity.this, "请正确输入手机号码");
				} else {
					sendCodeRequest();
				}
			}
		});
	}

	/**
	 * 控件的点击事件
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.forget_btn_getcode:
			if (TextUtils.isEmpty(etPhone.getText().toString())
					|| !LFormat.isMobile(etPhone.getText().toString())) {
				T.ss(this, "请正确输入手机号码");
			} else {
				HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
				sendCodeRequest();
			}
			break;
		case R.id.forget_btn_commit:
			// The reset goes ahead only when all three fields are non-empty; the phone format is
			// not checked here, and a blank field gives the user no message.
			if (!TextUtils.isEmpty(etCode.getText().toString())
					&& !TextUtils.isEmpty(etPhone.getText().toString())
					&& !TextUtils.isEmpty(etPwd.getText().toString())) {
				HelperUtil.customDialogShow(mProgressDialog, this, "正在修改,请稍后...");
				sendCommitRequest();
			}
			break;
		}
	}

	/**
	 * 发送验证请求
	 */
	private void sendCommitRequest() {
		String phoneStr = etPhone.getText().toString().trim();
		String codeStr = etCode.getText().toString().trim();
		String pwdStr = etPwd.getText().toString().trim();

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("phone", phoneStr);
		// The password is sent as the MD5 of the trimmed input, as login does, so both screens
		// must hash the same way.
		params.put("password", HelperUtil.MD5(pwdStr));
		params.put("code", codeStr);
		params.put("sessionid", sessionid);
		LReqEntity entity = new LReqEntity("http://www.app-host.example/app/?c=test&a=upload", params);
		// Request id 2 sends the reply to getCommitJsonData through onResultHandler.
		handler.startLoadingData(entity, 2);
	}

	/**
	 * 发送验证码请求
	 */
	private void sendCodeRequest() {

		String phoneStr = etPhone.getText().toString().trim();

		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("phone", phoneStr);

		LReqEntity entity = new LReqEntity("http://www.app-host.example/app/?c=test&a=regsj", rawParams);
		// Request id 1 sends the reply to the code branch of onResultHandler.
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		// A null message means the request gave no result, so the only step is to close the
		// dialog.
		if (msg != null) {
			if (requestId == 1) {
				HashMap<String, String> hmap = getCodeJson(msg.getStr());
				if (hmap == null) {
					mProgressDialog.dismiss();
					return;
				}
				String status = hmap.get("status");
				// When hmap is not null it always holds "status", because getCodeJson puts it
				// whenever parsing succeeds; values other than "true" and "false" are ignored.
				if (status.equals("true")) {
					sessionid = hmap.get("sessionid");
					// The countdown is bound to the code button and starts only after the server
					// has accepted the phone.
					MyCountTimer mc = new MyCountTimer(btnGetCode);
					mc.start();
				} else if (status.equals("false")) {
					mProgressDialog.dismiss();
					T.ss(this, "该手机号未注册，请先注册");
				}
			} else if (requestId == 2) {
				getCommitJsonData(msg.getStr());

			}
		} else {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * 请求验证码获取返回数据的json数据
	 * 
	 * @param data
	 * @return 解析结果，解析失败时为null
	 */
	private HashMap<String, String> getCodeJson(String data) {
		// Parses a reply such as {"status":"true","sessionid":"..."}; sessionid is read only when
		// status is "true", and this method writes it to the field directly.
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			if (status.equals("true")) {
				sessionid = jsonObject.getString("sessionid");
				map.put("sessionid", sessionid);
			}
			map.put("status", status);
		} catch (Exception e) {
			e.printStackTrace();
			// A null result tells onResultHandler that the reply could not be parsed, for example
			// non-JSON text or a missing "status" key.
			map = null;
		}
		return map;

	}

	/**
	 * 得到修改返回数据的json数据
	 * 
	 * @param data
	 */
	private void getCommitJsonData(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			// Four ConstantValues codes are matched; any other status falls through without
			// action.
			if (status.equals(ConstantValues.FORGET_CODEONE)) {
				mProgressDialog.dismiss();
				T.ss(this, "验证码已过期");

			} else if (status.equals(ConstantValues.FORGET_CODETWO)) {
				mProgressDialog.dismiss();
				T.ss(this, "验证码验证失败");

			} else if (status.equals(ConstantValues.FORGET_CODETHREE)) {
				mProgressDialog.dismiss();
				// On a successful reset this opens login but does not finish this activity.
				startActivity(new Intent(this, LoginActivity.class));
			} else if (status.equals(ConstantValues.FORGET_CODEFOUR)) {
				mProgressDialog.dismiss();
				T.ss(this, "修改失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			mProgressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the dialog if the activity is destroyed while a request is still running.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

}
