package com.valrevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): launches the app from its launcher entry, as the manifest declares
 * it, against the server replacement, and prints what each screen it reaches shows. Left out of
 * the test run; run it alone with -Dtest=StartApp.
 */
public class StartApp extends AppTestCase {

	@Test
	public void launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valrevia");
		Activity screen = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
		while (true) {
			print(screen);
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next == null) {
				break;
			}
			screen = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
		}
	}

	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName()
				+ (screen.isFinishing() ? " (finished at once)" : " (shown)"));
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (!(view instanceof TextView)) {
			System.out.println("  " + view.getClass().getSimpleName());
		}
	}
}
