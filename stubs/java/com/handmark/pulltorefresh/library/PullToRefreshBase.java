/* Stand-in for the com.handmark.pulltorefresh.library pull-to-refresh base view (not served by any
 * registry): a small working replacement written for this project from the app's calls. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical box of: a header text, the refreshable view, a footer text. A drag down while the
 * refreshable view is at its top (or up while at its bottom) shows the header (footer); let go after more than 60dp and the listener's onPullDownToRefresh
 * (onPullUpToRefresh) runs, and the text stays in the refreshing state until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Which ends can be pulled: the app pulls both. */
	public enum Mode {
		BOTH
	}

	/** Told of a finished pull at either end. */
	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T mRefreshableView;
	private final LoadingLayout mHeader, mFooter;
	private final int mTouchSlop, mThreshold;
	private OnRefreshListener2<T> mListener;
	private float mDownY;
	/** 1 while pulling the start down, -1 while pulling the end up, 0 otherwise. */
	private int mPulling;
	private boolean mRefreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mThreshold = (int) (60 * context.getResources().getDisplayMetrics().density);
		mHeader = new LoadingLayout(context);
		mFooter = new LoadingLayout(context);
		mRefreshableView = createRefreshableView(context);
		// super.addView: subclasses may send views added from XML into the refreshable view
		super.addView(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		super.addView(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Builds the inner view (called from the constructor). */
	protected abstract T createRefreshableView(Context context);

	/** Whether the inner view shows its very top. */
	protected abstract boolean isReadyForPullStart();

	/** Whether the inner view shows its very bottom. */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	/** Both ends are always pulled, the one mode there is. */
	public final void setMode(Mode mode) {
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		mListener = listener;
	}

	/** Ends the refresh: the header and footer hide again. */
	public final void onRefreshComplete() {
		mRefreshing = false;
		mHeader.show(LoadingLayout.HIDDEN);
		mFooter.show(LoadingLayout.HIDDEN);
	}

	/** The texts of both ends. */
	public final ILoadingLayout getLoadingLayoutProxy() {
		return getLoadingLayoutProxy(true, true);
	}

	/** The texts of the start (header) and/or the end (footer). */
	public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
		return new ILoadingLayout() {
			public void setLastUpdatedLabel(CharSequence label) {
				if (includeStart) mHeader.setLastUpdatedLabel(label);
				if (includeEnd) mFooter.setLastUpdatedLabel(label);
			}

			public void setPullLabel(CharSequence label) {
				if (includeStart) mHeader.setPullLabel(label);
				if (includeEnd) mFooter.setPullLabel(label);
			}

			public void setRefreshingLabel(CharSequence label) {
				if (includeStart) mHeader.setRefreshingLabel(label);
				if (includeEnd) mFooter.setRefreshingLabel(label);
			}

			public void setReleaseLabel(CharSequence label) {
				if (includeStart) mHeader.setReleaseLabel(label);
				if (includeEnd) mFooter.setReleaseLabel(label);
			}

			public void setTextTypeface(Typeface tf) {
				if (includeStart) mHeader.setTextTypeface(tf);
				if (includeEnd) mFooter.setTextTypeface(tf);
			}
		};
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mDownY = ev.getY();
			mPulling = 0;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && mPulling == 0) {
			startPull(ev.getY() - mDownY);
		}
		return mPulling != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dy = ev.getY() - mDownY;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mPulling = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mPulling == 0) startPull(dy);
			if (mPulling != 0) pulled().show(Math.abs(dy) > mThreshold ? LoadingLayout.RELEASE : LoadingLayout.PULL);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (mPulling != 0) finishPull(ev.getAction() == MotionEvent.ACTION_UP && Math.abs(dy) > mThreshold);
			mPulling = 0;
			break;
		}
		return true;
	}

	private void startPull(float dy) {
		if (mRefreshing) return;
		if (dy > mTouchSlop && isReadyForPullStart()) mPulling = 1;
		else if (dy < -mTouchSlop && isReadyForPullEnd()) mPulling = -1;
	}

	private LoadingLayout pulled() {
		return mPulling > 0 ? mHeader : mFooter;
	}

	private void finishPull(boolean refresh) {
		if (!refresh) {
			pulled().show(LoadingLayout.HIDDEN);
			return;
		}
		mRefreshing = true;
		pulled().show(LoadingLayout.REFRESHING);
		if (mListener == null) return;
		if (mPulling > 0) mListener.onPullDownToRefresh(this);
		else mListener.onPullUpToRefresh(this);
	}

	/** A header or footer: the text of its state, and the last-updated line under it. */
	static class LoadingLayout extends TextView implements ILoadingLayout {
		static final int HIDDEN = 0, PULL = 1, RELEASE = 2, REFRESHING = 3;
		private CharSequence mLastUpdated, mPull = "Pull to refresh", mRelease = "Release to refresh",
				mRefreshingText = "Loading...";
		private int mState = HIDDEN;

		LoadingLayout(Context context) {
			super(context);
			setGravity(Gravity.CENTER);
			int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
			setPadding(0, pad, 0, pad);
			show(HIDDEN);
		}

		void show(int state) {
			mState = state;
			setVisibility(state == HIDDEN ? GONE : VISIBLE);
			CharSequence label = state == RELEASE ? mRelease : state == REFRESHING ? mRefreshingText : mPull;
			setText(mLastUpdated == null ? label : label + "\n" + mLastUpdated);
		}

		public void setLastUpdatedLabel(CharSequence label) {
			mLastUpdated = label;
			show(mState);
		}

		public void setPullLabel(CharSequence pullLabel) {
			mPull = pullLabel;
			show(mState);
		}

		public void setRefreshingLabel(CharSequence refreshingLabel) {
			mRefreshingText = refreshingLabel;
			show(mState);
		}

		public void setReleaseLabel(CharSequence releaseLabel) {
			mRelease = releaseLabel;
			show(mState);
		}

		public void setTextTypeface(Typeface tf) {
			setTypeface(tf);
		}
	}
}
