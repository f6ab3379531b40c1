/*
 * Builds an image carousel. initView inflates a board and adds one page and one dot per URL,
 * loading each image asynchronously through ImageLoader, and it wires the ViewPager so the dot of
 * the selected page is highlighted. Auto-advance runs on a Handler that posts the next Runnable,
 * which reschedules itself; attaching the board to a window starts that loop and detaching it
 * stops the loop. pages and dots are instance fields, so a second initView call on the same object
 * appends to the lists from the first call.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valrevia.R;
import com.valrevia.utils.ImageLoaderControl;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播广告：每个图片地址一页，下方一排圆点标出当前页；挂在窗口上时每隔 delay 毫秒自动翻到下一页。
 * fitXY 为 true 时图片拉伸铺满，否则居中等比显示。
 */
public class Advertisements {

	private boolean fitXY;
	private LayoutInflater inflater;
	private int delay;

	private ViewPager viewPager;
	private List<View> pages = new ArrayList<View>();
	private List<View> dots = new ArrayList<View>();
	/**
	 * The Handler is bound to the Looper of the thread that constructs this object, so the
	 * carousel must be built on a Looper thread, normally the main thread, and next runs there.
	 */
	private Handler handler = new Handler();

	/** 翻到下一页，最后一页之后回到第一页 */
	private Runnable next = new Runnable() {
		@Override
		public void run() {
			// The modulo wraps the index: with 3 pages, current page 2 gives (2+1)%3 = 0, the
			// first page. pages.size() is at least 2 here, because the loop is only posted when
			// there is more than one page.
			viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
			// The Runnable reposts itself, so advancing continues until removeCallbacks runs on
			// detach.
			handler.postDelayed(this, delay);
		}
	};

	public Advertisements(Context context, boolean fitXY, LayoutInflater inflater, int delay) {
		this.fitXY = fitXY;
		this.inflater = inflater;
		this.delay = delay;
	}

	/**
	 * @param urls 图片地址
	 * @return 轮播广告的 View
	 */
	public View initView(List<String> urls) {
		View board = inflater.inflate(R.layout.advertisement_board, null);
		viewPager = (ViewPager) board.findViewById(R.id.vpAdvertise);
		LinearLayout dotLayout = (LinearLayout) board.findViewById(R.id.ll);

		for (String url : urls) {
			View page = inflater.inflate(fitXY ? R.layout.advertisement_item_fitxy
					: R.layout.advertisement_item_fitcenter, null);
			ImageView imageView = (ImageView) page.findViewById(R.id.ad_image);
			ImageLoader.getInstance().displayImage(url, imageView, ImageLoaderControl.options);
			pages.add(page);

			// The dot is inflated against the dot row so that the row's layout params apply, but
			// attachToRoot is false, so addView on the next line attaches it exactly once.
			View dot = inflater.inflate(R.layout.advertisement_board_dot, dotLayout, false);
			dotLayout.addView(dot);
			dots.add(dot);
		}

		// The adapter keeps this same pages list object rather than a copy.
		viewPager.setAdapter(new PagesAdapter(pages));
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectDot(position);
			}
		});
		// ViewPager does not fire onPageSelected for the initial page, so the first dot is lit by
		// hand.
		selectDot(0);

		// 只有一页以上才轮播；离开窗口时停止
		board.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				if (pages.size() > 1) {
					// The first advance comes one full delay after attach.
					handler.postDelayed(next, delay);
				}
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				handler.removeCallbacks(next);
			}
		});
		return board;
	}

	/** 当前页的圆点为蓝色，其余为白色 */
	private void selectDot(int position) {
		for (int i = 0; i < dots.size(); i++) {
			// Every dot is repainted on each change, so the previously selected index never needs
			// to be tracked.
			dots.get(i).setBackgroundResource(i == position ? R.color.blue : R.color.white);
		}
	}

	/** 以一组 View 为页的 ViewPager 适配器（轮播广告和引导页共用） */
	public static class PagesAdapter extends PagerAdapter {

		private List<View> pages;

		public PagesAdapter(List<View> pages) {
			this.pages = pages;
		}

		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// A page is identified by its view itself, which is the object that instantiateItem
			// returns.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The prebuilt view is reused rather than inflated again; destroyItem detaches it, so
			// it can be added back when the page comes into range again.
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
