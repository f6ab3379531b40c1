package com.valrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTestCase {

	@Test
	public void firstRunShowsGuideThenLauncherOffersRegisterAndLogin() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		assertTrue(index.isFinishing());
		GuideActivity guide = next(index, GuideActivity.class);
		click(guide, R.id.btn_enter);
		IndexActivity again = next(guide, IndexActivity.class);
		assertEquals("注册", ((Button) again.findViewById(R.id.index_btn_reg)).getText().toString());
		assertEquals("登录", ((Button) again.findViewById(R.id.index_btn_login)).getText().toString());
	}
}
