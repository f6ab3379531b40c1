package com.valrevia.utils;

/**
 * 后台服务器接口
 */
public class HttpURLUtil {
	/** URL前部分 */
	public static final String BaseURL = "http://www.park-portal.example/app/";
	
//=====================================  获取验证码  ===================================
//			post传form：phone ,reget
//	 				powerValue：reget 注册:reg;忘记密码:inp；
	public static final String GETCODE = BaseURL + "?c=test&a=regsj";
	
//==============================  用户注册插入信息    ===========================================
//			POST传form：reig ：ceshi
// 						phone: 接受短信的手机号	
//						codeNum  ：验证码
	public static final String REG = BaseURL + "?c=test&a=reig";
	
//==============================  用户登录     ===========================================
//			POST传form: user：用户名
//						mi : 密码
	public static final String LOGIN = BaseURL + "?c=test&a=login";
	
	
//=================================    修改密码      ===========================================
//			POST传form : user: 用户名
//					 correct:0；//为0时，修改验证码正确：return 901
//					 correct:1；//为1时，为修改密码
//					 mi :新密码
//	 				 reger：phone：注册成功时接收验证码的手机号；当为0时有，为1 时不用传
//  				 codeNum：注册成功时的验证码 ；当为0时有，为1 时不用传
public static final String UPDATE_PWD = BaseURL + "?c=test&a=upload";

//================================     上传头像     ==========================================
//			POST传form : user : 用户名
//						 tmp :头像图片
public static final String UPLOAD_HEADIMG = BaseURL + "?c=test&a=touxiang";

//================================    园区，招商，发布首页数据    ===========================================
//			POST传form : type :1.是园区列表，2，是招商信息，3发布信息，4是企业列表
public static final String HOME_MESSAGE = BaseURL + "?c=park&a=Images";
	
//================================     招商信息列表     ==========================================
public static final String HOME_INVEST_INFO = BaseURL + "?c=park&a=zhaoshang";


//================================    感兴趣列表      ==============================
	public static final String GET_INTEREST_LIST = BaseURL + "?c=park&a=ganxingqu";

//================================    企业简介      ======================================
//		  POST传：id:
public static final String COMPANY_INTRO = "http://www.park-portal.example/index.php/Home/App/company";
//================================    企业列表      ======================================
public static final String COMPANY_LIST = BaseURL + "?c=park&a=queryqiye";
	
//================================    企业新闻      ======================================
//		POST传form : company_name :公司简称
	public static final String COMPANY_NEWS_LIST_SHOW = BaseURL + "?c=park&a=companynews";
//		POST传form : id :新闻id
	public static final String COMPANY_NEWS_CONTENT = "http://www.park-portal.example/index.php/Home/App/companynews";
  	
//================================    园区简介     ======================================
//		POST传form : page_id : 文本域id
	public static final String PARK_INTRO = "http://www.park-portal.example/index.php/Home/App/appss";
//================================    园区信息     ======================================
//		POST传form : id : 信息id
	public static final String PARK_INFOS_CONTENT = "http://www.park-portal.example/index.php/Home/App/parknews";
//================================  园区招商信息    ======================================
//		POST传form : id :信息id
	public static final String PARK_INVEST_INFO_CONTENT = "http://www.park-portal.example/index.php/Home/App/investment";
//================================    招商政策     ====================================
//		POST传form : id :信息id
	public static final String PARK_INVEST_POLICY_CONTENT = "http://www.park-portal.example/index.php/Home/App/policy";
//================================   招商结果      ====================================
//		POST传form : id :信息id
	public static final String PARK_INVEST_RESULT_CONTENT = "http://www.park-portal.example/index.php/Home/App/results";
	
//================================   用户是否感兴趣     ====================================
//		POST传form : user :用户名
//							mo :园区或者企业
//							id :园区或者企业的id
	public static final String User_IS_Interested = BaseURL + "?c=park&a=interet";
	
//================================   获取发布列表     ====================================
//		POST传form : user :用户名
	public static final String GET_PUBLISH_LIST = BaseURL + "?c=park&a=userfabu";
	
//================================   删除发布信息     ====================================
//		POST传form : user :用户名
//							id :该条园区信息或者企业信息的ID
	public static final String DELETE_PUBLISH_LIST = BaseURL + "?c=park&a=dedefabu";
	
//================================   园区分类信息     ====================================
//		POST传form : id :果蔬
	public static final String PARK_TYPE_LIST = BaseURL + "?c=park&a=Parktype";
	
	
//================================   获取园区类型      ====================================
	public static final String PARK_MSG_TYPE = BaseURL + "?c=park&a=fabuType";
	
//================================   发布园区信息      ====================================
//		POST传form : user :用户名
//							id :果蔬类型
//							tree :苹果（果蔬名）
//		 					pic :发布的用户的人物头像
//		                    gai:发布信息的标题-xiao：标题副标题
//		                    tu:图片
//		                    updated：发布时间（由app这边获取时间）
	public static final String PARK_MSG_PUBLISTH = BaseURL + "?c=park&a=parkfabu";
	
//================================   发布园区招商信息      ====================================
//		POST传form : user :用户名
//	           exhibition：招商信息的标题
	public static final String PARK_INVEST_INFO = BaseURL + "?c=park&a=parkzhaoshang";
	
//================================   获取园区招商信息发布列表      ====================================
//		POST传form : user :用户名
	public static final String PARK_INVESTINFO_GETPARKNAME = BaseURL + "?c=park&a=fabuxinxi";
	
	
//================================   发布招商信息      ====================================
//		POST传form : user :用户名
//	           fabu_id：园区信息的ID
//             exhibition：招商信息的标题
	public static final String PARK_INVESTINFO_PUBLISH = BaseURL + "?c=park&a=parkxinxi";
	
//================================   发布园区信息者获取企业信息列表名字      ====================================
//		POST传form : user :用户名
	public static final String COMPANY_NEWS_GETCOMPANY_NAME = BaseURL + "?c=park&a=companyxinxi";
	
//================================   发布企业新闻      ====================================
//		POST传form : user :用户名
//	          qiye:园区信息的ID
//            neirong：企业新闻的内容
	public static final String COMPANY_MSG_PUBLISH = BaseURL + "?c=park&a=companyfabu";
	
//================================   工商信息发布     ======================================
//		POST传form : user :用户名
	public static final String PARK_COMAPNY_JOIN_PUBLISH = BaseURL + "?c=park&a=parkcompany";
	
//================================   用户感兴趣进行修改     ====================================
//		POST传form : user :用户名
	public static final String Interested = BaseURL + "?c=park&a=interested";
//================================   工商信息的页面传参     ====================================
	public static final String PARK_COMAPNY_JOIN = "http://www.park-portal.example/index.php/Home/App/parkcompany";
	
//================================   发布信息加载的WEBVIEW的URL     ====================================
	public static final String PUBLISH_WEBVIEW_PARKMSG = "http://www.park-portal.example/index.php/Home/App/parkbasic";
	
	public static final String PUBLISH_WEBVIEW_COMPANYMSG = "http://www.park-portal.example/index.php/Home/App/companyasic";
}
