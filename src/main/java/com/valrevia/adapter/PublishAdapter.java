/*
 * Lists published items as rows holding a title built from the item's type, its time, and a marker
 * image that alternates by position. A row is built and bound only when the base adapter holds no
 * view under the simple class name plus position. It is then stored under that key.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.publishList;
import com.leo.base.adapter.LBaseAdapter;

import java.util.List;

public class PublishAdapter extends LBaseAdapter<publishList> {

	public static final String KEY = PublishAdapter.class.getSimpleName();

	public PublishAdapter(Context context, List<publishList> datas) {
		super(context, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.publishlist_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvTime = (TextView) view.findViewById(R.id.publishitem_time);
			holder.tvTitle = (TextView) view
					.findViewById(R.id.publish_item_title);
			holder.imageView = (ImageView) view
					.findViewById(R.id.publish_item_image);
			addConvertView(KEY + position, view);

			final publishList entity = (publishList) getItem(position);
			// The item's type is appended to a fixed prefix to form the title.
			holder.tvTitle.setText("发布了一条" + entity.getType());
			// Even positions get the blue drawable and odd positions the red one, so rows 0, 1 and
			// 2 show blue, red and blue.
			if (position % 2 == 0)
				holder.imageView.setImageResource(R.drawable.blue);
			else if (position % 2 != 0)
				holder.imageView.setImageResource(R.drawable.red);
			holder.tvTime.setText(entity.getTime());
		}
		return view;
	}

	static class ViewHolder {
		ImageView imageView;
		TextView tvTitle;
		TextView tvTime;
	}
}
