/*
 * Backs a list of image folders. Each row shows the folder's first image loaded from local
 * storage, the folder name and its image count, plus a check mark on the folder that is
 * currentImageFolder. Rows are recycled through a ViewHolder stored as the view tag.
 * setCurrentImageFolder moves the mark and redraws the list.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.ImageFloder;
import com.valrevia.utils.ImageLoaderControl;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 
 * @ClassName: PictureFolderAdapter
 * 
 * @Description: 图片文件夹列表：封面、名称、张数，当前文件夹打勾
 * 
 */
public class PictureFolderAdapter extends BaseAdapter {

	private Context context;
	private List<ImageFloder> folders;
	/**
	 * getView compares this field by reference, so it must be one of the objects in folders for
	 * any row to show the mark.
	 */
	private ImageFloder currentImageFolder;

	public PictureFolderAdapter(Context context, List<ImageFloder> folders,
			ImageFloder currentImageFolder) {
		this.context = context;
		this.folders = folders;
		this.currentImageFolder = currentImageFolder;
	}

	/**
	 * 
	 * 设置当前所选择的文件夹
	 * 
	 */
	public void setCurrentImageFolder(ImageFloder currentImageFolder) {
		this.currentImageFolder = currentImageFolder;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflation happens only when no recycled row is offered; the holder caches the child
			// lookups, so findViewById runs once per row view.
			convertView = View.inflate(context, R.layout.list_folder_item, null);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
			holder.name = (TextView) convertView.findViewById(R.id.id_dir_item_name);
			holder.count = (TextView) convertView.findViewById(R.id.id_dir_item_count);
			holder.choose = (ImageView) convertView.findViewById(R.id.choose);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ImageFloder folder = folders.get(position);
		ImageLoader.getInstance().displayImage("file://" + folder.getFirstImagePath(),
				holder.image, ImageLoaderControl.options);
		holder.name.setText(folder.getName());
		// For example, a folder holding 12 images shows 12张.
		holder.count.setText(folder.images.size() + "张");
		// INVISIBLE rather than GONE keeps the row layout the same whether or not the row is
		// checked.
		holder.choose.setVisibility(folder == currentImageFolder ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	static class ViewHolder {
		ImageView image;
		TextView name;
		TextView count;
		ImageView choose;
	}
}
