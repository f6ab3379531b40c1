/*
 * Binds company records into list rows showing name, introduction, park id, time and a picture.
 * getView inflates and fills a row only when the base adapter has no view stored under the simple
 * class name plus position, then stores the row under that key. Pictures load through the shared
 * ImageLoader singleton. The nested listener fades in a picture only the first time its URI
 * finishes loading.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.qiyelist;
import com.valrevia.utils.ImageLoaderControl;
import com.leo.base.adapter.LBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CompanyListAdapter extends LBaseAdapter<qiyelist> {

	private static final String KEY = CompanyListAdapter.class.getSimpleName();
	private List<qiyelist> list;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public CompanyListAdapter(Context context, List<qiyelist> datas) {
		super(context, datas);
		this.list = datas;
	}

	/**
	 * Replaces only this class's list reference before notifying. getView indexes the new list
	 * with list.get, so each position it is asked for must exist there, or an
	 * IndexOutOfBoundsException follows.
	 */
	public void onDataChange(List<qiyelist> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.companylist_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvCompanyName = (TextView) view
					.findViewById(R.id.company_item_name);
			holder.tvCompanySummary = (TextView) view
					.findViewById(R.id.company_item_summary);
			holder.tvIsJoinPark = (TextView) view
					.findViewById(R.id.company_item_type);
			holder.tvTime = (TextView) view.findViewById(R.id.company_item_time);
			holder.imageView = (ImageView) view
					.findViewById(R.id.company_item_img);
			addConvertView(KEY + position, view);

			// Reads the list field, which onDataChange replaces, rather than getItem.
			final qiyelist entity = list.get(position);
			holder.tvCompanyName.setText(entity.getCompanyName());
			holder.tvCompanySummary.setText(entity.getCompanyIntro());
			final String parkNameStr = entity.getParkId();
			
			// getParkId must not return null, because equals is called on it. A single space or
			// the text "null" both show the fixed notice instead of the id.
			if (parkNameStr.equals(" ") || parkNameStr.equals("null")) {
				holder.tvIsJoinPark.setText("暂未入驻园区");
			} else {
				holder.tvIsJoinPark.setText(entity.getParkId());
			}
			holder.tvTime.setText(entity.getCompanyTime());
			// Only the first comma-separated entry is shown: "a.jpg,b.jpg" loads "a.jpg", and a
			// value with no comma is used whole.
			String[] str = entity.getCompanyImg().split(",");
			imageLoader.displayImage(str[0], holder.imageView,
					ImageLoaderControl.options, animateFirstListener);
		}
		return view;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so every instance of this listener shares one record of URIs that have already
		 * faded in. This class adds entries and does not remove them.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	static class ViewHolder {
		TextView tvCompanyName;
		ImageView imageView;
		TextView tvCompanySummary;
		TextView tvIsJoinPark;
		TextView tvTime;
	}
}
