/*
 * Lists the user's published entries. On create it requests them by stored userId through
 * MyHandler as request 1, and onResultHandler routes replies by request id to list parsing or
 * delete handling. Tapping an entry opens it in WebviewShowActivity by type and id. A long press
 * asks for confirmation and sends a delete as request 2; a success status then triggers a fresh
 * list load. The list field is shared by all these paths, and on leaving, its size is saved under
 * the "publish" preference.
 */
package com.valrevia.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.valrevia.R;
import com.valrevia.adapter.PublishAdapter;
import com.valrevia.entity.PublishEntity;
import com.valrevia.entity.publishList;
import com.valrevia.handler.MyHandler;
import com.valrevia.home.park.WebviewShowActivity;
import com.valrevia.utils.ExitApplication;
import com.valrevia.utils.GsonUtil;
import com.valrevia.utils.HelperUtil;
import com.valrevia.utils.PreferencesUtils;
import com.valrevia.view.PromptDialog;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.entity.LMessage;
import com.leo.base.net.LReqEntity;
import com.leo.base.util.L;
import com.leo.base.util.T;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyPublishActivity extends LActivity {
	private Dialog mProgressDialog;
	private PublishAdapter adapter;
	private ListView listView;
	private int curPosition = 0;
	private MyHandler handler;
	private List<publishList> list;
	private LinearLayout noDataLayout;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_publish);
		ExitApplication.addActivity(this);
		handler = new MyHandler(this);
		initTopBar();
		initView();
		// initView must run first so listView exists; the list request is asynchronous, so
		// attaching listeners after it is harmless.
		sendPublishListRequest();
		itemOnclick();

	}

	private void sendPublishListRequest() {
		// mProgressDialog was created in initView, which is why initView runs before this in
		// onLCreate.
		HelperUtil.customDialogShow(mProgressDialog, this, "Loading");
		HashMap<String, String> rawParams = new HashMap<String, String>();
		rawParams.put("userId", PreferencesUtils.getString(this, "userId"));
		LReqEntity entity = new LReqEntity("http://www.server.example/app/?c=park&a=userfabu",
				rawParams);
		handler.startLoadingData(entity, 1);
	}

	private void initView() {
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		listView = (ListView) findViewById(R.id.publish_listview);
		noDataLayout = (LinearLayout) findViewById(R.id.publishlist_background);
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("我的发布");

		topBarView.mTopBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// list is still null if the load has not finished or failed, in which case no
				// count is saved.
				if (list != null) {
					PreferencesUtils.putString(MyPublishActivity.this, "publish",
							list.size() + "");
				}
				finish();
			}
		});

	}

	/**
	 * A null or empty list hides the list view and shows the no-data background. Otherwise a new
	 * adapter is built on the fresh list, which is how the reload after a delete refreshes the
	 * screen.
	 */
	private void getJsonData(String json) {
		PublishEntity entity = GsonUtil.getInstance().json2Bean(json,
				PublishEntity.class);
		list = entity.getPublishList();
		if (list == null || list.size() == 0) {
			listView.setVisibility(View.GONE);
			noDataLayout.setBackgroundResource(R.drawable.no_data_bg);

		} else {
			adapter = new PublishAdapter(this, list);
			listView.setAdapter(adapter);
		}
		mProgressDialog.dismiss();

	}

	private void itemOnclick() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MyPublishActivity.this,
						WebviewShowActivity.class);
				// position indexes the same list the adapter was built from, so item and data stay
				// aligned.
				intent.putExtra("type", list.get(position).getType());
				intent.putExtra("parkId", list.get(position).getId());
				startActivity(intent);

			}
		});

		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				sendDeleteRequest(position);
				// Returning true consumes the long press, so the ordinary item click does not also
				// open the entry.
				return true;
			}

			private void sendDeleteRequest(final int position) {
				// PromptDialog exposes btnConfirm and tipsDialog as static fields set by
				// setDialog, so the listener must be attached after this call.
				PromptDialog.setDialog(MyPublishActivity.this,
						"确认删除数据吗", Gravity.CENTER, R.layout.dialog_tips_mid, R.id.tvId, 0);
				PromptDialog.btnConfirm.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PromptDialog.tipsDialog.dismiss();
						HelperUtil.customDialogShow(mProgressDialog,
								MyPublishActivity.this, "正在删除");
						HashMap<String, String> rawParams = new HashMap<String, String>();
						rawParams.put("id", list.get(position).getId());
						rawParams.put("userId",
								PreferencesUtils.getString(
										MyPublishActivity.this, "userId"));
						// The entry's type is sent as the "title" field.
						rawParams.put("title", list.get(position).getType());
						LReqEntity entity = new LReqEntity(
								"http://www.server.example/app/?c=park&a=dedefabu", rawParams);
						handler.startLoadingData(entity, 2);

					}
				});
			}
		});
	}

	@Override
	public void onResultHandler(LMessage msg, int requestId) {
		super.onResultHandler(msg, requestId);
		// A null message means no reply was produced, so only the loading dialog is closed.
		if (msg != null) {
			if (requestId == 1) {
				L.i("MyPublishActivity", msg.getStr() + "MyPublishActivity");
				getJsonData(msg.getStr());
			} else if (requestId == 2) {
				L.i("MyPublishActivity", msg.getStr() + "Delete");
				getDeleteJsonData(msg.getStr());
			}

		} else {
			mProgressDialog.dismiss();
		}
	}

	private void getDeleteJsonData(String data) {
		try {
			JSONObject jsonObject = new JSONObject(data);
			String status = jsonObject.getString("status");
			// Status is matched against exact server text. On success the dialog is closed and the
			// list reloaded, which shows the loading dialog again.
			if (status.equals("删除成功")) {
				mProgressDialog.dismiss();
				sendPublishListRequest();
			} else if (status.equals("删除失败")) {
				T.ss(this, "删除失败");
				mProgressDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
			mProgressDialog.dismiss();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (list != null && list.size() >= 0) {
				PreferencesUtils.putString(this, "publish", list.size() + "");
			}
			finish();
		}
		return false;

	}
}
