/*
 * Feeds a photo-picking grid from one image folder, with a camera tile in front, and tracks which
 * file paths the user has chosen. getView binds recycled cells through a ViewHolder. Position 0
 * shows the camera drawable, and position n loads the folder's image n-1 from disk through the
 * shared ImageLoader and attaches a tap handler. Taps add or remove that path in selectedPicture,
 * capped at ConstantValues.MAX_NUM, and report the updated list to the optional
 * OnSelectImageListener. setCurrentImageFolder and setSelectedPicture swap the backing data and
 * redraw the grid.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valrevia.R;
import com.valrevia.entity.ImageFloder;
import com.valrevia.entity.ImageItem;
import com.valrevia.utils.ConstantValues;
import com.valrevia.utils.ImageLoaderControl;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 
 * @ClassName: SelectPictureAdapter
 * 
 * @Description: 选择图片的Adapter
 * 
 */

public class SelectPictureAdapter extends BaseAdapter {

	/**
	 * Folder whose images fill cells 1..n; getCount and getView dereference it and its images
	 * list, so it must be non-null.
	 */
	private ImageFloder currentImageFolder;
	private Context context;
	private ImageLoader loader;
	/**
	 * Starts empty so contains() works before setSelectedPicture is called; the setter stores the
	 * caller's own list, which the tap handler then changes in place.
	 */
	private ArrayList<String> selectedPicture = new ArrayList<String>();
	private OnSelectImageListener onSelectImageListener;

	/**
	 * 
	 * 设置当前所选择图片的文件夹
	 * 
	 */
	public void setCurrentImageFolder(ImageFloder currentImageFolder) {
		this.currentImageFolder = currentImageFolder;
		notifyDataSetChanged();
	}


	/**
	 * 
	 * 初始化
	 * 
	 */
	public SelectPictureAdapter(Context context,
			ImageFloder currentImageFolder) {
		this.context = context;
		this.currentImageFolder = currentImageFolder;
		init();
	}
	
	private void init() {
		loader = ImageLoader.getInstance();
	}

	/**
	 * 
	 * 设置哪些图片已经被选择
	 * 
	 */
	public void setSelectedPicture(ArrayList<String> selectedPicture) {
		this.selectedPicture = selectedPicture;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One extra cell for the camera tile at position 0: a folder of 5 images gives 6 cells,
		// and position 3 shows images.get(2).
		return currentImageFolder.images.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.select_picture_item,
					null);
			holder = new ViewHolder();
			holder.iv = (ImageView) convertView.findViewById(R.id.iv);
			holder.checkBox = (Button) convertView.findViewById(R.id.check);
			holder.relayout = (RelativeLayout) convertView.findViewById(R.id.item_relayout);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position == 0) {
			// 第一项为拍照入口
			holder.iv.setImageResource(R.drawable.pickphotos_to_camera_normal);
			holder.checkBox.setVisibility(View.INVISIBLE);
			// A recycled image cell drops its tap and its pending load, so the grid's camera entry works.
			holder.relayout.setClickable(false);
			loader.cancelDisplayTask(holder.iv);
		} else {
			holder.checkBox.setVisibility(View.VISIBLE);
			final ImageItem item = currentImageFolder.images.get(position - 1);
			loader.displayImage("file://" + item.path, holder.iv,
					ImageLoaderControl.options);
			// Computed once per bind and applied to the check button at the end; the tap handler
			// marks the tapped cell v instead.
			boolean isSelected = selectedPicture.contains(item.path);
			holder.relayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A path not yet chosen is refused once the list is full: with a limit of 3
					// and 3 chosen, 3 + 1 > 3 shows the toast, while tapping a chosen path still
					// removes it.
					if (!selectedPicture.contains(item.path) && selectedPicture.size() + 1 > ConstantValues.MAX_NUM) {
						Toast.makeText(context, "最多选择" + ConstantValues.MAX_NUM + "张", Toast.LENGTH_SHORT).show();
					} else {
						if (selectedPicture.contains(item.path)) {
							selectedPicture.remove(item.path);
						} else {
							selectedPicture.add(item.path);
						}
						v.setSelected(selectedPicture.contains(item.path));
						if (onSelectImageListener != null) {
							onSelectImageListener.onSelect(selectedPicture.size(), selectedPicture);
						}
					}
				}
			});
			holder.checkBox.setSelected(isSelected);
		}
		return convertView;
	}

	/**
	 * 
	 * 选择图片的监听接口
	 * 
	 */
	public static interface OnSelectImageListener {
		public void onSelect(int selectedPictureNum,
				ArrayList<String> selectedPicture);
	}

	/**
	 * 
	 * 设置选择图片的监听
	 * 
	 */
	public void setOnSelectImageListener(
			OnSelectImageListener onSelectImageListener) {
		this.onSelectImageListener = onSelectImageListener;
	}


	static class ViewHolder {
		ImageView iv;
		Button checkBox;
		RelativeLayout relayout;
	}
}
