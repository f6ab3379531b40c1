/* Stand-in for the com.handmark.pulltorefresh.library pull-to-refresh scroll view, as customised
 * for this app with its MyScrollView (not served by any registry): a small working replacement
 * written for this project from the app's calls. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Pull-to-refresh around a MyScrollView. Views given to it (e.g. its child in a layout file)
 * go into the scroll view.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<PullToRefreshScrollView.MyScrollView> {

	/** The scroll view inside. */
	public static class MyScrollView extends ScrollView {

		public MyScrollView(Context context) {
			super(context);
		}
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected MyScrollView createRefreshableView(Context context) {
		return new MyScrollView(context);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		getRefreshableView().addView(child, index, params);
	}

	@Override
	protected boolean isReadyForPullStart() {
		return getRefreshableView().getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		MyScrollView sv = getRefreshableView();
		View child = sv.getChildAt(0);
		return child == null || sv.getScrollY() + sv.getHeight() >= child.getHeight();
	}
}
