/* Stand-in for the com.wheelview picker library's text adapter base (not served by any registry):
 * a small working replacement written for this project from the app's calls. */
package com.wheelview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Rows of a WheelView: each a TextView made in code, or the item layout given, whose text view
 * (the layout itself, or the view with the item text id) shows getItemText.
 */
public abstract class AbstractWheelTextAdapter {

	protected Context context;
	private int itemResourceId, itemTextResourceId;
	private int textSize = 18;

	protected AbstractWheelTextAdapter(Context context) {
		this(context, 0, 0);
	}

	protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
		this.context = context;
		this.itemResourceId = itemResource;
		this.itemTextResourceId = itemTextResource;
	}

	public void setItemTextResource(int itemTextResourceId) {
		this.itemTextResourceId = itemTextResourceId;
	}

	/** Text size of the rows, in sp. */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public abstract int getItemsCount();

	protected abstract CharSequence getItemText(int index);

	/** The row view of item index. */
	public View getItem(int index, View cachedView, ViewGroup parent) {
		View view = cachedView;
		if (view == null) {
			view = itemResourceId == 0 ? new TextView(context)
					: LayoutInflater.from(context).inflate(itemResourceId, parent, false);
		}
		TextView text = (TextView) (itemTextResourceId == 0 ? view : view.findViewById(itemTextResourceId));
		text.setText(getItemText(index));
		text.setTextSize(textSize);
		text.setGravity(Gravity.CENTER);
		text.setPadding(0, 10, 0, 10);
		return view;
	}
}
