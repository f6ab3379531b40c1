/*
 * Draws a row of equal-width tabs for a ViewPager. setViewPager builds one TextView per adapter
 * page, titled by getPageTitle, and clicking a tab selects that page. A page change calls
 * selectTab, which stores currentPosition, recolors the tab texts and invalidates. onDraw then
 * paints the dividers between tabs and the indicator bar under the current tab. setViewPager
 * installs the pager's single page change listener through setOnPageChangeListener, which replaces
 * any listener set earlier.
 */
package com.valrevia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager的标签栏: 每页一个标签(标题取自adapter的getPageTitle), 点击标签切换到该页,
 * 选中的标签文字用选中颜色, 其下画一条游标。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private LinearLayout tabsContainer;
	private int currentPosition = 0;
	private Paint paint = new Paint();

	private int indicatorHeight = 4;
	private int indicatorColor = 0xFF666666;
	private int dividerColor = 0x1A000000;
	private int textColor = 0xFF666666;
	private int selectedTextColor = 0xFF666666;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fill viewport stretches the tab row to the strip's width when the tabs alone would be
		// narrower.
		setFillViewport(true);
		// View groups skip onDraw by default; this setting turns it on so the dividers and the
		// indicator get painted.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(final ViewPager pager) {
		// Old tabs are cleared first, so calling setViewPager again does not duplicate tabs.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A final copy of the loop index lets the click listener capture it.
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setTextSize(16);
			tab.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 gives every tab an equal share of the row.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
		// The pager's current page is marked now, because no selection event fires for it.
		selectTab(pager.getCurrentItem());
	}

	private void selectTab(int position) {
		currentPosition = position;
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? selectedTextColor : textColor);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = tabsContainer.getChildCount();
		// There is nothing to draw before setViewPager adds tabs, and this early return also keeps
		// getChildAt below from returning null.
		if (count == 0) {
			return;
		}
		int height = getHeight();
		// 标签间的分隔线
		paint.setColor(dividerColor);
		for (int i = 0; i < count - 1; i++) {
			View tab = tabsContainer.getChildAt(i);
			// Each divider is 1 px wide at a tab's right edge and spans the middle half of the
			// height: for height 48 it runs from 12 to 36.
			canvas.drawRect(tab.getRight() - 1, height / 4, tab.getRight(), height - height / 4, paint);
		}
		// 选中标签下的游标
		View tab = tabsContainer.getChildAt(currentPosition);
		paint.setColor(indicatorColor);
		// The bar runs along the bottom edge and is indicatorHeight pixels tall: height 48 with
		// the default of 4 draws from 44 to 48.
		canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
	}

	public void setIndicatorHeight(int indicatorHeightPx) {
		this.indicatorHeight = indicatorHeightPx;
	}

	public void setIndicatorColorResource(int resId) {
		// This setter takes a resource id and stores the resolved color, whereas
		// setSelectedTextColor takes a color value directly.
		this.indicatorColor = getResources().getColor(resId);
	}

	public void setSelectedTextColor(int color) {
		this.selectedTextColor = color;
	}

	public void setDividerColorResource(int resId) {
		this.dividerColor = getResources().getColor(resId);
	}
}
