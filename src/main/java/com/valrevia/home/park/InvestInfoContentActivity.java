/*
 * Shows the text of one investment-info item on its own screen. The title and body are read from
 * intent extras keyed by InvestInfoListActivity's constants. The title goes to the top bar and the
 * body to the single text view.
 */
package com.valrevia.home.park;

import android.os.Bundle;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.utils.ExitApplication;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;

public class InvestInfoContentActivity extends LActivity {
	private String contentStr;
	private String titleStr;
	private TextView tvContent;
	
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.invest_info_content);
		ExitApplication.addActivity(this);
		contentStr = getIntent().getStringExtra(InvestInfoListActivity.INVESTINFO_CONTENT);
		titleStr = getIntent().getStringExtra(InvestInfoListActivity.INVESTINFO_TITLE);
		initTopBar();
		initView();
	}
	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle(titleStr);
	}
	private void initView() {
		tvContent = (TextView) findViewById(R.id.invest_info_content);
		// The two full-width spaces indent the first line of the body, in the way Chinese
		// paragraphs are set. A missing extra shows as "null" after them.
		tvContent.setText("　　" + contentStr);
	}
}
