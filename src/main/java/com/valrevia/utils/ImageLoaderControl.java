/*
 * Holds one shared set of ImageLoader display options: images are cached in memory and on disk and
 * decoded as RGB_565, which uses two bytes per pixel and has no alpha.
 */
package com.valrevia.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * ImageLoader显示图片的配置
 */
public class ImageLoaderControl {

	public static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
}
