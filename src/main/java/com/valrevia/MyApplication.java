/*
 * Creates one app-wide location client and initializes the global ImageLoader with its default
 * configuration. The client's listener writes each located city into the public tv field. Options
 * are never set and the client is never started in this class.
 */
package com.valrevia;

import android.app.Application;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口：创建定位客户端（定位到的城市显示在tv中）并初始化ImageLoader。
 * 定位参数和启动由HomeFragment设置。
 */
public class MyApplication extends Application {

	public LocationClient mLocationClient;
	/** 显示定位城市的控件，由HomeFragment设置 */
	public TextView tv;

	@Override
	public void onCreate() {
		super.onCreate();
		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// tv stays null until a screen assigns it, so any location that arrives earlier is
				// dropped.
				if (tv != null) {
					tv.setText(location.getCity());
				}
			}
		});
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
	}
}
