/* Stand-in for the com.leo.base library's fragment base (not served by any registry): a small
 * working replacement written for this project from the app's calls. */
package com.leo.base.activity.fragment;

import android.support.v4.app.Fragment;

import com.leo.base.entity.LMessage;

/**
 * Base fragment: replies of a handler reach onResultHandler.
 */
public class LFragment extends Fragment {

	/**
	 * A reply of request requestId, on the main thread; null after an error hook ran.
	 */
	public void onResultHandler(LMessage msg, int requestId) {
	}
}
