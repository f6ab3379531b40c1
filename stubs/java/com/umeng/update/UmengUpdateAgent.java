/* Stand-in for the Umeng update service (an outside service that cannot be had here): it checks
 * nothing and finds no update. */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	/** Checks for a new version of the app: the stand-in never finds one. */
	public static void update(Context context) {
	}
}
