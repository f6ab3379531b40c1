/* Stand-in for the com.leo.base library's toast helper (not served by any registry): a small
 * working replacement written for this project from the app's calls. */
package com.leo.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; the forms without a Context use the application's, which LActivity sets.
 */
public class T {

	public static Context context;

	public static void ss(String text) {
		ss(context, text);
	}

	public static void ss(Context context, String text) {
		makeToast(context, text, Toast.LENGTH_SHORT).show();
	}

	public static Toast makeToast(Context context, String text, int duration) {
		return Toast.makeText(context, text, duration);
	}
}
