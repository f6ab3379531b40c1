/*
 * Logs the user in with a phone number and an MD5-hashed password, then prepares the avatar before
 * opening the main screen. A success reply's profile fields are written to preferences, and a
 * message to mhandler then moves on to avatar handling. That step compares the locally stored
 * image path with the path computed for the server's headImg. It goes straight to MainActivity
 * when nothing needs downloading; otherwise getHeadImg downloads the image and opens MainActivity
 * from its callback. The progress dialog shown by sendRequest is closed on failure, after a
 * successful download, or in onDestroy.
 */
package com.valrevia;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.MyImageDownLoader;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.BrandButton;
import com.valrevia.view.BrandTextView;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends LActivity implements View.OnClickListener {

	private BrandButton btnLogin;
	private EditText etPhone;
	private EditText etPwd;
	private BrandTextView tvforgetPwd;
	// 取消进度款用
	private Dialog mProgressDialog;
	// 设置自定义消息处理类的句柄
	private MyHandler handler;
	/**
	 * Local target path for the avatar, computed from headImg and phone; the download callback
	 * receives it as a final parameter.
	 */
	private String path;
	private String headImg;
	/**
	 * phone comes from the server reply, while userPhone is the trimmed text the user typed;
	 * different branches pass different ones to MainActivity.
	 */
	private String phone;
	private String userPhone;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.login);
		// 添加退出列表
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		// 控件的实例化
		initView();
		// 按钮的点击事件
		initEvent();
		// 初始化头部控件
		initTopBar();

	}

	private void initTopBar() {
		TopBarView mTopBarView = (TopBarView) findViewById(R.id.topbar);
		mTopBarView.setActivity(this);
		mTopBarView.setTitle("登录");
		mTopBarView.mTopBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, IndexActivity.class));
				finish();
			}
		});

	}

	private void initView() {
		btnLogin = (BrandButton) findViewById(R.id.login_btn_login);
		tvforgetPwd = (BrandTextView) findViewById(R.id.forget_pwd);
		etPhone = (EditText) findViewById(R.id.login_et_phone);
		etPwd = (EditText) findViewById(R.id.login_et_pwd);
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
	}

	private void initEvent() {
		btnLogin.setOnClickListener(this);
		tvforgetPwd.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 登录
		case R.id.login_btn_login:
			if (!TextUtils.isEmpty(etPhone.getText().toString())
					&& !TextUtils.isEmpty(etPwd.getText().toString())) {
				// Blank fields do nothing: no dialog or message is shown.
				sendRequest();
			}
			break;
		// 忘记密码
		case R.id.forget_pwd:
			startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
			break;
		}
	}

	/**
	 * 发送请求
	 */
	private void sendRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		userPhone = etPhone.getText().toString().trim();
		String userPwd = etPwd.getText().toString().trim();
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("phone", userPhone);
		rawParams.put("password", HelperUtil.MD5(userPwd));
		LReqEntity entity = new LReqEntity("http://www.app-host.example/app/?c=test&a=login", rawParams);
		// Request id 1 is the only id onResultHandler acts on.
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			if (requestId == 1) {
				getJsonData(msg.getStr());
				L.i("LoginActivity", msg.getStr() + "登录成功返回");
			}
		} else {
			mProgressDialog.dismiss();
		}
	}

	private void getJsonData(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			// LOGIN_CODEONE means success with a "data" object. All keys are read before anything
			// is saved, so a missing key throws into the catch and writes no preferences.
			if (status.equals(ConstantValues.LOGIN_CODEONE)) {
				JSONObject object = jsonObject.getJSONObject("data");
				phone = object.getString("phone");
				String userName = object.getString("userName");
				headImg = object.getString("headImg");// 地址
				String interested = object.getString("interested");
				String type = object.getString("type");// 会员类别
				String publish = object.getString("publish");
				String signature = object.getString("signature");
				String userId = object.getString("userId");
				L.i("headImg", headImg);

				// 保存用户数据
				PreferencesUtils.putString(this, "type", type);
				PreferencesUtils.putString(this, "phone", phone);
				PreferencesUtils.putString(this, "userName", userName);
				PreferencesUtils.putString(this, "signature", signature);
				// IndexActivity reads this flag to skip straight to the main screen on later
				// launches.
				PreferencesUtils.putBoolean(this, "loginstatus", true);
				PreferencesUtils.putString(this, "interest", interested);
				PreferencesUtils.putString(this, "publish", publish);
				PreferencesUtils.putString(this, "userId", userId);
				// Avatar handling runs in mhandler's handleMessage instead of inline here.
				mhandler.sendEmptyMessage(1);

			} else if (status.equals(ConstantValues.LOGIN_CODETWO)) {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}

				T.ss(LoginActivity.this, "登录失败");
			} else if (status.equals(ConstantValues.LOGIN_CODETHREE)) {

				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}

				T.ss(LoginActivity.this, "手机号码不存在,请先注册");
			}

		} catch (Exception e) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
		}

	}

	@SuppressLint("HandlerLeak")
	private Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				try {
					// 判断目录是否存在，若不存在在创建
					if (!ConstantValues.file.exists()) {
						ConstantValues.file.mkdirs();
						ConstantValues.file.createNewFile();
					}
					// 获取图片的路径
					path = HelperUtil.getPath(headImg, phone);
					// 获取图片存储在本地的地址
					String imagePath = PreferencesUtils.getString(LoginActivity.this, "imagePath");
					// With no saved path, an empty headImg or the literal "null" (what getString
					// returns for a JSON null) skips the download and stores an empty imagePath.
					if (TextUtils.isEmpty(imagePath)) {
						if (TextUtils.isEmpty(headImg) || headImg.equals("null")) {
							Intent intent = new Intent(LoginActivity.this, MainActivity.class);
							intent.putExtra("phone", phone);
							PreferencesUtils.putString(LoginActivity.this, "imagePath", "");
							startActivity(intent);
							finish();
						} else {
							getHeadImg(headImg, path);
						}
					} else {
						// 判断网络图片和本地图片是否相同，如果相同就直接跳转
						File imgFile = new File(imagePath);
						// File.length returns 0 for a missing file too, so a missing or empty file
						// forces a download.
						if (imgFile.length() > 0) {
							// The cached file is reused only when its path equals the newly
							// computed one; a changed headImg gives a different path and a new
							// download.
							if (TextUtils.equals(imagePath, path)) {
								Intent intent = new Intent(LoginActivity.this, MainActivity.class);
								intent.putExtra("phone", phone);
								PreferencesUtils.putString(LoginActivity.this, "imagePath", path);
								startActivity(intent);
								finish();
							} else {
								getHeadImg(headImg, path);
							}
						} else {
							getHeadImg(headImg, path);
						}
					}

				} catch (IOException e) {
					e.printStackTrace();
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
				}
			}
		}
	};

	/**
	 * 下载头像并保存到指定路径，完成后进入主页面
	 * 
	 * @param headImg
	 * @param path
	 */

	private void getHeadImg(String headImg, final String path) {
		// headImg is treated as a path relative to the app's server base.
		String url = "http://www.app-host.example/app/" + headImg;
		MyImageDownLoader mMyImageDownLoader = new MyImageDownLoader();
		mMyImageDownLoader.downloadImage(url, path, new MyImageDownLoader.DownLoaderListener() {

			@Override
			public void onResult(int res, String s) {
				Log.i("TAG", "onResult====res===" + res);
				Log.i("TAG", "onResult====s===" + s);
				// On res 0 the computed path is saved; otherwise the string s from the downloader
				// is saved. MainActivity opens in both cases.
				if (res == 0) {
					if (mProgressDialog != null) {
						mProgressDialog.dismiss();
					}
					Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					intent.putExtra("phone", userPhone);
					PreferencesUtils.putString(LoginActivity.this, "imagePath", path);
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					intent.putExtra("phone", userPhone);
					PreferencesUtils.putString(LoginActivity.this, "imagePath", s);
					startActivity(intent);
					finish();
				}
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event counts, not auto-repeats. The method returns false for every
		// key, so default key handling still runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(LoginActivity.this, IndexActivity.class));
			finish();
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This also closes the dialog left open by the branches that open MainActivity directly.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}
}
