/*
 * Lets the user edit a signature, save it to the server and hand it back to the caller on success.
 * The save button trims the text, shows a loading dialog and posts the phone number and signature
 * as request 1 through MyHandler. The reply reaches onResultHandler, which passes it to getJson.
 * On the success status, getJson puts the text in the result intent under "signature" and
 * finishes. On the failure status or a parse error, it dismisses the dialog and stays open.
 */
package com.valrevia.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valrevia.R;
import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.T;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureActivity extends LActivity{
	
	private EditText etContent;
	/**
	 * Holds the text captured at click time, so the text returned is what was sent even if the
	 * field is edited while waiting.
	 */
	private String contentStr;
	private MyHandler handler;//专用的handler
	private Dialog mProgressDialog;
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.nickname_set);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		initView();
		initTopBar();
	}
	private void initView() {
		etContent = (EditText) findViewById(R.id.etcontent);
		mProgressDialog = new Dialog(SignatureActivity.this, R.style.theme_dialog_alert);
	}
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("个性签名");
		topBarView.showPublish();
		topBarView.setTvPublish("保存");
		topBarView.mTopPublish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Trimmed so surrounding spaces are not saved; an empty field is still sent as an
				// empty signature.
				contentStr = etContent.getText().toString().trim();
				HelperUtil.customDialogShow(mProgressDialog, SignatureActivity.this, "Loading");
				sendRequest(contentStr);
			}
		});
	}
	
	protected void sendRequest(String signature) {
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("phone", PreferencesUtils.getString(this,"phone"));
		rawParams.put("signature", signature);
		LReqEntity entity = new LReqEntity("http://www.server.example/app/?c=test&a=touxiang", rawParams);
		// Request id 1 is the only case onResultHandler handles, so a different id would reach no
		// parsing.
		handler.startLoadingData(entity, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg !=null) {
			switch (requestId) {
			case 1:
				getJson(msg.getStr());
				break;
			}
		}else {
			mProgressDialog.dismiss();
		}
	}
	
	private void getJson(String json) {
		try {
			JSONObject pJsonObject = new JSONObject(json);
			String statusStr = pJsonObject.getString("status");
			if (statusStr.equals(ConstantValues.FORGET_CODETHREE)) {
				// Success status: return the submitted text to the caller with RESULT_OK and close
				// this screen.
				T.ss(SignatureActivity.this,"修改成功");
				Intent intent=new Intent();
				intent.putExtra("signature", contentStr);
				mProgressDialog.dismiss();
				setResult(RESULT_OK, intent);
				finish();
			}else if (statusStr.equals(ConstantValues.FORGET_CODEFOUR)) {
				mProgressDialog.dismiss();
				T.ss(SignatureActivity.this, "修改失败");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			mProgressDialog.dismiss();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog from outliving the activity if it is destroyed while a
		// request is loading.
		if (mProgressDialog !=null) {
			mProgressDialog.dismiss();
		}
	}
}
