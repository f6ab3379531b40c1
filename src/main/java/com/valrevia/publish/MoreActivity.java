/*
 * Shows a "More" screen with two clickable rows. Only the company-join row opens another screen
 * (CompanyJoinActivity). The other row's clicks fall to the default case.
 */
package com.valrevia.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.valrevia.R;
import com.valrevia.utils.ExitApplication;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;

public class MoreActivity extends LActivity implements View.OnClickListener {

	private RelativeLayout relayoutParkFiles;
	private RelativeLayout relayoutComopanyJoin;

	/**
	 * Registers with ExitApplication, then sets up the bar, views and listeners in that order,
	 * since listeners need the looked-up rows.
	 */
	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_publish_more);
		ExitApplication.addActivity(this);
		initTopBar();
		initView();
		initEvent();
	}

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) findViewById(R.id.topbar);
		topBarView.setActivity(this);
		topBarView.setTitle("更多");

	}

	private void initView() {
		relayoutParkFiles = (RelativeLayout) findViewById(R.id.more_publish_parkfiles);
		relayoutComopanyJoin = (RelativeLayout) findViewById(R.id.more_publish_companyjoins);
	}

	private void initEvent() {
		relayoutParkFiles.setOnClickListener(this);
		relayoutComopanyJoin.setOnClickListener(this);
	}

	/**
	 * Dispatches by view id. The park files row has no case, so its taps do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_publish_companyjoins:
			startActivity(new Intent(this, CompanyJoinActivity.class));
			break;

		default:
			break;
		}

	}

}
