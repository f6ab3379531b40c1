/*
 * Shows one park or company web page in a WebView. The page is chosen by the "type" intent extra,
 * which also becomes the title. The id from the "parkId" extra is appended to the path of the
 * chosen page. A loading dialog is shown before the load and dismissed when the page finishes.
 */
package com.valrevia.home.park;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrevia.R;
import com.valrevia.utils.HelperUtil;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.LActivity;
import com.leo.base.util.L;

public class WebviewShowActivity extends LActivity{
	private WebView webView;
	private String type;
	private Dialog mProgressDialog;

	@Override
	protected void onLCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_webview_show);
		mProgressDialog = new Dialog(this, R.style.theme_dialog_alert);
		webView = (WebView) findViewById(R.id.webview_show);
		type = getIntent().getStringExtra("type");
		initTopBar();
		initWebView();
	}
	
	// 设置titlebar
	private void initTopBar() {
		TopBarView tv = (TopBarView) findViewById(R.id.topbar);
		tv.setActivity(this);
		tv.setTitle(type);
	}
	private void initWebView() {
		String parkId = getIntent().getStringExtra("parkId");
		// The id is read here, after initTopBar has already set the title from type.
		L.i("WebviewShowActivity", parkId + "parkId");
		HelperUtil.customDialogShow(mProgressDialog, WebviewShowActivity.this, "Loading");
		WebSettings webSettings = webView.getSettings();
		// JavaScript is turned on so that the loaded pages can run their scripts.
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient(){

			@Override
			public void onPageFinished(WebView view, String url) {
				// Closes the loading dialog that was shown before the load began.
				mProgressDialog.dismiss();
				super.onPageFinished(view, url);
			}
			
		});
		
		// Only these ten titles load a page. For any other type nothing is loaded, and the WebView
		// stays empty.
		if (type.equals("园区简介")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/appss/parkid/" + parkId);
			
		} else if (type.equals("招商信息")) {
			L.i("ParkSummaryActivity", "招商信息内容页面parkid" + parkId);
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/investment/parkid/" + parkId);
		} else if (type.equals("招商政策")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/policy/parkid/" + parkId);
		} else if (type.equals("企业新闻")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/companynews/parkid/" + parkId);
		} else if (type.equals("招商成果")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/results/parkid/" + parkId);
		} else if (type.equals("企业简介")) {
			// For the company types, the value from the "parkId" extra goes into the path as a
			// company id.
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/company/companyid/" + parkId);
		}else if (type.equals("园区资讯")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/parknews/parkid/" + parkId);
		}else if (type.equals("入驻企业")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/parkcompany/parkid/" + parkId);
		}else if (type.equals("园区基本信息")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/parkbasic/parkid/" + parkId);
		}else if (type.equals("企业基本信息")) {
			webView.loadUrl("http://www.parkportal.example/index.php/Home/App/companyasic/companyid/" + parkId);
			
		}
		
	}
	
	@Override
	public void finish() {
		// Clears every view from the window's decor view, which detaches the WebView, before the
		// activity finishes.
		ViewGroup view = (ViewGroup) getWindow().getDecorView();
		view.removeAllViews();
		super.finish();
	}
	
	

}
