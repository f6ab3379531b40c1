/*
 * Collects a title, content and a chosen park or company, then posts them to the server. The
 * "type" extra decides which pick list is fetched: request id 4 fetches parks and request id 3
 * fetches companies. onResultHandler sends each response, by its request id, to a parser. If the
 * list is empty, the parser returns the user to MainActivity; otherwise it posts to spinnerHandler
 * to show the first entry. Picking another entry goes through ParkNameSelectActivity and comes
 * back in onActivityResult. Publishing uses request id 2 and sends the chosen id with the text
 * fields.
 */
package com.valrevia.publish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrevia.MainActivity;
import com.valrevia.R;
import com.valrevia.entity.CompanyNameEntity;
import com.valrevia.entity.ParkNameEntity;
import com.valrevia.entity.companynamelist;
import com.valrevia.entity.parknamelist;
import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.PromptDialog;
import com.valrevia.view.TopBarView;
import com.valrevia.voice.VoiceUtils;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InvestmentInformationActivity extends LActivity implements
		View.OnClickListener {

	private EditText etTitle;
	private EditText etContent;
	private Button btnInput;
	private TextView tvParkName;
	private RelativeLayout relayoutSelect;
	private Dialog mProgressDialog;
	/**
	 * Id of the chosen park or company. It is set by onActivityResult, or by sendPublishRequest
	 * when the shown name equals the first list entry.
	 */
	private String parkId;
	/**
	 * Replaced by the parsed server response. Only the list that matches type gets filled.
	 */
	private ArrayList<parknamelist> parkNameList = new ArrayList<parknamelist>();
	private ArrayList<companynamelist> companyNameList = new ArrayList<companynamelist>();

	/**
	 * Either "park" or "company". It picks the endpoints, the label texts, the request parameter
	 * name and the list that is passed to the selection screen.
	 */
	private String type;
	private MyHandler handler;
	private String topTitle;
	private ImageView imgSelect;
	private TextView tvParkNameText;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.publish_information);
		ExitApplication.addActivity(this);
		// Must exist before sendParkNameRequest, because every request goes through this handler.
		handler = new MyHandler(this);
		// Read before initView and sendParkNameRequest, because both branch on it.
		type = getIntent().getStringExtra("type");
		initTopBar();
		initView();
		initEvent();
		// Runs last because its response writes into the views that initView looks up.
		sendParkNameRequest();
	}

	private void initTopBar() {
		topTitle = getIntent().getStringExtra("toptitle");
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(topTitle);
		topBarView.showPublish();
		topBarView.setTvPublish("发布");
		topBarView.mTopPublish.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Publishing needs title, content and a shown park or company, which stays
						// empty when the pick list could not be loaded.
						if (!TextUtils.isEmpty(etTitle.getText().toString())&&!TextUtils.isEmpty(etContent.getText().toString())
								&& !TextUtils.isEmpty(tvParkName.getText().toString())) {
							sendPublishRequest();
						} else {
							T.ss(InvestmentInformationActivity.this, "请输入完整信息");
						}

					}
				});
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setExit();
			}
		});
	}

	/**
	 * Sends "parkid" for parks or "companyId" for companies, plus title, content, mark and userId.
	 * For example, if the first park is "A" with id "7" and the text shows "A", then "7" is sent.
	 * Any other name keeps the id that onActivityResult stored.
	 */
	protected void sendPublishRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "正在发布,请稍候...");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		if (type.equals("park")) {
			// The match is by displayed name, so a name shown by the default first entry maps back
			// to its id here.
			if (tvParkName.getText().toString().equals(parkNameList.get(0).getParkName())) {
				parkId = parkNameList.get(0).getParkId();
				L.i("InvestmentInformation", parkId+"parkId");
			}
			rawParams.put("parkid", parkId);
		} else if(type.equals("company")){
			if (tvParkName.getText().toString().equals(companyNameList.get(0).getCompanyName())) {
				parkId = companyNameList.get(0).getCompanyId();
			}
			rawParams.put("companyId", parkId);
		}
		rawParams.put("title", etTitle.getText().toString());
		rawParams.put("content", etContent.getText().toString());
		// Sends the top bar title that came in through the "toptitle" extra.
		rawParams.put("mark",topTitle);
		rawParams.put("userId", PreferencesUtils.getString(this, "userId"));
		LReqEntity entity = new LReqEntity(
				"http://www.app-server.example/app/?c=park&a=parkxinxi", rawParams);
		// Request id 2 sends the response to getPublishResultJson.
		handler.startLoadingData(entity, 2);
	}

	private void initView() {
		btnInput = (Button) findViewById(R.id.intro_btn_input);
		etTitle = (EditText) findViewById(R.id.information_et_title);
		etContent = (EditText) findViewById(R.id.information_et_content);
		tvParkName = (TextView) findViewById(R.id.information_tv_parkname);
		imgSelect = (ImageView) findViewById(R.id.img_select);
		relayoutSelect = (RelativeLayout) findViewById(R.id.re_parkname_select);
		// Created once and reused as the loading dialog for every request, so it must exist before
		// the first request is sent.
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		tvParkNameText = (TextView) findViewById(R.id.tv_parkname);
		if(type.equals("company")){
			tvParkNameText.setText("企 业");
			tvParkName.setHint("请选择企业");
		}
	}

	/**
	 * Sends only the userId. The company endpoint uses request id 3 and the park endpoint uses
	 * request id 4.
	 */
	private void sendParkNameRequest() {
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("userId", PreferencesUtils.getString(this, "userId"));
		if (type.equals("company")) {
			LReqEntity entity = new LReqEntity(
					"http://www.app-server.example/app/?c=park&a=companyxinxi",
					rawParams);
			handler.startLoadingData(entity, 3);
		} else if(type.equals("park")){
			LReqEntity entity = new LReqEntity(
					"http://www.app-server.example/app/?c=park&a=fabuxinxi",
					rawParams);
			handler.startLoadingData(entity, 4);
		}
	}

	/**
	 * Dismisses the loading dialog for each known request id and also when msg is null. An unknown
	 * id with a non-null msg leaves the dialog showing.
	 */
	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		if (msg != null) {
			if (requestId == 4) {
				mProgressDialog.dismiss();
				L.i("InvestmentInformationActivity", msg.getStr()+"园区名称");
				getParkNameJson(msg.getStr());
			} else if (requestId == 3) {
				mProgressDialog.dismiss();
				getCompanyNameJson(msg.getStr());
			} else if (requestId == 2) {
				mProgressDialog.dismiss();
				getPublishResultJson(msg.getStr());
				L.i("InvestmentInformationActivity", msg.getStr()+"发布返回结果");
			}
		} else {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Compares status with the success and failure constants. On success, "nume" is saved under
	 * the "publish" preference. Both outcomes open MainActivity. Any other status does nothing,
	 * and parse errors are only printed.
	 */
	private void getPublishResultJson(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			if (status
					.equals(ConstantValues.PARK_INVESTINFO_PUBLISH_CODESUCCESS)) {
				String nume = jsonObject.getString("nume");
				PreferencesUtils.putString(this, "publish", nume);
				T.ss(this, "发布成功");
				startActivity(new Intent(this, MainActivity.class));
			} else if (status
					.equals(ConstantValues.PARK_INVESTINFO_PUBLISH_CODEFAILUER)) {
				T.ss(this, "发布失败");
				startActivity(new Intent(this, MainActivity.class));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	// 获得园区名称列表
	private void getParkNameJson(String json) {
		try {
			ParkNameEntity parkNameEntity = GsonUtil.getInstance().json2Bean(
					json, ParkNameEntity.class);
			parkNameList = parkNameEntity.getParknamelist();
			if (parkNameList == null || parkNameList.size() == 0) {
				T.ss(this, "您还未发不过园区基本信息,请先发布园区基本信息");
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
			} else {
				spinnerHandler.sendEmptyMessage(2);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获得企业名称列表
	private void getCompanyNameJson(String json) {
		// Mirrors the park parser, but posts message 1 so the first company is shown.
		try {
			CompanyNameEntity companyNameEntity = GsonUtil.getInstance()
					.json2Bean(json, CompanyNameEntity.class);
			companyNameList = companyNameEntity.getCompanynamelist();
			if (companyNameList == null || companyNameList.size() == 0) {
				T.ss(this, "您还未发不过企业基本信息,请先发布企业基本信息");
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
				finish();
			} else {
				spinnerHandler.sendEmptyMessage(1);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Message 1 shows the first company and message 2 shows the first park. The name goes into the
	 * text and the id into the tag; onActivityResult later overwrites only the text.
	 */
	private Handler spinnerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				tvParkName.setText(companyNameList.get(0).getCompanyName());
				tvParkName.setTag(companyNameList.get(0).getCompanyId());
				break;
			case 2:
				tvParkName.setText(parkNameList.get(0).getParkName());
				tvParkName.setTag(parkNameList.get(0).getParkId());
				L.i("InvestmentInformationActivity", tvParkName.getTag()+"tag");
			default:
				break;
			}

		}
	};

	/**
	 * The select row opens the pick list and the input button starts voice entry.
	 */
	private void initEvent() {
		btnInput.setOnClickListener(this);
		relayoutSelect.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.re_parkname_select:
			Intent intent = new Intent(this, ParkNameSelectActivity.class);
			if (type.equals("park")) {
				intent.putParcelableArrayListExtra("parknamelist",
						parkNameList);
				intent.putExtra("type", type);
			} else if (type.equals("company")) {
				intent.putParcelableArrayListExtra("companynamelist",
						companyNameList);
				intent.putExtra("type", type);
			}
			startActivityForResult(intent, 1);
			break;
		case R.id.intro_btn_input:
			VoiceUtils voiceUtils = new VoiceUtils(this, etContent);
			voiceUtils.getVoice();
			break;

		default:
			break;
		}

	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the leave prompt and stays; other keys go on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			setExit();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The prompt's confirm button opens MainActivity, then dismisses the prompt.
	 */
	protected void setExit() {
		PromptDialog.setDialog(this, "信息尚未发布.确认离开吗?",
				Gravity.CENTER, R.layout.dialog_tips_mid, R.id.tvId, 0);
		PromptDialog.btnConfirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(InvestmentInformationActivity.this, MainActivity.class));
				PromptDialog.tipsDialog.dismiss();
			}
		});
	}

	/**
	 * Any RESULT_OK is accepted regardless of request code. For both types the result is read from
	 * the "parkname" and "parkid" extras.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			tvParkName.setText(data.getStringExtra("parkname"));
			parkId = data.getStringExtra("parkid");
		}
	}

}
