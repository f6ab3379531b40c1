/* Stand-in for the com.handmark.pulltorefresh.library loading layout interface (not served by any
 * registry): a small working replacement written for this project from the app's calls. */
package com.handmark.pulltorefresh.library;

import android.graphics.Typeface;

/**
 * The texts of a pull header or footer.
 */
public interface ILoadingLayout {

	/** A second line under the state text, e.g. the last update time. */
	void setLastUpdatedLabel(CharSequence label);

	/** Shown while pulling, before the pull is far enough. */
	void setPullLabel(CharSequence pullLabel);

	/** Shown while the refresh runs. */
	void setRefreshingLabel(CharSequence refreshingLabel);

	/** Shown once letting go would refresh. */
	void setReleaseLabel(CharSequence releaseLabel);

	void setTextTypeface(Typeface tf);
}
