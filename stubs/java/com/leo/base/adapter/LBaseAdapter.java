/* Stand-in for the com.leo.base library's list adapter base (not served by any registry): a
 * small working replacement written for this project from the app's calls. */
package com.leo.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter over the list it was given, with a cache of row views by key.
 */
public abstract class LBaseAdapter<T> extends BaseAdapter {

	private final List<T> datas;
	private final LayoutInflater inflater;
	private final HashMap<String, View> convertViews = new HashMap<String, View>();

	public LBaseAdapter(Context context, List<T> datas) {
		this.datas = datas;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public LayoutInflater getInflater() {
		return inflater;
	}

	public View getConvertView(String key) {
		return convertViews.get(key);
	}

	public void addConvertView(String key, View view) {
		convertViews.put(key, view);
	}
}
