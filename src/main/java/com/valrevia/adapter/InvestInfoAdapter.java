/*
 * Lists investment information as rows of title and time, using the same layout as
 * CompanyNewsAdapter, and reads each entry from the list field that onDataChange replaces. A row
 * is inflated and bound only when the base adapter has none stored under its key; the new row is
 * then stored for reuse.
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

public class InvestInfoAdapter extends LBaseAdapter<investinfo> {

	private static final String KEY = InvestInfoAdapter.class.getName();

	private List<investinfo> list;

	public InvestInfoAdapter(Context context, List<investinfo> datas) {
		super(context, datas);
		this.list = datas;
	}

	/**
	 * Only this class's list reference changes. list.get in getView throws
	 * IndexOutOfBoundsException for any position the new list lacks.
	 */
	public void onDataChange(List<investinfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// getName gives the qualified class name, so keys look like
		// "com.valrevia.adapter.InvestInfoAdapter0".
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.invest_info_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvTitle = (TextView) view
					.findViewById(R.id.invest_info_item_title);
			holder.tvTime = (TextView) view
					.findViewById(R.id.invest_info_item_time);
			addConvertView(KEY + position, view);

			final investinfo entity = list.get(position);
			holder.tvTitle.setText(entity.getTitle());
			holder.tvTime.setText(entity.getTime());
		}
		return view;
	}

	static class ViewHolder {
		TextView tvTitle;
		TextView tvTime;
	}
}
