/*
 * Publishes a company joining one of the user's parks, uploading logo images passed in through the
 * intent extra "show". On creation it requests the user's park list as request 1. The reply is
 * parsed into parkNameList and the first park is shown by default; if there are none, the user is
 * sent to MainActivity. Picking a park in ParkNameSelectActivity sets parkId through
 * onActivityResult. Publishing uploads the images with the park id on a worker thread via LCaller.
 * onCallBack, registered in onLCreate, parses a reply's status and posts to callBackHander, which
 * handles the dialog, toast and navigation work.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrevia.MainActivity;
import com.valrevia.R;
import com.valrevia.entity.ParkNameEntity;
import com.valrevia.entity.parknamelist;
import com.valrevia.handler.LCaller;
import com.valrevia.handler.LFileEntity;
import com.valrevia.handler.LFileType;
import com.valrevia.handler.LReqEncode;
import com.valrevia.handler.MyHandler;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.ImageUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.PromptDialog;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 发布界面中的企业界面
 */
public class CompanyJoinActivity extends LActivity implements View.OnClickListener, LCaller.CallBackListener{
	private ImageView imgPicShow;//显示已选的图片
	private ImageView imgselectPic;//选择图片
	private ImageView imgSelectPicTwo;
	private TextView tvPicNumber;//标注已选择几张图片
	private TextView tvRemindSelect;//提示用户去选择图片
	private TextView tvParkName;
	private RelativeLayout reParkNameSelect;
	public static final String CURRENT_ACTIVITY = "CompanyJoinActivity";
	/**
	 * Replaced wholesale by the park-list reply, so it can become null if the reply lacks the
	 * list; getParkNameJson checks for that.
	 */
	private ArrayList<parknamelist> parkNameList = new ArrayList<parknamelist>();
	/**
	 * Paths of the selected images, replaced in getShowPic by the intent extra, which may be
	 * absent and leave it null.
	 */
	private ArrayList<String> showImageList = new ArrayList<String>();
	private MyHandler handler;
	private LCaller lCaller;
	private Dialog mProgressDialog;
	/**
	 * Set only when a park is chosen in the selector; while empty, publishing falls back to the
	 * first listed park.
	 */
	private String parkId;
	
