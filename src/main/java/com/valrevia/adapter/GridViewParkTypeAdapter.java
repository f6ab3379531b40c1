/*
 * Fills grid cells with a park type name and its image, which the shared ImageLoader singleton
 * loads from the entry's image URI. A cell is inflated and bound only when the base adapter holds
 * no view under the simple class name plus position. It is then stored under that key and returned
 * unchanged on later calls. The nested listener fades an image in the first time its URI finishes
 * loading in any instance of this adapter.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.parktype;
import com.valrevia.utils.ImageLoaderControl;
import com.leo.base.adapter.LBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class GridViewParkTypeAdapter extends LBaseAdapter<parktype> {

	private static final String KEY = GridViewParkTypeAdapter.class
			.getSimpleName();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.home_type_item, null);
			ViewHolder holder = new ViewHolder();
			holder.imageView = (ImageView) view
					.findViewById(R.id.item_parktype_image);
			holder.tv = (TextView) view.findViewById(R.id.item_parktype_name);
			addConvertView(KEY + position, view);
			final parktype entity = (parktype) getItem(position);
			holder.tv.setText(entity.getType());
			// The whole image value is passed as the URI; unlike the list adapters here, it is not
			// split on commas.
			imageLoader.displayImage(entity.getTypeimages(), holder.imageView,
					ImageLoaderControl.options, animateFirstListener);
		}
		return view;
	}

	public GridViewParkTypeAdapter(Context context, List<parktype> datas) {
		super(context, datas);
	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap leaves the URI unrecorded, so a later successful load of it still
			// fades in over 500 ms.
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
		ImageView imageView;
		TextView tv;
	}
}
