/*
 * Bitmap helpers that decode a content URI, decode a file downsampled for preview, and return a
 * URI's path.
 */
package com.valrevia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;

/**
 * 图片处理
 */
public class ImageUtil {

	/**
	 * 读取uri指向的图片，读取不到时返回null
	 */
	public static Bitmap decodeUriAsBitmap(Uri uri, Context context) {
		try {
			return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 按480*800压缩读取图片，用于预览
	 */
	public static Bitmap getSmallBitmap(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this decode fills only outWidth and outHeight and allocates
		// no pixels.
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		// The factor doubles while halving again still keeps both sides at or above the target.
		// For a 2000x3000 image the result is 2 (1000x1500); 4 is refused because 3000/4 = 750 is
		// below 800.
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}

	/**
	 * 文件uri对应的文件路径
	 */
	public static String getPath(Context context, Uri uri) {
		// Returns only the path part of the URI; the context is not used.
		return uri.getPath();
	}
}
