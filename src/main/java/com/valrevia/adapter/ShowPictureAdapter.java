/*
 * Backs a grid of selected picture paths plus one trailing cell. Each picture cell loads its local
 * file and has a delete button that reports its position to the registered OnDelImageListener. The
 * last cell shows a fixed add-photo image and no delete button. Removing the picture is left to
 * the listener, and setSelectedPicture replaces the list and redraws the grid.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.valrevia.R;
import com.valrevia.utils.ImageLoaderControl;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 
 * @ClassName: ShowPictureAdapter
 * 
 * @Description: 已选图片的网格，每张带删除按钮；最后一格是添加图片的入口
 * 
 */
public class ShowPictureAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<String> selectedPicture;
	private OnDelImageListener onDelImageListener;

	public ShowPictureAdapter(Context context, ArrayList<String> selectedPicture) {
		this.context = context;
		this.selectedPicture = selectedPicture;
	}

	/**
	 * 
	 * 设置已选择的图片
	 * 
	 */
	public void setSelectedPicture(ArrayList<String> selectedPicture) {
		this.selectedPicture = selectedPicture;
		notifyDataSetChanged();
	}

	/**
	 * The count has one extra cell: with two pictures it is 3, where positions 0 and 1 are
	 * pictures and position 2 is the add cell at index size().
	 */
	@Override
	public int getCount() {
		// 多出的一格为添加入口
		return selectedPicture.size() + 1;
	}

	/**
	 * getItem returns null and getItemId returns 0, so callers must read the list itself instead
	 * of asking the adapter.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.show_picture_item_show, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
			holder.delete = (Button) convertView.findViewById(R.id.delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position == selectedPicture.size()) {
			// 添加入口：取消这格可能还在进行的加载，不显示删除按钮
			ImageLoader.getInstance().cancelDisplayTask(holder.image);
			// A recycled cell may still show an earlier picture, so its image is replaced
			// explicitly.
			holder.image.setImageResource(R.drawable.pickphotos_to_camera_normal);
			holder.delete.setVisibility(View.GONE);
		} else {
			ImageLoader.getInstance().displayImage("file://" + selectedPicture.get(position),
					holder.image, ImageLoaderControl.options);
			holder.delete.setVisibility(View.VISIBLE);
			// A new listener is set on every bind, so a recycled button reports the position of
			// its current cell rather than its old one.
			holder.delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no listener registered, the tap does nothing.
					if (onDelImageListener != null) {
						onDelImageListener.onDelImage(position);
					}
				}
			});
		}
		return convertView;
	}

	/**
	 * 
	 * 删除图片的监听接口
	 * 
	 */
	public static interface OnDelImageListener {
		/**
		 * position is the index into the selected list at the time the cell was bound.
		 */
		public void onDelImage(int position);
	}

	/**
	 * 
	 * 设置删除图片的监听
	 * 
	 */
	public void SetOnDelImageListener(OnDelImageListener onDelImageListener) {
		this.onDelImageListener = onDelImageListener;
	}

	static class ViewHolder {
		ImageView image;
		Button delete;
	}
}
