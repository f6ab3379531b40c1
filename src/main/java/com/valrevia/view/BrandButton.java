/*
 * Button subclass that adds no behavior; its only constructor is the one used when inflating from
 * layout XML.
 */
package com.valrevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 应用的按钮
 */
public class BrandButton extends Button {

	public BrandButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
