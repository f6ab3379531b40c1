/*
 * Edits one block of free text and hands it back to the caller. The caller passes a title under
 * "toptitle" and optional starting text under "parkmsgcontent". The top bar's publish button,
 * relabelled, returns the edited text with RESULT_OK under a key chosen by matching the title. The
 * field can also be filled by voice input or cleared through a confirmation dialog.
 */
package com.valrevia.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valrevia.R;
import com.valrevia.utils.ExitApplication;
import com.valrevia.view.PromptDialog;
import com.valrevia.view.TopBarView;
import com.valrevia.voice.VoiceUtils;
import com.leo.base.activity.LActivity;

/**
 * 简介类文本编辑页面（园区简介、区域优势、企业简介）
 */
public class PublishParkSummaryActivity extends LActivity implements
		View.OnClickListener {

	private static String TAG = PublishParkSummaryActivity.class
			.getSimpleName();

	// 清空
	private LinearLayout layoutClear;
	// 语音输入
	private Button btnRecording;
	private EditText etContent;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.publish_parkmsg_intro);
		ExitApplication.addActivity(this);
		initTopBar();
		initView();
		initEvent();
	}

	private void initEvent() {
		layoutClear.setOnClickListener(this);
		btnRecording.setOnClickListener(this);

	}

	private void initView() {
		String content = getIntent().getStringExtra("parkmsgcontent");
		etContent = (EditText) findViewById(R.id.intro_et_content);
		layoutClear = (LinearLayout) findViewById(R.id.intro_clear);
		btnRecording = (Button) findViewById(R.id.intro_btn_input);

		// Missing or empty starting text leaves the field as the layout defines it.
		if (!TextUtils.isEmpty(content)) {
			etContent.setText(content);
		}

	}

	/**
	 * 初始化Topbar
	 */
	private void initTopBar() {
		final String topTitle = getIntent().getStringExtra("toptitle");
		final TopBarView topBar = (TopBarView) findViewById(R.id.topbar);
		topBar.setActivity(PublishParkSummaryActivity.this);
		topBar.showPublish();
		topBar.setTvPublish("完成");
		topBar.setTitle(topTitle);
		topBar.mTopPublish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();

				// The result key depends on an exact match of the title. A title that matches none
				// of the three still returns RESULT_OK, but with no text extra.
				if (topTitle.equals("园区简介")) {
					intent.putExtra("parkIntro", etContent.getText().toString());
				} else if (topTitle.equals("区域优势")) {
					intent.putExtra("parkAdvantage", etContent.getText()
							.toString());
				} else if(topTitle.equals("企业简介")) {
					intent.putExtra("companyIntro", etContent.getText()
							.toString());
				}

				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.intro_btn_input:
			// A new VoiceUtils is made on each tap and bound to etContent as the field it fills.
			VoiceUtils voiceUtils = new VoiceUtils(this, etContent);
			voiceUtils.getVoice();
			break;
		case R.id.intro_clear:
			/**
			 * 清空对话框
			 */
			Button midConfirm = null;
			Button midCancle = null;
			// Clearing goes through a confirmation dialog from PromptDialog, which is given
			// etContent together with the message and the dialog_tips_mid layout.
			PromptDialog.setDialog(PublishParkSummaryActivity.this, etContent,
					"确定清空数据吗?", Gravity.CENTER, midConfirm, midCancle,
					R.layout.dialog_tips_mid, R.id.tvId, 0);
			break;

		default:
			break;
		}
	}

}
