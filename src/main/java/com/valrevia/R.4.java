package com.valrevia;

// This file is an excerpt of the generated resource-index class. It holds the nested
// constant groups for string, style, styleable and xml resource identifiers.
public final class R {

    public static final class string {
        public static final int app_name=0x7f080006;
        public static final int hello_world=0x7f080007;

        public static final int tab_home=0x7f080008;
        public static final int tab_equity=0x7f080009;
        public static final int tab_publish=0x7f08000a;
        public static final int tab_my=0x7f08000b;

        public static final int btn_reg=0x7f08000c;
        public static final int btn_login=0x7f08000d;
        public static final int btn_next=0x7f08000e;
        public static final int btn_publish=0x7f08000f;
        public static final int btn_input=0x7f080010;
        public static final int btn_getcode=0x7f080011;
        public static final int btn_commit=0x7f080012;
        public static final int btn_sure=0x7f080013;

        public static final int tv_park=0x7f080014;
        public static final int tv_company=0x7f080015;
        public static final int tv_agreement=0x7f080016;
        public static final int tv_prompt=0x7f080017;
        public static final int reg_getMsgCode_validate=0x7f080018;
        public static final int tv_forgetpwd=0x7f080019;
        public static final int home_parktype_one=0x7f08001a;
        public static final int home_parktype_two=0x7f08001b;
        public static final int home_parktype_three=0x7f08001c;
        public static final int home_parktype_four=0x7f08001d;
        public static final int home_parktj=0x7f08001e;
        public static final int hint_phone=0x7f08001f;
        public static final int hint_code=0x7f080020;
        public static final int hint_pwd=0x7f080021;
        public static final int hint_pwdsure=0x7f080022;

        public static final int top_home=0x7f080023;
        public static final int top_equity=0x7f080024;
        public static final int top_publish=0x7f080025;
        public static final int top_my=0x7f080026;
        public static final int top_reg=0x7f080027;
        public static final int publish_msg=0x7f080028;
        public static final int publish_zsmsg=0x7f080029;
        public static final int publish_zsresult=0x7f08002a;
        public static final int publish_files=0x7f08002b;
        public static final int publish_parknews=0x7f08002c;
        public static final int publish_policy=0x7f08002d;
        public static final int publish_product=0x7f08002e;
        public static final int publish_cnews=0x7f08002f;
        public static final int publish_transaction=0x7f080030;
        public static final int publish_equity=0x7f080031;
        public static final int pull_to_refresh_footer_pull_label = 0x7f080033;
        public static final int pull_to_refresh_footer_release_label = 0x7f080032;
        public static final int pull_to_refresh_footer_refreshing_label = 0x7f080034;

        public static final int tb_munion_tip_download_prefix=0x7f080035;
        public static final int pull_to_refresh_pull_label=0x7f080000;
        public static final int pull_to_refresh_refreshing_label=0x7f080002;
        public static final int pull_to_refresh_release_label=0x7f080001;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080003;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080004;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080005;
        
        public static final int umeng_common_action_info_exist=0x7f080036;
        public static final int umeng_common_info_interrupt=0x7f080037;
        public static final int umeng_common_action_pause=0x7f080038;
        public static final int umeng_common_action_continue=0x7f080039;
        public static final int umeng_common_action_cancel=0x7f08003a;
        public static final int umeng_common_download_notification_prefix=0x7f08003b;
        public static final int umeng_common_pause_notification_prefix=0x7f08003c;
        public static final int umeng_common_start_download_notification=0x7f08003d;
        public static final int umeng_common_start_patch_notification=0x7f08003e;
        public static final int umeng_common_network_break_alert=0x7f08003f;
        public static final int umeng_common_download_failed=0x7f080040;
        public static final int umeng_common_download_finish=0x7f080041;
        public static final int umeng_common_patch_finish=0x7f080042;
        public static final int umeng_common_silent_download_finish=0x7f080043;
        public static final int umeng_common_icon=0x7f080044;
        public static final int UMBreak_Network=0x7f080045;
        public static final int UMUpdateTitle=0x7f080046;
        public static final int UMNewVersion=0x7f080047;
        public static final int UMUpdateContent=0x7f080048;
        public static final int UMTargetSize=0x7f08004a;
       	public static final int UMUpdateSize=0x7f080049;
        public static final int UMGprsCondition=0x7f08004b;
        public static final int UMUpdateNow=0x7f08004c;
		public static final int UMAppUpdate=0x7f08004d;
       	public static final int UMNotNow=0x7f08004e;
       	public static final int UMIgnore=0x7f08004f;
       	public static final int UMToast_IsUpdating=0x7f080050;
       	public static final int UMDialog_InstallAPK=0x7f080051;
		public static final int UMUpdateCheck=0x7f080052;
    }
	public static final class xml {
    	public static final int iat_setting=0x7f050000;
    }

    public static final class style {

        public static final int AppBaseTheme=0x7f0a0000;


        public static final int AppTheme=0x7f0a0001;
        public static final int tab_textview =0x7f0a0002;
        public static final int NoTitle=0x7f0a0003;
        public static final int Activity_GifView=0x7f0a0004;
        public static final int AlertDialogStyle =0x7f0a0005;
        public static final int tipsDialog_style =0x7f0a0006;
        public static final int tipsAnimation=0x7f0a0007;
        public static final int horizontal_line =0x7f0a0008;
        public static final int vertical_line =0x7f0a0009;
        public static final int transparentFrameWindowStyle=0x7f0a000a;
        public static final int main_menu_animstyle =0x7f0a000b;
        public static final int PublicDialogStyle =0x7f0a000c;
        public static final int theme_dialog_alert=0x7f0a000d;

    }

           public static final class styleable {

        public static final int TabWidget_bottom_labels=0;
              public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
              public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
              public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
              public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
              public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
              public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
              public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
              public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
              public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
              public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
              public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
              public static final int PagerSlidingTabStrip_selectedTabTextColor = 11;

        public static final int[] PagerSlidingTabStrip = {
                0x7f010014,
                0x7f010015,
                0x7f010016,
                0x7f010017,
                0x7f010018,
                0x7f010019,
                0x7f01001a,
                0x7f01001b,
                0x7f01001c,
                0x7f01001d,
                0x7f01001e,
                0x7f01001f
        };

        public static final int[] PullToRefresh = {
                0x7f010000,
                0x7f010001,
                0x7f010002,
                0x7f010003,
                0x7f010004,
                0x7f010005,
                0x7f010006,
                0x7f010007,
                0x7f010008,
                0x7f010009,
                0x7f01000a,
                0x7f01000b,
                0x7f01000c,
                0x7f01000d,
                0x7f01000e,
                0x7f01000f,
                0x7f010010,
                0x7f010011,
                0x7f010012
        };


        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        public static final int PullToRefresh_ptrMode = 4;
        public static final int PullToRefresh_ptrShowIndicator = 5;
        public static final int PullToRefresh_ptrDrawable = 6;
        public static final int PullToRefresh_ptrDrawableStart = 7;
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        public static final int PullToRefresh_ptrOverScroll = 9;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        public static final int PullToRefresh_ptrDrawableTop = 17;
        public static final int PullToRefresh_ptrDrawableBottom = 18;

        public static final int[] TabWidget = {0x7f010013};
	}
}
