/*
 * Response handler for activities and fragments. onNetParse does not parse the reply: it wraps the
 * raw string in an LMessage whose what is 1. Callers such as HomeFragment read the string back
 * from the message and parse it themselves. Each failure callback shows a short toast that names
 * the kind of error.
 */
package com.valrevia.handler;

import com.leo.base.activity.LActivity;
import com.leo.base.activity.fragment.LFragment;
import com.leo.base.entity.LMessage;
import com.leo.base.exception.LLoginException;
import com.leo.base.util.T;

import org.json.JSONException;

public class MyHandler extends MHandler {

	public MyHandler(LActivity act) {
		super(act);
	}

	public MyHandler(LFragment fragment) {
		super(fragment);
	}

	@Override
	public LMessage onNetParse(String str, int seq) throws JSONException,
			LLoginException {
		return parseJson(str);
	}

	@Override
	protected void onNetWorkExc() {
		T.ss("网络请求发现异常");
	}

	@Override
	protected void onParseExc() {
		T.ss("数据解析发现异常");
	}

	@Override
	protected void onLoginError() {
		T.ss("自动登录错误异常");
	}

	@Override
	protected void onLoginNone() {
		T.ss("用户并未存有登录帐号异常");
	}

	@Override
	protected void onOtherExc() {
		T.ss("其它异常");
	}

	private LMessage parseJson(String str) throws JSONException,
			LLoginException {
		LMessage mes = new LMessage();
		mes.setStr(str);
		mes.setWhat(1);
		return mes;
	}

}
