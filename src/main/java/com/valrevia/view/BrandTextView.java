/*
 * TextView subclass that adds no behavior; its only constructor is the one used when inflating
 * from layout XML.
 */
package com.valrevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 应用的文字
 */
public class BrandTextView extends TextView {

	public BrandTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
