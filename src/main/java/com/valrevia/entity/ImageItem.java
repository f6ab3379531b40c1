package com.valrevia.entity;

/**
 * 
 * @ClassName: ImageItem
 * 
 * @Description: 选择的图片item
 * 
 */

public class ImageItem {

	public String path;

	public ImageItem(String path) {
		this.path = path;
	}

}
