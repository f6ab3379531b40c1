/*
 * Supplies the two pages of the equity tabs as fragments, each of which loads a web page into a
 * WebView. TITLES, LAYOUTS, WEBVIEWS and URLS are parallel arrays indexed by page position, so
 * adding a page means extending all four together. getCount follows TITLES. Each fragment receives
 * only its position in its arguments and looks up everything else from the arrays.
 */
package com.valrevia.equity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrevia.R;

/**
 * 股权页的两页：股权众筹、股权交易，各是门户网站的一个网页。
 */
public class EquityFragmentPager extends FragmentPagerAdapter {

	private static final String[] TITLES = { "股权众筹", "股权交易" };
	private static final int[] LAYOUTS = { R.layout.equity_chips, R.layout.equity_transaction };
	private static final int[] WEBVIEWS = { R.id.webview_equity_chips, R.id.webview_equity_transaction };
	private static final String[] URLS = {
			"http://www.parkportal.example/index.php/Home/App/chips",
			"http://www.parkportal.example/index.php/Home/App/transaction" };

	/**
	 * The fragment argument is not kept; only the FragmentManager is passed on to the superclass.
	 */
	public EquityFragmentPager(Fragment fragment, FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// The position travels in the arguments rather than a constructor, so the framework can
		// recreate the fragment for the same page after a configuration change.
		Bundle args = new Bundle();
		args.putInt("position", position);
		Fragment page = new PageFragment();
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}

	/**
	 * 一页：在 WebView 里打开该页的网址
	 */
	public static class PageFragment extends Fragment {

		/**
		 * This empty public constructor is what the framework calls when it reinstantiates the
		 * fragment.
		 */
		public PageFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			int position = getArguments().getInt("position");
			View view = inflater.inflate(LAYOUTS[position], container, false);
			WebView webView = (WebView) view.findViewById(WEBVIEWS[position]);
			webView.getSettings().setJavaScriptEnabled(true);
			// 页内链接仍在本页打开
			webView.setWebViewClient(new WebViewClient());
			webView.loadUrl(URLS[position]);
			return view;
		}
	}
}
