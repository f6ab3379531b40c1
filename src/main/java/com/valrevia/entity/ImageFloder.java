/*
 * Describes one folder of images: its display name, the path of the image used as its cover, and
 * the mutable list of the images in it.
 */
package com.valrevia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件夹：路径、名称、第一张图片和其中的图片
 */
public class ImageFloder {

	/** 文件夹名，由setDir取路径最后一段 */
	private String name;
	private String firstImagePath;

	public List<ImageItem> images = new ArrayList<ImageItem>();

	public void setDir(String dir) {
		// Keeps the text after the last slash: /sdcard/DCIM/Camera gives Camera, a path with no
		// slash is kept whole, and a trailing slash gives an empty name.
		this.name = dir.substring(dir.lastIndexOf('/') + 1);
	}

	public String getName() {
		return name;
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}
}
