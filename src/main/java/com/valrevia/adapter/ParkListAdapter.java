/*
 * Binds park entries into list rows showing name, introduction, type, time and a picture. A row is
 * inflated and filled only when the base adapter holds no view under the simple class name plus
 * position, and is then stored under that key. The picture is the first comma-separated URI. It is
 * logged and then loaded by the ImageLoader singleton, whose listener fades in each URI once.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.parktuijian;
import com.valrevia.utils.ImageLoaderControl;
import com.leo.base.adapter.LBaseAdapter;
import com.leo.base.util.L;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ParkListAdapter extends LBaseAdapter<parktuijian> {

	private static final String KEY = ParkListAdapter.class.getSimpleName();
	private List<parktuijian> list;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader imageLoader = ImageLoader.getInstance();

	public ParkListAdapter(Context context, List<parktuijian> datas) {
		super(context, datas);
		this.list = datas;
	}

	/**
	 * Only the list reference changes. Each position getView is asked for must exist in the new
	 * list, or list.get throws IndexOutOfBoundsException.
	 */
	public void onDataChange(List<parktuijian> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.parklist_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvparkName = (TextView) view
					.findViewById(R.id.park_item_name);
			holder.tvparkIntroduction = (TextView) view
					.findViewById(R.id.park_item_summary);
			holder.tvparkType = (TextView) view
					.findViewById(R.id.park_item_type);
			holder.tvTime = (TextView) view.findViewById(R.id.park_item_time);
			holder.imageView = (ImageView) view
					.findViewById(R.id.park_item_img);
			addConvertView(KEY + position, view);

			// Reads the list field, which onDataChange replaces, not getItem.
			final parktuijian entity = list.get(position);
			holder.tvparkName.setText(entity.getParkName());
			holder.tvparkIntroduction.setText(entity.getParkIntroduction());
			holder.tvparkType.setText(entity.getParkType());
			holder.tvTime.setText(entity.getTime());
			// getParkPic may hold several URIs separated by commas. "x.png,y.png" gives str[0] as
			// "x.png", and a value with no comma is used whole.
			String[] str = entity.getParkPic().split(",");
			L.i("适配器第一张图", str[0]);
			imageLoader.displayImage(str[0], holder.imageView,
					ImageLoaderControl.options, animateFirstListener);
		}
		return view;
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so all instances of this listener share one record of URIs that
		 * have already faded in, and each contains or add call runs under the list's lock.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap is neither animated nor recorded.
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
		TextView tvparkName;
		ImageView imageView;
		TextView tvparkIntroduction;
		TextView tvparkType;
		TextView tvTime;
	}
}
