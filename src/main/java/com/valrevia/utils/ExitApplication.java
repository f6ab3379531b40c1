/*
 * Keeps a static registry of activities, so that exit can finish all of them at once and then
 * empty the list.
 */
package com.valrevia.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开过的Activity，退出程序时全部关闭
 */
public class ExitApplication {

	private static List<Activity> activityList = new ArrayList<Activity>();

	/**
	 * 添加Activity到列表中（已在列表中的不重复添加）
	 */
	public static void addActivity(Activity activity) {
		// The contains check means registering the same activity twice keeps only one entry.
		if (!activityList.contains(activity)) {
			activityList.add(activity);
		}
	}

	/**
	 * 关闭列表中所有的Activity
	 */
	public static void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
}
