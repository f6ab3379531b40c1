/*
 * Drives a first launch under Robolectric: the index screen finishes at once and hands on to a
 * three-page guide, whose enter button leads back to an index that offers register and login. A
 * second index is then built, and it stays open and starts nothing.
 */
package com.valrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTestCase {

	@Test
	public void firstRunShowsGuideThenLauncherOffersRegisterAndLogin() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		assertTrue(index.isFinishing());
		GuideActivity guide = next(index, GuideActivity.class);
		assertEquals(3, ((ViewPager) guide.findViewById(R.id.vp_guide)).getAdapter().getCount());
		click(guide, R.id.btn_enter);
		IndexActivity again = next(guide, IndexActivity.class);
		assertEquals("注册", ((Button) again.findViewById(R.id.index_btn_reg)).getText().toString());
		assertEquals("登录", ((Button) again.findViewById(R.id.index_btn_login)).getText().toString());
		// Built afresh within the same test, so only what the guide run left behind can make this
		// launch behave differently from the first one.
		IndexActivity relaunch = Robolectric.buildActivity(IndexActivity.class).setup().get();
		assertFalse(relaunch.isFinishing());
		assertNull(shadowOf(relaunch).getNextStartedActivity());
	}
}
