/*
 * Counts down 60 seconds in 1-second ticks on a TextView. Each tick disables the view and shows
 * the seconds left, and onFinish restores the text captured at construction and enables the view
 * again.
 */
package com.valrevia.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的60秒倒计时：倒计时期间显示剩余秒数且不能点击，结束后恢复原文字
 */
public class MyCountTimer extends CountDownTimer {

	private TextView tv;
	private CharSequence text;

	public MyCountTimer(TextView tv) {
		super(60000, 1000);
		this.tv = tv;
		this.text = tv.getText();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		tv.setEnabled(false);
		// Integer division truncates: 59400 ms left shows 59秒.
		tv.setText(millisUntilFinished / 1000 + "秒");
	}

	@Override
	public void onFinish() {
		tv.setText(text);
		tv.setEnabled(true);
	}
}
