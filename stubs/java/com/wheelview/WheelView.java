/* Stand-in for the com.wheelview picker library's wheel (not served by any registry): a small
 * working replacement written for this project from the app's calls. */
package com.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: a column of visibleItems / 2 rows either side of the current item (the
 * others dimmed). A drag moves the current item by one per row height; a tap picks the row.
 * A new adapter starts at its first item. Each change of the current item, and each new adapter,
 * is told to the changing listeners.
 */
public class WheelView extends LinearLayout {

	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final int touchSlop;
	private AbstractWheelTextAdapter adapter;
	private int currentItem;
	private int visibleItems = 5;
	private float downY, lastY;
	/** Row height, taken when a touch starts. */
	private int step;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
		adapter = viewAdapter;
		int old = currentItem;
		currentItem = 0;
		rebuild();
		notifyChanged(old);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Makes index current; an index outside the adapter's items, or the current one, does nothing. */
	public void setCurrentItem(int index) {
		if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == currentItem) return;
		int old = currentItem;
		currentItem = index;
		rebuild();
		notifyChanged(old);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	private void notifyChanged(int old) {
		for (OnWheelChangedListener l : listeners) {
			l.onChanged(this, old, currentItem);
		}
	}

	private void rebuild() {
		removeAllViews();
		if (adapter == null || adapter.getItemsCount() == 0) return;
		int half = visibleItems / 2, count = adapter.getItemsCount();
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			// rows past either end keep their place but are not shown
			View row = adapter.getItem(Math.min(Math.max(i, 0), count - 1), null, this);
			if (i < 0 || i >= count) row.setVisibility(INVISIBLE);
			else if (i != currentItem) row.setAlpha(0.4f);
			addView(row);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float y = ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = lastY = y;
			step = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (step > 0 && Math.abs(y - lastY) >= step) {
				// dragging up brings later items
				int rows = (int) ((lastY - y) / step);
				lastY -= rows * step;
				setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem + rows)));
			}
			break;
		case MotionEvent.ACTION_UP:
			if (Math.abs(y - downY) < touchSlop) {
				for (int i = 0; i < getChildCount(); i++) {
					View row = getChildAt(i);
					if (y >= row.getTop() && y < row.getBottom()) {
						setCurrentItem(currentItem - visibleItems / 2 + i);
						break;
					}
				}
			}
			break;
		}
		return true;
	}
}
