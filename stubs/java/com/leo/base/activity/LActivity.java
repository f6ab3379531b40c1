/* Stand-in for the com.leo.base library's activity base (not served by any registry): a small
 * working replacement written for this project from the app's calls. */
package com.leo.base.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.leo.base.entity.LMessage;
import com.leo.base.util.T;

/**
 * Base activity: onCreate hands over to onLCreate; replies of a handler reach onResultHandler.
 */
public abstract class LActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		T.context = getApplicationContext();
		onLCreate(savedInstanceState);
	}

	protected abstract void onLCreate(Bundle savedInstanceState);

	/**
	 * A reply of request requestId, on the main thread; null after an error hook ran.
	 */
	public void onResultHandler(LMessage msg, int requestId) {
	}
}
