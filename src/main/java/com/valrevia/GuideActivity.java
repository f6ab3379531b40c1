/*
 * Shows a first-launch guide of three full-screen images in a ViewPager, built as plain ImageViews
 * and handed to the shared Advertisements.PagesAdapter. Tapping the enter button stores false
 * under the preference key isFirstIn, then starts IndexActivity and finishes this screen.
 */
package com.valrevia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.valrevia.adapter.Advertisements;
import com.valrevia.utils.PreferencesUtils;
import com.leo.base.activity.LActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次进入的引导页：翻看引导图片，点击进入按钮后记录已不是首次进入并回到IndexActivity
 */
public class GuideActivity extends LActivity implements View.OnClickListener {

	private ViewPager vpGuide;
	private Button btnEnter;
	private List<View> pages = new ArrayList<View>();

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_guide);
		vpGuide = (ViewPager) findViewById(R.id.vp_guide);
		btnEnter = (Button) findViewById(R.id.btn_enter);
		// There is one page per drawable, and the array order is the swipe order, so adding an
		// entry here adds a page.
		int[] images = { R.drawable.blue, R.drawable.red, R.drawable.blue };
		for (int image : images) {
			ImageView imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(image);
			pages.add(imageView);
		}
		vpGuide.setAdapter(new Advertisements.PagesAdapter(pages));
		btnEnter.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_enter) {
			// PreferencesUtils.putBoolean uses commit, so the flag is written synchronously before
			// IndexActivity is started.
			PreferencesUtils.putBoolean(this, "isFirstIn", false);
			startActivity(new Intent(GuideActivity.this, IndexActivity.class));
			// Finishing removes the guide from the back stack, so pressing Back in IndexActivity
			// does not return here.
			finish();
		}
	}
}
