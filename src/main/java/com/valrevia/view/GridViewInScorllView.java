/*
 * GridView that measures itself to the full height of all its rows, so that inside a ScrollView
 * every row is shown and the outer view does the scrolling.
 */
package com.valrevia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在ScrollView中的GridView: 显示全部行
 */
public class GridViewInScorllView extends GridView {

	public GridViewInScorllView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size lets the grid take all the height its content needs; shifting
		// right by 2 keeps the value within the bits a MeasureSpec size can hold.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
