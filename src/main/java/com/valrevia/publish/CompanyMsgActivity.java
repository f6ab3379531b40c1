/*
 * Collects a company's basic profile (name, phone, joined park, address, intro and picture paths)
 * and uploads it as one multipart request. The form's text is saved to preferences before opening
 * the picture screens and restored on creation, while the picture list comes from the launching
 * intent's "show" extra. The intro is edited in a separate screen and returned through
 * onActivityResult. Publishing uploads on a worker thread; the response reaches onCallBack, which
 * parses it and posts to a handler that navigates home and clears the drafts on success. Leaving
 * through either back control asks for confirmation and also clears the drafts.
 */
package com.valrevia.publish;

import android.app.Activity;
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
import com.valrevia.handler.LCaller;
import com.valrevia.handler.LFileEntity;
import com.valrevia.handler.LFileType;
import com.valrevia.handler.LReqEncode;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.ImageUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.PromptDialog;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.util.T;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业基本信息发布页面
 */

public class CompanyMsgActivity extends LActivity implements View.OnClickListener,
		LCaller.CallBackListener {
	/**
	 * Sent as the "CURRENT_ACTIVITY" extra to the picture screens so they can tell which page
	 * opened them.
	 */
	public static final String CURRENT_ACTIVITY = "CompanyMsgActivity";
	// 展示选择图片控件
	private ImageView imgPicShow;
	// 选择图片控件
	private ImageView imgselectPic;
	// 进入图片控件
	private ImageView imgSelectPicTwo;
	// 图片数控件
	private TextView tvPicNumber;
	// 设置选择了多少张图片
	private ArrayList<String> showImageList = new ArrayList<String>();
	// 选中图片提醒
	private TextView tvRemindSelect;
	// 填写公司名称控件
	private EditText etCompanyName;
	// 填写公司电话控件
	private EditText etCompanyTel;
	// 填写入驻园区名称控件
	private EditText etJoinParkName;
	// 填写公司地址控件
	private EditText etCompanyAddr;
	// 企业简介文本框
	private TextView tvCompanyIntro;
	// 企业简介整体控件
	private RelativeLayout relayoutIntro;
	// 发布按钮
	private Button btnPublish;
	/**
	 * Reset to null and then refilled from each response in onCallBack; only a non-null value lets
	 * the result reach the handler.
	 */
	private String status;
	/**
	 * Taken from the response's "nume" key and stored under "publish" when publishing succeeds.
	 */
	private String nume;
	/**
	 * Request code that links the intro editor's result back to this page in onActivityResult.
	 */
	private static final int COMPANY_INTRO_CODE = 3;

	// 请求回调
	private LCaller lCaller;
	/**
	 * Created in initView, shown while uploading, passed to doUploadFile, and dismissed in
	 * onCallBack and onDestroy.
	 */
	private Dialog mProgressDialog;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.publish_companymsg);
		// 添加到栈
		ExitApplication.addActivity(this);
		// 初始化回调
		lCaller = new LCaller();
		// Registers this page as the listener, so upload responses arrive in onCallBack.
		lCaller.setCallBackListener(this);
		// initView must run before initEvent, getShowPic and getTvData, because all three use the
		// views it finds.
		initTopBar();
		initView();
		initEvent();
		getShowPic();
		// Restores the drafted text fields after the picture state is set up.
		getTvData();
	}

	// 初始化控件
	private void initView() {
		imgPicShow = (ImageView) findViewById(R.id.companymsg_showpic);
		imgselectPic = (ImageView) findViewById(R.id.companymsg_select);
		imgSelectPicTwo = (ImageView) findViewById(R.id.companymsg_select_two);

		tvPicNumber = (TextView) findViewById(R.id.companymsg_picnumber);
		tvRemindSelect = (TextView) findViewById(R.id.tv_remind_selelct);
		etCompanyName = (EditText) findViewById(R.id.companymsg_etname);
		etJoinParkName = (EditText) findViewById(R.id.companymsg_etjoinpark);
		etCompanyAddr = (EditText) findViewById(R.id.companymsg_etaddr);
		etCompanyTel = (EditText) findViewById(R.id.companymsg_ettel);
		tvCompanyIntro = (TextView) findViewById(R.id.companymsg_tvintro);

		relayoutIntro = (RelativeLayout) findViewById(R.id.companymsg_parkintro);

		btnPublish = (Button) findViewById(R.id.companymsg_btn_publish);

		// The dialog is only built here; HelperUtil.customDialogShow fills and shows it when
		// publishing.
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("企业基本信息");
		// The top-bar back arrow opens the same leave-confirmation as the hardware back key.
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setExit();
			}
		});
	}

	// 初始化监听事件
	private void initEvent() {
		imgselectPic.setOnClickListener(this);
		imgSelectPicTwo.setOnClickListener(this);
		relayoutIntro.setOnClickListener(this);
		btnPublish.setOnClickListener(this);
	}

	// 设置选中图片显示
	private void getShowPic() {
		// Replaces the field with the launching intent's extra, so the list becomes null when
		// "show" is absent; later uses check for null.
		showImageList = (ArrayList<String>) getIntent().getSerializableExtra(
				"show");
		// With, say, 3 paths, the picker icon and the hint are hidden, the first path is shown as
		// a thumbnail, the label gives the count 3, and the second icon stays visible to open the
		// viewer. With no paths, the count label and the viewer icon are hidden instead.
		if (showImageList != null && showImageList.size() > 0) {
			imgselectPic.setVisibility(View.INVISIBLE);
			tvRemindSelect.setVisibility(View.INVISIBLE);
			imgPicShow.setImageBitmap(ImageUtil.getSmallBitmap(showImageList.get(0)));
			tvPicNumber.setText("已选择" + showImageList.size() + "张图片");
		} else {
			tvPicNumber.setVisibility(View.INVISIBLE);
			imgSelectPicTwo.setVisibility(View.INVISIBLE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 选择图片点击
		case R.id.companymsg_select:
			Intent intentselect = new Intent(this, SelectPictureActivity.class);
			intentselect.putExtra("CURRENT_ACTIVITY",
					CompanyMsgActivity.CURRENT_ACTIVITY);
			startActivity(intentselect);
			// The text fields are stored so getTvData can put them back when this page is created
			// again.
			saveTempData();
			break;

		// 点击去显示图片界面
		case R.id.companymsg_select_two:
			// The viewer opens only when there is at least one selected picture; otherwise the tap
			// does nothing.
			if (showImageList != null && showImageList.size() > 0) {
				Intent intentshow = new Intent(this, ShowPictureActivity.class);
				intentshow.putExtra("intent_selected_picture", showImageList);
				intentshow.putExtra("CURRENT_ACTIVITY",
						CompanyMsgActivity.CURRENT_ACTIVITY);
				startActivity(intentshow);
				saveTempData();
			}

			break;

		// 点击进入企业简介界面
		case R.id.companymsg_parkintro:
			// 跳转到企业简介编辑界面
			Intent intentintro = new Intent(this,
					PublishParkSummaryActivity.class);
			intentintro.putExtra("toptitle", "企业简介");
			// Passes the current intro so the editor starts from the existing text.
			intentintro.putExtra("parkmsgcontent", tvCompanyIntro.getText()
					.toString());
			startActivityForResult(intentintro, COMPANY_INTRO_CODE);
			break;

		// 发布企业信息
		case R.id.companymsg_btn_publish:
			// The park name is optional. Name, address, phone, intro and at least one picture are
			// required, and because the text is trimmed, a field holding only spaces counts as
			// empty.
			if (TextUtils.isEmpty(etCompanyName.getText().toString().trim())
					|| TextUtils.isEmpty(etCompanyAddr.getText().toString()
							.trim())
					|| TextUtils.isEmpty(etCompanyTel.getText().toString()
							.trim())
					|| TextUtils.isEmpty(tvCompanyIntro.getText().toString()
							.trim()) || showImageList == null
					|| showImageList.size() == 0) {
				T.ss(this, "请按要求输入完整信息");
				return;
			}
			sendPublishRequest(showImageList);
			break;

		}

	}

	// 页面数据保存
	private void saveTempData() {
		String companyNameStr = etCompanyName.getText().toString().trim();
		String parkNameStr = etJoinParkName.getText().toString().trim();
		String companyAddrStr = etCompanyAddr.getText().toString().trim();
		String companyTelStr = etCompanyTel.getText().toString().trim();
		String companyIntroStr = tvCompanyIntro.getText().toString().trim();

		// Trimmed values are stored under fixed keys that getTvData and removeTempData also use.
		PreferencesUtils.putString(this, "companyNameStr", companyNameStr);
		PreferencesUtils.putString(this, "parkNameStr", parkNameStr);
		PreferencesUtils.putString(this, "companyAddrStr", companyAddrStr);
		PreferencesUtils.putString(this, "companyTelStr", companyTelStr);
		PreferencesUtils.putString(this, "companyIntroStr", companyIntroStr);

	}

	// 页面数据返回显示
	private void getTvData() {
		// The empty default means a first visit, or a visit after removeTempData, shows blank
		// fields.
		String tempCompanyName = PreferencesUtils.getString(this,
				"companyNameStr", "");
		String tempParkName = PreferencesUtils.getString(this, "parkNameStr", "");
		String tempCompanyAddr = PreferencesUtils.getString(this,
				"companyAddrStr", "");
		String tempCompanyTel = PreferencesUtils.getString(this,
				"companyTelStr", "");
		String tempCompanyIntro = PreferencesUtils.getString(this,
				 "companyIntroStr", "");

		etCompanyName.setText(tempCompanyName);
		etJoinParkName.setText(tempParkName);
		etCompanyAddr.setText(tempCompanyAddr);
		etCompanyTel.setText(tempCompanyTel);
		tvCompanyIntro.setText(tempCompanyIntro);
	}

	/**
	 * Overwrites the keys with empty strings rather than deleting them, so the next restore shows
	 * blank fields.
	 */
	private void removeTempData() {
		PreferencesUtils.putString(this, "companyNameStr", "");
		PreferencesUtils.putString(this, "parkNameStr", "");
		PreferencesUtils.putString(this, "companyAddrStr", "");
		PreferencesUtils.putString(this, "companyTelStr", "");
		PreferencesUtils.putString(this, "companyIntroStr", "");
	}


	/**
	 * 发送发布企业信息请求
	 * 
	 * @param urls
	 */
	private void sendPublishRequest(final ArrayList<String> urls) {
		// The progress dialog is shown on the UI thread before the worker thread starts.
		HelperUtil.customDialogShow(this.mProgressDialog, this, "正在发布...");
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 添加默认的键值对
				final HashMap<String, String> rawParams = new HashMap<String, String>();
				// These values are sent untrimmed, unlike the copies saved by saveTempData.
				rawParams.put("companyName",
						etCompanyName.getText().toString());
				rawParams.put("companyPhone",
						etCompanyTel.getText().toString());
				rawParams.put("companyAddr",
						etCompanyAddr.getText().toString());
				rawParams.put("companyIntro",
						tvCompanyIntro.getText().toString());
				String joinParkNameStr = etJoinParkName.getText().toString();
				// A blank park name is replaced by a fixed placeholder text, which is sent under
				// the "parkId" key.
				if (joinParkNameStr.equals("")) {
					joinParkNameStr = "暂未入驻园区";
				}
				rawParams.put("parkId",
						joinParkNameStr);
				
				// The user id is read from preferences under "userId" and sent with every publish.
				rawParams.put("userId", PreferencesUtils.getString(
						CompanyMsgActivity.this, "userId"));
				
				final List<LFileEntity> list = new ArrayList<LFileEntity>();
				// Each path becomes a JPEG part named "parkPic" plus its index, with a file name
				// built from "image_", the index and HelperUtil.DateTime(); for example, two paths
				// give the parts parkPic0 and parkPic1.
				for (int i = 0; i < urls.size(); i++) {
					list.add(new LFileEntity("image_" + i + HelperUtil.DateTime()
							+ ".jpg", new File(urls.get(i)), LFileType.JPEG, "parkPic"+i));
				}
				// Any exception from the upload is caught and printed, so the worker thread ends
				// without posting a result.
				try {
					LCaller.doUploadFile(
							"http://api.publish.example/app/?c=park&a=companyfabu",
							rawParams, list, LReqEncode.UTF8,
							mProgressDialog);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	@Override
	public void onCallBack(String data) {
		mProgressDialog.dismiss();
		// Clearing status here stops a value left from an earlier response from being acted on
		// when this response fails to parse.
		status = null;
		try {
			JSONObject jsonObject = new JSONObject(data);
			// getString throws when a key is missing, so both "status" and "nume" must be present
			// for the parse to finish.
			status = jsonObject.getString("status");
			nume = jsonObject.getString("nume");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		System.out.println("ParkMsgActivity响应码" + data + "msg");
		mProgressDialog.dismiss();
		// 响应无法解析时 status 可能仍为空
		if (status == null) {
			return;
		}
		// Only the success and failure codes are handled; any other status is ignored. Posting to
		// callBackHander moves the toasts and navigation onto the thread that created the handler.
		if (status.equals(ConstantValues.PARK_MSG_PUBLISH_CODESUCCESS)) {
			callBackHander.sendEmptyMessage(901);
		} else if (status.equals(ConstantValues.PARK_MSG_PUBLISH_CODEFAILUER)) {
			callBackHander.sendEmptyMessage(902);
		}
	}
	
	/**
	 * Created during construction of the activity, so it runs its messages on that thread's
	 * looper. Code 901 means success and 902 means failure.
	 */
	private Handler callBackHander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 901:
				// Saves the returned "nume" value under "publish" before going to the main screen.
				PreferencesUtils.putString(CompanyMsgActivity.this,
						"publish", nume);
				startActivity(new Intent(CompanyMsgActivity.this,
						MainActivity.class));
				// The drafts are cleared only on success, so after a failure the form keeps its
				// saved contents.
				removeTempData();
				T.ss(CompanyMsgActivity.this, "发布成功");
				break;
			case 902:
				T.ss(CompanyMsgActivity.this, "发布失败,请重新发布...");
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down event, where the repeat count is 0, opens the dialog, so holding
		// the key does not open it again. The method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			setExit();
		}
		return false;
	}

	protected void setExit() {
		// setDialog must run first because it fills the static btnConfirm and tipsDialog used
		// below.
		PromptDialog.setDialog(this, "信息尚未发布.确认离开吗?", Gravity.CENTER,
				R.layout.dialog_tips_mid, R.id.tvId, 0);
		PromptDialog.btnConfirm.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) {
				// Confirming starts MainActivity with a new intent, clears the drafts and closes
				// the prompt.
				startActivity(new Intent(CompanyMsgActivity.this,
						MainActivity.class));
				removeTempData();
				PromptDialog.tipsDialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled editor leaves the intro unchanged, and data is read only when the result is
		// RESULT_OK.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case COMPANY_INTRO_CODE:
				// 获取企业简介内容
				String companyIntroStr = data.getStringExtra("companyIntro");
				// 显示到文本框上
				tvCompanyIntro.setText(companyIntroStr);
				// The intro is also saved right away, so it survives trips to the picture screens.
				PreferencesUtils.putString(this, "companyIntroStr", companyIntroStr);

				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed so it is not left open after the activity is destroyed, for
		// example while an upload is still running.
		mProgressDialog.dismiss();
	}

}
