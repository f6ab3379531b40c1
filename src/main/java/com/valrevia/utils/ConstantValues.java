/*
 * Holds values shared across the app: request codes, image folder locations on external storage,
 * intent extra keys, server result codes for each request type, the picture limit and menu
 * keywords. Fields not marked final are plain statics that any code can reassign.
 */
package com.valrevia.utils;

import android.os.Environment;

import java.io.File;

/**
 * 全局共享的常量
 * 
 */
public class ConstantValues {
	/** 图片选择的标识 */
	public final static int TAKE_PICTURE = 520;

	/**
	 * Computed once when the class loads; names the same folder as file, but as a string ending in
	 * a slash, ready to have a file name appended.
	 */
	public static String FilePath = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/CYZH/Image/";
	public static File file = new File(Environment.getExternalStorageDirectory(), "/CYZH/Image/");
	
	/**
	 * Same pairing as above: publishImageFile and PublishFilePath both name the PublishImage
	 * folder.
	 */
	public static File publishImageFile = new File(Environment.getExternalStorageDirectory(), "/CYZH/PublishImage/");
	public static String PublishFilePath = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/CYZH/PublishImage/";
	
	/**
	 * One above TAKE_PICTURE, so the two codes stay distinct.
	 */
	public final static int CROP_PHOTO = 521;
	

	/** 要传的表示 */
	public final static String INTENT_SELECTED_PICTURE = "intent_selected_picture";

	/** 最大图片选择的标识 */
	public final static String INTENT_MAX_NUM = "intent_max_num";
	
	
//=================================用户注册验证返回码=====================================
	
	public static String CODE_ONE = "101";  //账号不存在
	public static String CODE_TWO = "102";//验证码错误
	public static String CODE_THREE = "103";//登录失败
	public static String CODE_FOUR = "104";//注册信息存储失败
	public static String CODE_FIVE = "105";//登陆成功
	
	//==================================登录返回码=========================================
	
	public static String LOGIN_CODEONE = "201";//用户名不存在
	public static String LOGIN_CODETWO = "202";//验证码错误
	public static String LOGIN_CODETHREE = "203";//登陆成功
	
	//===================================忘记密码返回码====================================
	
	public static String FORGET_CODEONE = "105";//用户名不存在
	/**
	 * The forgot-password group reuses "105" and "102" from the registration group with other
	 * meanings, so compare a reply only against the group for the request that was sent.
	 */
	public static String FORGET_CODETWO = "102";//试用状态
	public static String FORGET_CODETHREE = "301";//该用户手机号没有注册
	public static String FORGET_CODEFOUR = "302";//验证码错误
	
	//==============================工种,农园区信息发布返回码===================================
	
	public static String PARK_MSG_PUBLISH_CODESUCCESS = "901";//发布成功
	public static String PARK_MSG_PUBLISH_CODEFAILUER = "902";//发布失败
	
	//==============================招商信息发布返回码===================================
	
	public static String PARK_INVESTINFO_PUBLISH_CODESUCCESS = "2001";//发布成功
	public static String PARK_INVESTINFO_PUBLISH_CODEFAILUER = "2002";//发布失败
	
	//==============================感兴趣列表返回码===================================
		
		public static String INTEREST_UPDATE_SUCCESS = "8001";//修改成功
		public static String INTEREST_UPDATE_FAILUER = "8002";//修改失败
		public static String INTEREST_ADD_SUCCESS = "8003";//新增成功
		public static String INTEREST_ADD_FAILUER = "8004";//新增失败
	
	
	/**
	 * Not final, so the limit of 6 can be changed at runtime and every reader sees the new value.
	 */
	public static int MAX_NUM = 6;//图片最大选择数量
	
	//===============================用户感兴趣菜单传回的关键字============================================
	
	public final static String Company_ENTER_COMPANYLIST = "企业列表";
	public final static String PARK_ENTER_PARKLIST = "园区列表";
	public final static String PARK_ENTER_INTEREST = "感兴趣列表";
}
