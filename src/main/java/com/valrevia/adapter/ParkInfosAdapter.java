/*
 * Lists park information entries as rows of title, time and content text. getView builds, binds
 * and stores a row only when the base adapter returns no view for its key. Otherwise it returns
 * the stored row unchanged.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.investinfo;
import com.leo.base.adapter.LBaseAdapter;

import java.util.List;

public class ParkInfosAdapter extends LBaseAdapter<investinfo> {

	private static final String KEY = ParkListAdapter.class.getSimpleName();
	private List<investinfo> list;

	public ParkInfosAdapter(Context context, List<investinfo> datas) {
		super(context, datas);
		list = datas;
	}

	/**
	 * Replaces the list field and notifies, but rows are read through getItem rather than this
	 * field.
	 */
	public void onDataChange(List<investinfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.parkinfos_item, null);
			ViewHolder holder = new ViewHolder();
			holder.title = (TextView) view
					.findViewById(R.id.parkinfos_item_title);
			holder.time = (TextView) view
					.findViewById(R.id.parkinfos_item_time);
			holder.content = (TextView) view
					.findViewById(R.id.parkinfos_item_content);
			addConvertView(KEY + position, view);

			// Entries are fetched by position through the base adapter and cast to investinfo.
			final investinfo entity = (investinfo) getItem(position);
			holder.title.setText(entity.getTitle());
			holder.time.setText(entity.getTime());
			holder.content.setText(entity.getContent());
		}
		return view;
	}

	static class ViewHolder {
		TextView title;
		TextView time;
		TextView content;
	}
}
