/*
 * Shows a list of interests in which each entry stands for either a company or a park, and picks
 * which fields to bind by checking which name or id is empty. Rows are built once per key of
 * simple class name plus position, bound from the list field that updateList replaces, and stored
 * through the base adapter. Each image is the first comma-separated URI, loaded by the ImageLoader
 * singleton with a listener that fades each URI in only once.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.interest;
import com.valrevia.utils.ImageLoaderControl;
import com.leo.base.adapter.LBaseAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class InterestListAdapter extends LBaseAdapter<interest> {

	private static final String KEY = InterestListAdapter.class.getSimpleName();
	private List<interest> list = new ArrayList<interest>();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader imageLoader = ImageLoader.getInstance();


	public InterestListAdapter(Context context, List<interest> datas) {
		super(context, datas);
		this.list = datas;
	}

	/**
	 * Replaces only the list field. getView indexes it with list.get, so every position it is
	 * asked for must lie within the new list.
	 */
	public void updateList(List<interest> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getConvertView(KEY + position);
		if (view == null) {
			view = getInflater().inflate(R.layout.interest_item, null);
			ViewHolder holder = new ViewHolder();
			holder.tvName = (TextView) view.findViewById(R.id.interest_item_name);
			holder.tvSummary = (TextView) view.findViewById(R.id.interest_item_summary);
			holder.imgView = (ImageView) view.findViewById(R.id.interest_item_img);
			addConvertView(KEY + position, view);
			
			System.out.println(list.size() + "InterestListAdapter----------------");
			final interest entity = list.get(position);
			// TextUtils.isEmpty is true for null or zero length. An empty park name selects the
			// company fields even when the company id is empty as well. A set park name with an
			// empty company id selects the park fields. Park name "A" with company id "7" matches
			// neither branch, so the row keeps its texts and image as inflated.
			if (TextUtils.isEmpty(entity.getParkName())) {
				holder.tvName.setText(entity.getCompanyName());
				holder.tvSummary.setText(entity.getCompanyIntro());
				String[] str = entity.getCompanyImg().split(",");
				imageLoader.displayImage(str[0], holder.imgView, ImageLoaderControl.options, animateFirstListener);
			}else if (TextUtils.isEmpty(entity.getCompanyId())) {
				holder.tvName.setText(entity.getParkName());
				holder.tvSummary.setText(entity.getParkIntroduction());
				// Only the first comma-separated picture is shown, so "p1.jpg,p2.jpg" gives
				// "p1.jpg".
				String[] str = entity.getParkPic().split(",");
				System.out.println(str[0] + "url_company");
				imageLoader.displayImage(str[0], holder.imgView, ImageLoaderControl.options, animateFirstListener);
			}
			
		}

		return view;
	}
	
	private static class AnimateFirstDisplayListener extends
	SimpleImageLoadingListener {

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
		TextView tvName;
		TextView tvSummary;
		ImageView imgView;
	}
}
