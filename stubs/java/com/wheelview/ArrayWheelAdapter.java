/* Stand-in for the com.wheelview picker library's array adapter (not served by any registry): a
 * small working replacement written for this project from the app's calls. */
package com.wheelview;

import android.content.Context;

/**
 * Wheel rows showing the items of an array.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

	private final T[] items;

	public ArrayWheelAdapter(Context context, T[] items) {
		super(context);
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	protected CharSequence getItemText(int index) {
		return items[index].toString();
	}
}