	/**
	 * Taken from a successful publish reply and read later by callBackHander, so it is set before
	 * message 9001 is posted.
	 */
	private String nume;//记录园区信息,用于记录发布状态
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.publish_company_join);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		lCaller = new LCaller();
		// Registering this activity as the listener is what routes replies into onCallBack.
		lCaller.setCallBackListener(this);
		initTopBar();
		initView();
		initEvent();
		// Must run after initView, because it toggles and fills the views found there.
		getShowPic();//获得发布用的图片
		sendParkNameRequest();
	}
	private void initView() {
		imgPicShow = (ImageView) findViewById(R.id.company_join_showpic);
		imgselectPic = (ImageView) findViewById(R.id.company_join_select);
		imgSelectPicTwo = (ImageView) findViewById(R.id.company_join_select_two);
		tvPicNumber = (TextView) findViewById(R.id.company_join_picnumber);
		tvRemindSelect = (TextView) findViewById(R.id.company_join_tv_remind_selelct);
		tvParkName = (TextView) findViewById(R.id.companyjoin_tv_parkname);
		reParkNameSelect = (RelativeLayout) findViewById(R.id.re_parkname_select);
		mProgressDialog = new Dialog(CompanyJoinActivity.this, R.style.theme_dialog_alert);
	}
	private void initEvent() {
		imgselectPic.setOnClickListener(this);
		imgSelectPicTwo.setOnClickListener(this);
		reParkNameSelect.setOnClickListener(this);
	}
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("入驻企业");
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setExit();
			}
		});
		topBarView.showPublish();
		topBarView.setTvPublish("发布");
		topBarView.mTopPublish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Images are checked before parks, so when both are missing only the logo prompt
				// is shown.
				if (showImageList != null && showImageList.size() !=0) {
					if (parkNameList != null && parkNameList.size()!= 0) {
						if (parkNameList != null && parkNameList.size() > 0 && showImageList.size() > 0) {
							sendPublishRequest(showImageList);
						}
					}else {
						T.ss(CompanyJoinActivity.this, "请选择园区");
					}
				}else {
					T.ss(CompanyJoinActivity.this, "请选择公司Logo");
				}
			}
		});
	}
	/**
	 * 显示预览照片信息
	 */
	@SuppressWarnings("unchecked")
	private void getShowPic() {
		showImageList = (ArrayList<String>) getIntent().getSerializableExtra("show");
		if (showImageList !=null && showImageList.size() > 0) {
			// With images, the picker prompt is hidden and only the first image is previewed,
			// scaled down; for example, three paths preview the first and the count text shows 3.
			imgselectPic.setVisibility(View.INVISIBLE);
			tvRemindSelect.setVisibility(View.INVISIBLE);
			imgPicShow.setImageBitmap(ImageUtil.getSmallBitmap(showImageList.get(0)));
			tvPicNumber.setText("已选择"+ showImageList.size() +"张图片");
			
		}else {
			// Without images, the count and the second selector are hidden, leaving only the first
			// selector visible.
			tvPicNumber.setVisibility(View.INVISIBLE);
			imgSelectPicTwo.setVisibility(View.INVISIBLE);
		}
	}
	
	
	/**
	 * 发送园区名称请求
	 */
	private void sendParkNameRequest() {
		HashMap<String, String> map2 = new HashMap<String, String>();
		// The userId stored in preferences limits the park list to this user.
		map2.put("userId", PreferencesUtils.getString(this, "userId"));
		LReqEntity entity2 = new LReqEntity("http://www.server.example/app/?c=park&a=fabuxinxi", map2);
		handler.startLoadingData(entity2, 1);
	}

	@Override
	public void onResultHandler(LMessage msg, int requestCode) {
		super.onResultHandler(msg, requestCode);
		if (msg != null) {
			switch (requestCode) {
			case 1:
				getParkNameJson(msg.getStr());
				break;
			}
		}else {
			mProgressDialog.dismiss();
		}
		
	}
	
	//解析json
	private void getParkNameJson(String str) {
		try {
			ParkNameEntity json2Bean = GsonUtil.getInstance().json2Bean(str, ParkNameEntity.class);
			parkNameList = json2Bean.getParknamelist();
			// With no parks there is nothing to attach the company to, so the user is toasted,
			// sent to MainActivity and this screen closes.
			if (parkNameList == null || parkNameList.size() == 0) {
				T.ss(CompanyJoinActivity.this, "您还未发不过园区基本信息,请先发布园区基本信息");
				Intent intentBack = new Intent(CompanyJoinActivity.this, MainActivity.class);
				startActivity(intentBack);
				finish();
			}else {
				// Message 2 is the only case spinnerHandler handles; it sets the default park
				// label.
				spinnerHandler.sendEmptyMessage(2);
			}
		} catch (Exception e) {
			// Any parse failure, including a null entity, is only logged, and the park label stays
			// unset.
			e.printStackTrace();
		}
	}
	
	
	//根据解析数据结果,如果成功,在此处设置
	private Handler spinnerHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 2:
				// The tag carries the park id next to the shown name; index 0 exists because this
				// message is sent only for a non-empty list.
				tvParkName.setText(parkNameList.get(0).getParkName());
				tvParkName.setTag(parkNameList.get(0).getParkId());
				L.i("ComanyJoinaCTIVITY", tvParkName.getTag() + "tag");
				break;
			}
		};
	};


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.company_join_select:
			//跳转到选择为片界面
			Intent intent2 = new Intent(this, SelectPictureActivity.class);
			// The CURRENT_ACTIVITY extra tells the picker which screen launched it.
			intent2.putExtra("CURRENT_ACTIVITY", CURRENT_ACTIVITY);
			startActivity(intent2);
			break;
		case R.id.company_join_select_two:
			// Keeps the viewer from opening with no images; this button is also hidden in that
			// case by getShowPic.
			if (showImageList !=null && showImageList.size() > 0) {
				Intent intent3 = new Intent(this, ShowPictureActivity.class);
				intent3.putExtra("intent_selected_picture", showImageList);
				intent3.putExtra("CURRENT_ACTIVITY", CURRENT_ACTIVITY);
				startActivity(intent3);
			}
			break;
		case R.id.re_parkname_select:
			Intent intent = new Intent(this,ParkNameSelectActivity.class);
			// Passes the loaded parks so the selector can list them; the chosen "parkname" and
			// "parkid" come back in onActivityResult.
			intent.putParcelableArrayListExtra("parknamelist", parkNameList);
			intent.putExtra("type", "park");
			startActivityForResult(intent, 1);
			break;
		}
	}
	
	private void sendPublishRequest(final ArrayList<String> showImageList) {
		// The dialog is shown on the main thread before the worker starts and is also passed to
		// doUploadFile.
		HelperUtil.customDialogShow(mProgressDialog, CompanyJoinActivity.this, "正在发布...");
		// The upload runs off the main thread because Android does not allow network I/O on it.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				HashMap<String, String> map = new HashMap<String, String>();
				if (TextUtils.isEmpty(parkId)) {
					// Falls back to the first park, which is also the label's default, so the id
					// sent matches the name shown when the user never picked one.
					parkId = parkNameList.get(0).getParkId();
				}
				map.put("parkid", parkId);
				map.put("userId", PreferencesUtils.getString(CompanyJoinActivity.this, "userId"));
				List<LFileEntity> lFileEntity = new ArrayList<LFileEntity>();
				for(int i=0; i < showImageList.size(); i++) {
					// Each part gets the index plus the DateTime() string in its file name and
					// field, for example "image_1…jpg" under "companyimag1" for the second image.
					lFileEntity.add(new LFileEntity("image_"+ i+ HelperUtil.DateTime()+".jpg", new File(showImageList.get(i)),
							LFileType.JPEG, "companyimag"+i));
				}
				try {
					LCaller.doUploadFile("http://www.server.example/app/?c=park&a=parkcompany", map, lFileEntity, LReqEncode.UTF8, mProgressDialog);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	@Override
	public void onCallBack(String msg) {
		L.i("CompanyJoinActivity", msg+"企业入驻返回");
		try {
			JSONObject pJsonObject = new JSONObject(msg);
			String status = pJsonObject.getString("status");
			// Only the two known statuses are acted on; each is turned into a handler message for
			// main-thread work.
			if(status.equals(ConstantValues.PARK_MSG_PUBLISH_CODESUCCESS)) {
				nume = pJsonObject.getString("nume");
				callBackHander.sendEmptyMessage(9001);
			} else if(status.equals(ConstantValues.PARK_MSG_PUBLISH_CODEFAILUER)) {
				callBackHander.sendEmptyMessage(9002);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A reply that is not JSON or lacks "status" only logs the error and dismisses the
			// dialog.
			mProgressDialog.dismiss();
		}
	}
	/**
	 * Created in a field initializer on the main thread, so its messages run there, where the
	 * views and dialog can be touched.
	 */
	private Handler callBackHander = new Handler(){
		public void handleMessage(Message msg) {
			Intent intent;
			switch (msg.what) {
			case 9001:
				// Stores "nume" under "publish" before returning to MainActivity.
				PreferencesUtils.putString(CompanyJoinActivity.this, "publish", nume);
				mProgressDialog.dismiss();
				T.ss(CompanyJoinActivity.this, "发布成功");
				intent = new Intent(CompanyJoinActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
				break;
			case 9002:
				mProgressDialog.dismiss();
				T.ss(CompanyJoinActivity.this, "发布失败,请重新发布...");
				break;
			}
		};
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event triggers the prompt, so holding the key does not stack
		// dialogs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setExit();
		}
		return false;
	}
	
	/**
	 * 提示对话框退出
	 */
	protected void setExit() {
		// PromptDialog exposes btnConfirm and tipsDialog statically, so the confirm listener is
		// attached right after the dialog is set up.
		PromptDialog.setDialog(this, "信息尚未发布.确认离开吗?", Gravity.CENTER, R.layout.dialog_tips_mid, R.id.tvId, 0);
		PromptDialog.btnConfirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intentBack = new Intent(CompanyJoinActivity.this, MainActivity.class);
				startActivity(intentBack);
				PromptDialog.tipsDialog.dismiss();
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK changes the park; a cancelled selection keeps the previous label and
		// parkId.
		if (resultCode == RESULT_OK) {
			tvParkName.setText(data.getStringExtra("parkname"));
			parkId = data.getStringExtra("parkid");
			L.i("CompanyJoinActivity", parkId + "parkId");
		}
	}
}
