/* Stand-in for the com.leo.base library's log helper (not served by any registry). */
package com.leo.base.util;

import android.util.Log;

/**
 * Log lines.
 */
public class L {

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}
}
