/*
 * Collects a park's details in a form and publishes them, with the selected images, to a server as
 * a multipart upload. The park type comes from a popup, the city from a three-wheel
 * province/city/county dialog, and the intro and advantage texts from an editor screen opened for
 * a result. Image paths arrive in the "show" intent extra. Draft values are written to preferences
 * before the picture screens open, restored when the activity is created, and cleared after a
 * successful publish or a confirmed exit. Publishing runs the upload on a worker thread; the
 * response reaches onCallBack, which parses the status and posts message 901 or 902 to a Handler
 * that does the follow-up UI work.
 */
package com.valrevia.publish;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.wheelview.AbstractWheelTextAdapter;
import com.wheelview.AddressData;
import com.wheelview.ArrayWheelAdapter;
import com.wheelview.MyAlertDialog;
import com.wheelview.OnWheelChangedListener;
import com.wheelview.WheelView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the single click listener for every form view and for the type popup entries, and as
 * the LCaller callback receiver for the publish response.
 */
public class ParkMsgActivity extends LActivity implements View.OnClickListener, LCaller.CallBackListener {
	private EditText etParkName, etArea, etAddr, etTel;
	private TextView tvCity;
	private RelativeLayout reParkType, reParkIntro, reCitySelect;
	private RelativeLayout reAreaAdvantage;
	/**
	 * item1 to item4 are the popup entries, looked up only when initPopupWindow first inflates the
	 * popup.
	 */
	private TextView item1, item2, item3, item4, tvParkType,tvParkIntro, tvAdvantage, tvPicNumber, tvRemindSelect;
	private ImageView imgPicShow, imgselectPic, imgSelectPicTwo;
	private Dialog mProgressDialog;
	/**
	 * Passed as the "CURRENT_ACTIVITY" extra to both picture screens, so each one receives the
	 * same tag.
	 */
	public static final String CURRENT_ACTIVITY = "ShowPictureActivity";
	private Button btnPublish;
	/**
	 * Request codes matched in onActivityResult to tell which editor result came back, so the two
	 * values must differ.
	 */
	private static final int PARK_INTRO_CODE = 1, PARK_ADVANTAGE = 2;
	private PopupWindow popuWinddow;
	/**
	 * Replaced in getShowPic by the list from the intent, so it can become null when the extra is
	 * absent; every use checks for null first.
	 */
	private ArrayList<String> showImageList = new ArrayList<String>();
	private View contentView;
	private LCaller lCaller;
	/**
	 * status and nume hold the fields of the last parsed response; cityTxt is rebuilt by the wheel
	 * listeners and read by the city dialog's Save button.
	 */
	private String status, nume, cityTxt;
	private Bitmap bitmap;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		// The layout must be set before initView calls findViewById, and the views must exist
		// before initEvent, getShowPic and getTvData use them.
		setContentView(R.layout.publish_parkmsg);
		ExitApplication.addActivity(this); // 记录Activity,便于退出程序
		// The callback listener is registered before any upload can start, so every response is
		// routed to onCallBack.
		lCaller = new LCaller();
		lCaller.setCallBackListener(this);
		initView();
		initTopBar();
		initEvent();
		try {
			getShowPic();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs last so saved draft values overwrite the layout's default text, including the texts
		// saved before the user left for a picture screen.
		getTvData();
	}

