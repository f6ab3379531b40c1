/*
 * Lists company news entries as rows of title and time, using the same layout as
 * InvestInfoAdapter. getView fills a row only when no view is stored yet under the qualified class
 * name plus position, then stores it for reuse.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.companynewslist;
import com.leo.base.adapter.LBaseAdapter;

import java.util.List;

public class CompanyNewsAdapter extends LBaseAdapter<companynewslist> {

	/**
	 * getName yields the qualified name, so keys look like "com.valrevia.adapter.CompanyNewsAdapter0".
	 */
	private static final String KEY = CompanyNewsAdapter.class.getName();
	private List<companynewslist> list;

	public CompanyNewsAdapter(Context context, List<companynewslist> datas) {
		super(context, datas);
		this.list = datas;
	}

	/**
	 * Swaps the list field and notifies, but getView reads its rows through getItem rather than
	 * this field.
	 */
	public void onDataChange(List<companynewslist> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row found under its key is returned as it was built, and its title and time are not
		// set again.
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.invest_info_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvTitle = (TextView) view
					.findViewById(R.id.invest_info_item_title);
			holder.tvTime = (TextView) view
					.findViewById(R.id.invest_info_item_time);
			addConvertView(KEY + position, view);

			final companynewslist entity = (companynewslist) getItem(position);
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