	private void initView() {

		// 园区名称
		etParkName = (EditText) findViewById(R.id.parkmsg_etname);
		// 占地面积
		etArea = (EditText) findViewById(R.id.parkmsg_etarea);
		// 城市选择
		tvCity = (TextView) findViewById(R.id.parkmsg_tvcity);
		// 详细地址
		etAddr = (EditText) findViewById(R.id.parkmsg_etaddr);
		// 联系电话
		etTel = (EditText) findViewById(R.id.parkmsg_ettel);
		reParkType = (RelativeLayout) findViewById(R.id.parkmsg_parktype);
		reParkIntro = (RelativeLayout) findViewById(R.id.parkmsg_parkintro);
		reCitySelect = (RelativeLayout) findViewById(R.id.parkmsg_relayout_city);
		reAreaAdvantage = (RelativeLayout) findViewById(R.id.parkmsg_advantage);
		btnPublish = (Button) findViewById(R.id.parkmsg_btn_publish);
		tvParkType = (TextView) findViewById(R.id.tv_parktype);
		tvParkIntro = (TextView) findViewById(R.id.parkmsg_tvintro);
		tvAdvantage = (TextView) findViewById(R.id.parkmsg_tvadvantage);
		imgPicShow = (ImageView) findViewById(R.id.parkmsg_showpic);
		imgselectPic = (ImageView) findViewById(R.id.parkmsg_select);
		imgSelectPicTwo = (ImageView) findViewById(R.id.parkmsg_select_two);
		tvPicNumber = (TextView) findViewById(R.id.parkmsg_picnumber);
		tvRemindSelect = (TextView) findViewById(R.id.tv_remind_selelct);
		// One dialog instance is reused for every publish: shown in sendPublishRequest, handed to
		// the upload call, and dismissed in onCallBack.
		mProgressDialog = new Dialog(ParkMsgActivity.this,
				R.style.theme_dialog_alert);
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView)findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("园区基本信息");
		// The top-bar back arrow and the hardware back key both go through the setExit
		// confirmation instead of closing directly.
		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setExit();
			}
		});
	}

	private void initEvent() {
		btnPublish.setOnClickListener(this);
		reParkType.setOnClickListener(this);
		reParkIntro.setOnClickListener(this);
		reAreaAdvantage.setOnClickListener(this);
		imgselectPic.setOnClickListener(this);
		imgSelectPicTwo.setOnClickListener(this);
		reCitySelect.setOnClickListener(this);
	}

	// 得到选择的图片
	private void getShowPic() throws IOException {

		// The unchecked cast yields null when the extra is missing; the branch below treats null
		// and an empty list the same way.
		showImageList = (ArrayList<String>) getIntent().getSerializableExtra(
				"show");
		// With images, the picker prompt is hidden, the first path is shown as a downscaled
		// thumbnail and the count is written, for example 3 paths give a count text of 3. Without
		// images, the count and the second button that opens the preview are hidden instead.
		if (showImageList != null && showImageList.size() > 0) {
			imgselectPic.setVisibility(View.INVISIBLE);
			tvRemindSelect.setVisibility(View.INVISIBLE);
			imgPicShow.setImageBitmap(ImageUtil.getSmallBitmap(showImageList
					.get(0)));
			tvPicNumber.setText("已选择" + showImageList.size() + "张图片");
		} else {
			tvPicNumber.setVisibility(View.INVISIBLE);
			imgSelectPicTwo.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// These four ids exist only inside the popup, so a click on one of them means
		// initPopupWindow has already created popuWinddow. Each one writes a fixed type text and
		// closes the popup.
		case R.id.popup_kj:
			tvParkType.setText("高新园区");
			popuWinddow.dismiss();
			break;
		case R.id.popup_zy:
			tvParkType.setText("特色园区");
			popuWinddow.dismiss();
			break;
		case R.id.popup_gy:
			tvParkType.setText("工业园区");
			popuWinddow.dismiss();
			break;
		case R.id.popup_zbjd:
			tvParkType.setText("文化园区");
			popuWinddow.dismiss();
			break;
		// The draft is saved right after leaving for the picker, so the fields can be restored by
		// getTvData later. Intro and advantage are not saved here because onActivityResult already
		// stores them.
		case R.id.parkmsg_select:
			Intent intent = new Intent(ParkMsgActivity.this,
					SelectPictureActivity.class);
			intent.putExtra("CURRENT_ACTIVITY", CURRENT_ACTIVITY);
			startActivity(intent);
			// 暂存编辑数据
			saveTempData();
			break;
		case R.id.parkmsg_select_two:
			// The preview opens only when images exist, since ShowPictureActivity receives the
			// current list as its extra.
			if (showImageList != null && showImageList.size() > 0) {
				Intent intent1 = new Intent(ParkMsgActivity.this,
						ShowPictureActivity.class);
				intent1.putExtra("intent_selected_picture", showImageList);
				intent1.putExtra("CURRENT_ACTIVITY", CURRENT_ACTIVITY);
				startActivity(intent1);
				// 暂存编辑数据
				saveTempData();
			}
			break;
		case R.id.parkmsg_parktype:
			initPopupWindow(v);
			break;
		case R.id.parkmsg_relayout_city:
			// A new wheel view is built on every open. Cancel does nothing, and Save copies the
			// current cityTxt into the city field.
			View view = dialogm();
			MyAlertDialog dialog = new MyAlertDialog(ParkMsgActivity.this)
					.builder()
					.setTitle("城市选择")
					.setView(view)
					.setNegativeButton("取消",
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
								}
							});
			dialog.setPositiveButton("保存", new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Every occurrence of the placeholder string is removed from the joined
					// province, city and county text before it is shown.
					tvCity.setText(cityTxt.replaceAll("未设定", ""));
				}
			});
			dialog.show();
			break;
		case R.id.parkmsg_parkintro:
			// 选择园区简介
			Intent intentintro = new Intent(ParkMsgActivity.this,
					PublishParkSummaryActivity.class);
			// The title and the current text are passed along, so the editor opens prefilled; its
			// result returns under PARK_INTRO_CODE.
			intentintro.putExtra("toptitle", "园区简介");
			intentintro.putExtra("parkmsgcontent", tvParkIntro.getText()
					.toString());
			startActivityForResult(intentintro, PARK_INTRO_CODE);
			break;
		case R.id.parkmsg_advantage:
			Intent intentadv = new Intent(ParkMsgActivity.this,
					PublishParkSummaryActivity.class);
			intentadv.putExtra("toptitle", "区域优势");
			intentadv.putExtra("parkmsgcontent", tvAdvantage.getText()
					.toString());
			startActivityForResult(intentadv, PARK_ADVANTAGE);
			break;
		case R.id.parkmsg_btn_publish:
			// 查看用户是否输入完整数据
			if (TextUtils.isEmpty(etParkName.getText().toString().trim())
					|| TextUtils.isEmpty(etArea.getText().toString().trim())
					|| TextUtils.isEmpty(etAddr.getText().toString().trim())
					|| TextUtils.isEmpty(etTel.getText().toString().trim())
					|| TextUtils.isEmpty(tvParkIntro.getText().toString().trim())
					|| TextUtils.isEmpty(tvAdvantage.getText().toString().trim())
					|| tvParkType.getText().toString().equals("未填写") || showImageList == null
					|| showImageList.size() == 0) {
				T.ss(this, "请输入完整信息");
				return;
			} else {
				sendPublishRequest(showImageList);
			}
			break;
		default:
			break;
		}
	}

	// 从sp中得到暂存的数据并赋值
	private void getTvData() {
		// The type key defaults to the same placeholder that publish validation rejects, so a form
		// with no type chosen cannot be published.
		String tempParkName = PreferencesUtils.getString(ParkMsgActivity.this,
				"parkNameStr", "");
		String tempArea = PreferencesUtils.getString(ParkMsgActivity.this,
				"areaStr", "");
		String tempParkType = PreferencesUtils.getString(ParkMsgActivity.this,
				"parkTypeStr", "未填写");
		String tempAddr = PreferencesUtils.getString(ParkMsgActivity.this,
				"AddrStr", "");
		String tempTel = PreferencesUtils.getString(ParkMsgActivity.this,
				"telStr", "");
		String tempAdvan = PreferencesUtils.getString(ParkMsgActivity.this,
				"parkAdvantageStr", "");
		String tempParkIntro = PreferencesUtils.getString(
				ParkMsgActivity.this, "parkIntroStr", "");
		String tempCity = PreferencesUtils.getString(
				ParkMsgActivity.this, "cityStr", "");

		etParkName.setText(tempParkName);
		etArea.setText(tempArea);
		tvParkType.setText(tempParkType);
		etAddr.setText(tempAddr);
		etTel.setText(tempTel);
		tvAdvantage.setText(tempAdvan);
		tvParkIntro.setText(tempParkIntro);
		tvCity.setText(tempCity);
	}

	// 暂存编辑数据
	private void saveTempData() {
		// Name, area and type are stored untrimmed, while address, phone and city are trimmed
		// before saving.
		String parkNameStr = etParkName.getText().toString();
		String areaStr = etArea.getText().toString();
		String parkTypeStr = tvParkType.getText().toString();
		String AddrStr = etAddr.getText().toString().trim();
		String telStr = etTel.getText().toString().trim();
		String cityStr = tvCity.getText().toString().trim();
		PreferencesUtils.putString(ParkMsgActivity.this, "parkNameStr",
				parkNameStr);
		PreferencesUtils.putString(ParkMsgActivity.this, "areaStr", areaStr);
		PreferencesUtils.putString(ParkMsgActivity.this, "parkTypeStr",
				parkTypeStr);
		PreferencesUtils.putString(ParkMsgActivity.this, "AddrStr", AddrStr);
		PreferencesUtils.putString(ParkMsgActivity.this, "telStr", telStr);
		PreferencesUtils.putString(ParkMsgActivity.this, "cityStr", cityStr);
	}

	// 清除暂存编辑数据
	private void removeTempData() {
		// Resets the keys to the same defaults getTvData falls back on, including the type
		// placeholder. It also covers the intro and advantage keys, which only onActivityResult
		// writes.
		PreferencesUtils.putString(ParkMsgActivity.this, "parkNameStr", "");
		PreferencesUtils.putString(ParkMsgActivity.this, "areaStr", "");
		PreferencesUtils.putString(ParkMsgActivity.this, "parkTypeStr", "未填写");
		PreferencesUtils.putString(ParkMsgActivity.this, "AddrStr", "");
		PreferencesUtils.putString(ParkMsgActivity.this, "telStr", "");
		PreferencesUtils.putString(ParkMsgActivity.this, "parkIntroStr", "");
		PreferencesUtils.putString(ParkMsgActivity.this, "parkAdvantageStr", "");
		PreferencesUtils.putString(ParkMsgActivity.this, "cityStr", "");
	}

	// 请求上传数据
	private void sendPublishRequest(ArrayList<String> urls) {
		// The progress dialog is shown on the calling thread before the worker starts.
		HelperUtil.customDialogShow(mProgressDialog,
				ParkMsgActivity.this, "正在发布...");
		new Thread(new Runnable() {

			@Override
			public void run() {

				HashMap<String, String> rawParams = new HashMap<String, String>();
				// The view texts are read on the worker thread and sent as form fields under these
				// keys.
				rawParams.put("parkName", etParkName.getText().toString());
				rawParams.put("parkIntroduction", tvParkIntro.getText()
						.toString());
				rawParams.put("parkType", tvParkType.getText().toString());
				// The city text and the detail address are joined with no separator, for example
				// "XY" and "5 Road" become "XY5 Road".
				rawParams
						.put("parkAddr",
								tvCity.getText().toString()
										+ etAddr.getText().toString());
				rawParams.put("parkPhone", etTel.getText().toString());
				rawParams.put("area", etArea.getText().toString());
				rawParams.put("parkAdvan", tvAdvantage.getText().toString());
				// The user id comes from preferences saved elsewhere under "userId".
				rawParams.put(
						"userId",
						PreferencesUtils
								.getString(ParkMsgActivity.this, "userId"));
				
				List<LFileEntity> list = new ArrayList<LFileEntity>();
				// Each path becomes one file part named "image_" plus its index plus
				// HelperUtil.DateTime() plus ".jpg", under the field "parkPic" plus the index; the
				// second image, for example, goes under parkPic1.
				for (int i = 0; i < urls.size(); i++) {
					list.add(new LFileEntity("image_" + i + HelperUtil.DateTime()
							+ ".jpg", new File(urls.get(i)), LFileType.JPEG,
							"parkPic" + i));
				}

				// The progress dialog is passed along with the request; any exception from the
				// upload is only printed.
				try {
					LCaller.doUploadFile("http://www.api.example/app/?c=park&a=parkfabu",
							rawParams, list, LReqEncode.UTF8, mProgressDialog);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}).start();
	}

	@Override
	public void onCallBack(String data) {
		// status is reset so that a body that fails to parse leaves it null, and the method then
		// returns right after dismissing the dialog. status is read before nume, so a body with a
		// status but no nume still dispatches, and nume keeps its previous value.
		status = null;
		try {
			JSONObject jsonObject = new JSONObject(data);
			status = jsonObject.getString("status");
			nume = jsonObject.getString("nume");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		System.out.println("ParkMsgActivity响应码" + data + "msg");
		mProgressDialog.dismiss();
		// 响应无法解析时 status 为空
		if (status == null) {
			return;
		}
		// Status values other than the two known codes only dismiss the dialog.
		if (status.equals(ConstantValues.PARK_MSG_PUBLISH_CODESUCCESS)) {
			callBackHander.sendEmptyMessage(901);
		} else if (status.equals(ConstantValues.PARK_MSG_PUBLISH_CODEFAILUER)) {
			callBackHander.sendEmptyMessage(902);
		}
	}

	/**
	 * Created during construction, so it is bound to the looper of the thread that builds the
	 * activity; onCallBack routes its UI work through it.
	 */
	private Handler callBackHander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 发布成功
			case 901:
				// 清除暂存的编辑数据
				removeTempData();
				// On success the drafts are cleared, nume is stored under "publish", and
				// MainActivity is started before the toast appears.
				PreferencesUtils.putString(ParkMsgActivity.this, "publish", nume);
				Intent intent = new Intent(ParkMsgActivity.this,
						MainActivity.class);
				startActivity(intent);
				T.ss(ParkMsgActivity.this, "发布成功");
				break;
			case 902:
				T.ss(ParkMsgActivity.this, "发布失败,请重新发布...");
				break;
			}
		}
	};

	private void initPopupWindow(View parent) {
		// The popup and its four entries are inflated and wired once; later calls only show it
		// again.
		if (popuWinddow == null) {
			contentView = LayoutInflater.from(this).inflate(
					R.layout.popuwindow_parktype, null);
			popuWinddow = new PopupWindow(contentView,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			item1 = (TextView) contentView.findViewById(R.id.popup_kj);
			item2 = (TextView) contentView.findViewById(R.id.popup_zy);
			item3 = (TextView) contentView.findViewById(R.id.popup_gy);
			item4 = (TextView) contentView.findViewById(R.id.popup_zbjd);

			item1.setOnClickListener(this);
			item2.setOnClickListener(this);
			item3.setOnClickListener(this);
			item4.setOnClickListener(this);
		}
		// A background drawable is set together with outside-touchable and focusable, so that
		// touches outside the popup close it.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popuWinddow.setBackgroundDrawable(cd);
		// The activity window is dimmed to alpha 0.4 while the popup is open; the dismiss listener
		// sets it back to 1.0.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popuWinddow.setOutsideTouchable(true);
		popuWinddow.setFocusable(true);
		popuWinddow
				.showAtLocation((View) parent.getParent(), Gravity.CENTER, 0, 0);
		popuWinddow.update();
		popuWinddow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, with repeat count 0, opens the exit prompt; the method
		// returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setExit();
		}
		return false;
	}

	protected void setExit() {
		// PromptDialog keeps the dialog it just built in static fields, so the confirm listener
		// must be attached after setDialog. Confirming returns to MainActivity, clears the drafts
		// and closes the dialog.
		PromptDialog.setDialog(this, "信息尚未发布.确认离开吗?", Gravity.CENTER,
				R.layout.dialog_tips_mid, R.id.tvId, 0);
		PromptDialog.btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ParkMsgActivity.this,
						MainActivity.class);
				startActivity(intent);
				// 清除暂存的编辑数据
				removeTempData();
				PromptDialog.tipsDialog.dismiss();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK(-1)，表示另外一个activity已经结束数据输入
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PARK_INTRO_CODE:
				// 返回园区简介
				String resultParkIntro = data.getStringExtra("parkIntro");
				tvParkIntro.setText(resultParkIntro);
				// 暂存编辑数据
				PreferencesUtils.putString(ParkMsgActivity.this,
						"parkIntroStr", resultParkIntro);
				break;
			case PARK_ADVANTAGE:
				// 返回区域优势
				String resultAdvan = data.getStringExtra("parkAdvantage");
				tvAdvantage.setText(resultAdvan);
				// 暂存编辑数据
				PreferencesUtils.putString(ParkMsgActivity.this,
						"parkAdvantageStr", resultAdvan);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds three linked wheels for province, city and county; AddressData's arrays are indexed
	 * [province], [province][city] and [province][city][county].
	 */
	private View dialogm() {

		View contentView = LayoutInflater.from(this).inflate(
				R.layout.wheelcity_cities_layout, null);
		final WheelView country = (WheelView) contentView
				.findViewById(R.id.wheelcity_country);
		country.setVisibleItems(3);
		country.setViewAdapter(new CountryAdapter(this));

		final String cities[][] = AddressData.CITIES;
		final String ccities[][][] = AddressData.COUNTIES;
		final WheelView city = (WheelView) contentView
				.findViewById(R.id.wheelcity_city);
		city.setVisibleItems(0);

		final WheelView ccity = (WheelView) contentView
				.findViewById(R.id.wheelcity_ccity);
		ccity.setVisibleItems(0);

		// A province change loads that province's cities, resets the city wheel to 0, and rebuilds
		// cityTxt from the current item of all three wheels.
		country.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				ParkMsgActivity.this.updateCities(city, cities, newValue);

				cityTxt = AddressData.PROVINCES[country.getCurrentItem()]
						+ AddressData.CITIES[country.getCurrentItem()][city
								.getCurrentItem()]
						+ AddressData.COUNTIES[country.getCurrentItem()][city
								.getCurrentItem()][ccity.getCurrentItem()];
			}
		});

		city.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// A city change loads the counties for the current province and the new city
				// index, then rebuilds cityTxt.
				ParkMsgActivity.this.updatecCities(ccity, ccities,
						country.getCurrentItem(), newValue);

				cityTxt = AddressData.PROVINCES[country.getCurrentItem()]
						+ AddressData.CITIES[country.getCurrentItem()][city
								.getCurrentItem()]
						+ AddressData.COUNTIES[country.getCurrentItem()][city
								.getCurrentItem()][ccity.getCurrentItem()];

			}
		});

		// A county change only rebuilds the joined text.
		ccity.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				cityTxt = AddressData.PROVINCES[country.getCurrentItem()]
						+ AddressData.CITIES[country.getCurrentItem()][city
								.getCurrentItem()]
						+ AddressData.COUNTIES[country.getCurrentItem()][city
								.getCurrentItem()][ccity.getCurrentItem()];
			}
		});

		// Each wheel starts at index 1, and this is set after all three listeners are attached.
		country.setCurrentItem(1);
		city.setCurrentItem(1);
		ccity.setCurrentItem(1);

		return contentView;
	}

	/**
	 * Updates the city wheel
	 */
	private void updateCities(WheelView city, String cities[][], int index) {
		// A fresh adapter is built over one province's city row, with text size 18, and the
		// selection goes back to the first entry.
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(this,
				cities[index]);
		adapter.setTextSize(18);
		city.setViewAdapter(adapter);
		city.setCurrentItem(0);
	}

	/**
	 * The same step as updateCities, but for the county row at [index][index2].
	 */
	private void updatecCities(WheelView city, String ccities[][][],
			int index, int index2) {
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(this,
				ccities[index][index2]);
		adapter.setTextSize(18);
		city.setViewAdapter(adapter);
		city.setCurrentItem(0);
	}

	/**
	 * Adapter for countries
	 */
	private class CountryAdapter extends AbstractWheelTextAdapter {

		/**
		 * The items are PROVINCES, so a position on this wheel is the first index into CITIES and
		 * COUNTIES.
		 */
		private String countries[] = AddressData.PROVINCES;

		protected CountryAdapter(Context context) {
			// Each item uses the country row layout, and its text goes into the view with id
			// wheelcity_country_name.
			super(context, R.layout.wheelcity_country_layout,
					0);
			setItemTextResource(R.id.wheelcity_country_name);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			return countries.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return countries[index];
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bitmap != null && bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
