package com.valrevia;

public final class R {
	public static final class anim {
		/**
		 * 对话框出现
		 */
		public static final int dialog_enter = 2130968576;
		/**
		 * 对话框消失
		 */
		public static final int dialog_exit = 2130968577;
		public static final int push_left_in = 2130968580;
		public static final int push_left_out = 2130968581;
		public static final int slide_in_from_top = 2130968583;
		public static final int slide_out_to_top = 2130968585;
		public static final int slide_in_from_bottom = 2130968582;
		public static final int slide_out_to_bottom = 2130968584;
		
		public static final int zoom_enter = 2130968586;
		public static final int zoom_exit = 2130968587;
		
		public static final int photo_dialog_in_anim = 2130968578;
		public static final int photo_dialog_out_anim = 2130968579;
	}
	
	
	public static final class attr {
		public static final int bottom_labels = 2130771987;
		/**
		 * Drawable to show in the pull to refresh view when pulling to refresh.
		 */
		public static final int ptrDrawable = 2130771974;

		/**
		 * Drawable to show in the pull to refresh view when pulling from the start side.
		 */
		public static final int ptrDrawableStart = 2130771975;

		/**
		 * Drawable to show in the pull to refresh view when pulling from the end side.
		 */
		public static final int ptrDrawableEnd = 2130771976;

		/**
		 * Whether the Drawable should be continually rotated as you pull.
		 */
		public static final int ptrRotateDrawableWhilePulling = 2130771983;

		/**
		 * Style of Animation that should be used when pulling.
		 */
		public static final int ptrAnimationStyle = 2130771980;

		public static final int ptrRefreshableViewBackground = 2130771968;
		
		public static final int ptrHeaderBackground = 2130771969;
		public static final int ptrHeaderTextAppearance = 2130771978;
		public static final int ptrHeaderSubTextColor = 2130771971;
		public static final int ptrHeaderTextColor = 2130771970;
		public static final int ptrMode = 2130771972;
		public static final int ptrShowIndicator = 2130771973;
		
		public static final int ptrOverScroll = 2130771977;

		public static final int ptrListViewExtrasEnabled = 2130771982;
		
		public static final int ptrScrollingWhileRefreshingEnabled = 2130771981;
		
		public static final int ptrSubHeaderTextAppearance = 2130771979;
		
		public static final int ptrAdapterViewBackground = 2130771984;
		public static final int ptrDrawableTop = 2130771985;
		public static final int ptrDrawableBottom = 2130771986;

		public static final int pstsIndicatorColor = 2130771988;
		public static final int pstsUnderlineColor = 2130771989;
		public static final int pstsDividerColor = 2130771990;

		public static final int pstsDividerPadding = 2130771993;
		public static final int pstsIndicatorHeight = 2130771991;
		public static final int pstsUnderlineHeight = 2130771992;
		public static final int pstsTabPaddingLeftRight = 2130771994;
		
		public static final int pstsScrollOffset = 2130771995;

		public static final int pstsTabBackground = 2130771996;

		public static final int pstsShouldExpand = 2130771997;
		public static final int pstsTextAllCaps = 2130771998;
		public static final int selectedTabTextColor = 2130771999;
	}

	public static final class drawable {
		public static final int blue = 0x7f020000;
		public static final int red = 0x7f020001;
		public static final int head_img = 0x7f020002;
		public static final int icon_like = 0x7f020003;
		public static final int icon_no_like = 0x7f020004;
		public static final int no_data_bg = 0x7f020005;
		public static final int pickphotos_to_camera_normal = 0x7f020006;
		public static final int reg_tab_left_normal = 0x7f020007;
		public static final int reg_tab_left_selected = 0x7f020008;
		public static final int reg_tab_right_normal = 0x7f020009;
		public static final int reg_tab_right_selected = 0x7f02000a;
	}

	public static final class color {

		public static final int activity_bg = 2131296256;

		public static final int tab_line = 2131296257;

		public static final int tv_checked_bg = 2131296258;
		public static final int tv_checked_nor = 2131296259;

		public static final int blue = 2131296260;

		public static final int orange = 2131296261;
		public static final int blue_s = 2131296262;
		public static final int actionsheet_blue = 2131296263;
		public static final int frame = 2131296264;

		public static final int click_bg = 2131296265;
		public static final int alertdialog_line = 2131296266;

		public static final int tv_color = 2131296267;

		public static final int color1 = 2131296268;
		public static final int color2 = 2131296269;
		public static final int color3 = 2131296270;
		public static final int color4 = 2131296271;

		public static final int white = 2131296272;
		public static final int black = 2131296273;
		public static final int trans = 2131296274;
		
		public static final int tb_munion_item_force = 2131296275;

	}

	public static final class dimen {

		public static final int header_footer_left_right_padding = 2131099651;

		public static final int header_footer_top_bottom_padding = 2131099652;

		public static final int indicator_corner_radius = 2131099649;

		public static final int indicator_internal_padding = 2131099650;

		public static final int indicator_right_padding = 2131099648;

		public static final int x1 = 2131099653;

		public static final int x10 = 2131099662;

		public static final int x11 = 2131099663;

		public static final int x12 = 2131099664;

		public static final int x13 = 2131099665;

		public static final int x14 = 2131099666;

		public static final int x15 = 2131099667;

		public static final int x16 = 2131099668;

		public static final int x17 = 2131099669;

		public static final int x18 = 2131099670;

		public static final int x19 = 2131099671;

		public static final int x2 = 2131099654;

		public static final int x20 = 2131099672;

		public static final int x21 = 2131099673;

		public static final int x22 = 2131099674;

		public static final int x23 = 2131099675;

		public static final int x24 = 2131099676;

		public static final int x25 = 2131099677;

		public static final int x26 = 2131099678;

		public static final int x27 = 2131099679;

		public static final int x28 = 2131099680;

		public static final int x29 = 2131099681;

		public static final int x3 = 2131099655;

		public static final int x30 = 2131099682;

		public static final int x31 = 2131099683;

		public static final int x32 = 2131099684;

		public static final int x33 = 2131099685;

		public static final int x34 = 2131099686;

		public static final int x35 = 2131099687;

		public static final int x36 = 2131099688;

		public static final int x37 = 2131099689;

		public static final int x38 = 2131099690;

		public static final int x39 = 2131099691;

		public static final int x4 = 2131099656;

		public static final int x40 = 2131099692;

		public static final int x41 = 2131099693;

		public static final int x42 = 2131099694;

		public static final int x43 = 2131099695;

		public static final int x44 = 2131099696;

		public static final int x100 = 2131099752;

		public static final int x101 = 2131099753;

		public static final int x102 = 2131099754;

		public static final int x103 = 2131099755;

		public static final int x104 = 2131099756;

		public static final int x105 = 2131099757;

		public static final int x106 = 2131099758;

		public static final int x107 = 2131099759;

		public static final int x108 = 2131099760;

		public static final int x109 = 2131099761;

		public static final int x110 = 2131099762;

		public static final int x111 = 2131099763;

		public static final int x112 = 2131099764;

		public static final int x113 = 2131099765;

		public static final int x114 = 2131099766;

		public static final int x115 = 2131099767;

		public static final int x116 = 2131099768;

		public static final int x117 = 2131099769;

		public static final int x118 = 2131099770;

		public static final int x119 = 2131099771;

		public static final int x120 = 2131099772;

		public static final int x121 = 2131099773;

		public static final int x122 = 2131099774;

		public static final int x123 = 2131099775;

		public static final int x124 = 2131099776;

		public static final int x125 = 2131099777;

		public static final int x126 = 2131099778;

		public static final int x127 = 2131099779;

		public static final int x128 = 2131099780;

		public static final int x129 = 2131099781;

		public static final int x130 = 2131099782;

		public static final int x131 = 2131099783;

		public static final int x132 = 2131099784;

		public static final int x133 = 2131099785;

		public static final int x134 = 2131099786;

		public static final int x135 = 2131099787;

		public static final int x136 = 2131099788;

		public static final int x137 = 2131099789;

		public static final int x138 = 2131099790;

		public static final int x139 = 2131099791;

		public static final int x140 = 2131099792;

		public static final int x141 = 2131099793;

		public static final int x142 = 2131099794;

		public static final int x143 = 2131099795;

		public static final int x144 = 2131099796;

		public static final int x145 = 2131099797;

		public static final int x146 = 2131099798;

		public static final int x147 = 2131099799;

		public static final int x148 = 2131099800;

		public static final int x149 = 2131099801;

		public static final int x150 = 2131099802;

		public static final int x151 = 2131099803;

		public static final int x152 = 2131099804;

		public static final int x153 = 2131099805;

		public static final int x154 = 2131099806;

		public static final int x155 = 2131099807;

		public static final int x156 = 2131099808;

		public static final int x157 = 2131099809;

		public static final int x158 = 2131099810;

		public static final int x159 = 2131099811;

		public static final int x160 = 2131099812;

		public static final int x161 = 2131099813;

		public static final int x162 = 2131099814;

		public static final int x163 = 2131099815;

		public static final int x164 = 2131099816;

		public static final int x165 = 2131099817;

		public static final int x166 = 2131099818;

		public static final int x167 = 2131099819;

		public static final int x168 = 2131099820;

		public static final int x169 = 2131099821;

		public static final int x170 = 2131099822;

		public static final int x171 = 2131099823;

		public static final int x172 = 2131099824;

		public static final int x173 = 2131099825;

		public static final int x174 = 2131099826;

		public static final int x175 = 2131099827;

		public static final int x176 = 2131099828;

		public static final int x177 = 2131099829;

		public static final int x178 = 2131099830;

		public static final int x179 = 2131099831;

		public static final int x180 = 2131099832;

		public static final int x181 = 2131099833;

		public static final int x182 = 2131099834;

		public static final int x183 = 2131099835;

		public static final int x184 = 2131099836;

		public static final int x185 = 2131099837;

		public static final int x186 = 2131099838;

		public static final int x187 = 2131099839;

		public static final int x188 = 2131099840;

		public static final int x189 = 2131099841;

		public static final int x190 = 2131099842;

		public static final int x191 = 2131099843;

		public static final int x192 = 2131099844;

		public static final int x193 = 2131099845;

		public static final int x194 = 2131099846;

		public static final int x195 = 2131099847;

		public static final int x196 = 2131099848;

		public static final int x197 = 2131099849;

		public static final int x198 = 2131099850;

		public static final int x199 = 2131099851;

		public static final int x200 = 2131099852;

		public static final int x201 = 2131099853;

		public static final int x202 = 2131099854;

		public static final int x203 = 2131099855;

		public static final int x204 = 2131099856;

		public static final int x205 = 2131099857;

		public static final int x206 = 2131099858;

		public static final int x207 = 2131099859;

		public static final int x208 = 2131099860;

		public static final int x209 = 2131099861;

		public static final int x210 = 2131099862;

		public static final int x211 = 2131099863;

		public static final int x212 = 2131099864;

		public static final int x213 = 2131099865;

		public static final int x214 = 2131099866;

		public static final int x215 = 2131099867;

		public static final int x216 = 2131099868;

		public static final int x217 = 2131099869;

		public static final int x218 = 2131099870;

		public static final int x219 = 2131099871;

		public static final int x220 = 2131099872;

		public static final int x221 = 2131099873;

		public static final int x222 = 2131099874;

		public static final int x223 = 2131099875;

		public static final int x224 = 2131099876;

		public static final int x225 = 2131099877;

		public static final int x226 = 2131099878;

		public static final int x227 = 2131099879;

		public static final int x228 = 2131099880;

		public static final int x229 = 2131099881;

		public static final int x230 = 2131099882;

		public static final int x231 = 2131099883;

		public static final int x232 = 2131099884;

		public static final int x233 = 2131099885;

		public static final int x234 = 2131099886;

		public static final int x235 = 2131099887;

		public static final int x236 = 2131099888;

		public static final int x237 = 2131099889;

		public static final int x238 = 2131099890;

		public static final int x239 = 2131099891;

		public static final int x240 = 2131099892;

		public static final int x241 = 2131099893;

		public static final int x242 = 2131099894;

		public static final int x243 = 2131099895;

		public static final int x244 = 2131099896;

		public static final int x245 = 2131099897;

		public static final int x246 = 2131099898;

		public static final int x247 = 2131099899;

		public static final int x248 = 2131099900;

		public static final int x249 = 2131099901;

		public static final int x250 = 2131099902;

		public static final int x251 = 2131099903;

		public static final int x252 = 2131099904;

		public static final int x253 = 2131099905;

		public static final int x254 = 2131099906;

		public static final int x255 = 2131099907;

		public static final int x256 = 2131099908;

		public static final int x257 = 2131099909;

		public static final int x258 = 2131099910;

		public static final int x259 = 2131099911;

		public static final int x260 = 2131099912;

		public static final int x261 = 2131099913;

		public static final int x262 = 2131099914;

		public static final int x263 = 2131099915;

		public static final int x264 = 2131099916;

		public static final int x265 = 2131099917;

		public static final int x266 = 2131099918;

		public static final int x267 = 2131099919;

		public static final int x268 = 2131099920;

		public static final int x269 = 2131099921;

		public static final int x270 = 2131099922;

		public static final int x271 = 2131099923;

		public static final int x272 = 2131099924;

		public static final int x273 = 2131099925;

		public static final int x274 = 2131099926;

		public static final int x275 = 2131099927;

		public static final int x276 = 2131099928;

		public static final int x277 = 2131099929;

		public static final int x278 = 2131099930;

		public static final int x279 = 2131099931;

		public static final int x280 = 2131099932;

		public static final int x281 = 2131099933;

		public static final int x282 = 2131099934;

		public static final int x283 = 2131099935;

		public static final int x284 = 2131099936;

		public static final int x285 = 2131099937;

		public static final int x286 = 2131099938;

		public static final int x287 = 2131099939;

		public static final int x288 = 2131099940;

		public static final int x289 = 2131099941;

		public static final int x290 = 2131099942;

		public static final int x291 = 2131099943;

		public static final int x292 = 2131099944;

		public static final int x293 = 2131099945;

		public static final int x294 = 2131099946;

		public static final int x295 = 2131099947;

		public static final int x296 = 2131099948;

		public static final int x297 = 2131099949;

		public static final int x298 = 2131099950;

		public static final int x299 = 2131099951;

		public static final int x300 = 2131099952;

		public static final int x301 = 2131099953;

		public static final int x302 = 2131099954;

		public static final int x303 = 2131099955;

		public static final int x304 = 2131099956;

		public static final int x305 = 2131099957;

		public static final int x306 = 2131099958;

		public static final int x307 = 2131099959;

		public static final int x308 = 2131099960;

		public static final int x309 = 2131099961;

		public static final int x310 = 2131099962;

		public static final int x311 = 2131099963;

		public static final int x312 = 2131099964;

		public static final int x313 = 2131099965;

		public static final int x314 = 2131099966;

		public static final int x315 = 2131099967;

		public static final int x316 = 2131099968;

		public static final int x317 = 2131099969;

		public static final int x318 = 2131099970;

		public static final int x319 = 2131099971;

		public static final int x320 = 2131099972;

		public static final int x321 = 2131099973;

		public static final int x322 = 2131099974;

		public static final int x323 = 2131099975;

		public static final int x324 = 2131099976;

		public static final int x325 = 2131099977;

		public static final int x326 = 2131099978;

		public static final int x327 = 2131099979;

		public static final int x328 = 2131099980;

		public static final int x329 = 2131099981;

		public static final int x330 = 2131099982;

		public static final int x331 = 2131099983;

		public static final int x332 = 2131099984;

		public static final int x333 = 2131099985;

		public static final int x334 = 2131099986;

		public static final int x335 = 2131099987;

		public static final int x336 = 2131099988;

		public static final int x337 = 2131099989;

		public static final int x338 = 2131099990;

		public static final int x339 = 2131099991;

		public static final int x340 = 2131099992;

		public static final int x341 = 2131099993;

		public static final int x342 = 2131099994;

		public static final int x343 = 2131099995;

		public static final int x344 = 2131099996;

		public static final int x345 = 2131099997;

		public static final int x346 = 2131099998;

		public static final int x347 = 2131099999;

		public static final int x348 = 2131100000;

		public static final int x349 = 2131100001;

		public static final int x350 = 2131100002;

		public static final int x351 = 2131100003;

		public static final int x352 = 2131100004;

		public static final int x353 = 2131100005;

		public static final int x354 = 2131100006;

		public static final int x355 = 2131100007;

		public static final int x356 = 2131100008;

		public static final int x357 = 2131100009;

		public static final int x358 = 2131100010;

		public static final int x359 = 2131100011;

		public static final int x360 = 2131100012;

		public static final int x361 = 2131100013;

		public static final int x362 = 2131100014;

		public static final int x363 = 2131100015;

		public static final int x364 = 2131100016;

		public static final int x365 = 2131100017;

		public static final int x366 = 2131100018;

		public static final int x367 = 2131100019;

		public static final int x368 = 2131100020;

		public static final int x369 = 2131100021;

		public static final int x370 = 2131100022;

		public static final int x371 = 2131100023;

		public static final int x372 = 2131100024;

		public static final int x373 = 2131100025;

		public static final int x374 = 2131100026;

		public static final int x375 = 2131100027;

		public static final int x376 = 2131100028;

		public static final int x377 = 2131100029;

		public static final int x378 = 2131100030;

		public static final int x379 = 2131100031;

		public static final int x380 = 2131100032;

		public static final int x381 = 2131100033;

		public static final int x382 = 2131100034;

		public static final int x383 = 2131100035;

		public static final int x384 = 2131100036;

		public static final int x385 = 2131100037;

		public static final int x386 = 2131100038;

		public static final int x387 = 2131100039;

		public static final int x388 = 2131100040;

		public static final int x389 = 2131100041;

		public static final int x390 = 2131100042;

		public static final int x391 = 2131100043;

		public static final int x392 = 2131100044;

		public static final int x393 = 2131100045;

		public static final int x394 = 2131100046;

		public static final int x395 = 2131100047;

		public static final int x396 = 2131100048;

		public static final int x397 = 2131100049;

		public static final int x398 = 2131100050;

		public static final int x399 = 2131100051;

		public static final int x400 = 2131100052;

		public static final int x401 = 2131100053;

		public static final int x402 = 2131100054;

		public static final int x403 = 2131100055;

		public static final int x404 = 2131100056;

		public static final int x405 = 2131100057;

		public static final int x406 = 2131100058;

		public static final int x407 = 2131100059;

		public static final int x408 = 2131100060;

		public static final int x409 = 2131100061;

		public static final int x410 = 2131100062;

		public static final int x411 = 2131100063;

		public static final int x412 = 2131100064;

		public static final int x413 = 2131100065;

		public static final int x414 = 2131100066;

		public static final int x415 = 2131100067;

		public static final int x416 = 2131100068;

		public static final int x417 = 2131100069;

		public static final int x418 = 2131100070;

		public static final int x419 = 2131100071;

		public static final int x420 = 2131100072;

		public static final int x421 = 2131100073;

		public static final int x422 = 2131100074;

		public static final int x423 = 2131100075;

		public static final int x424 = 2131100076;

		public static final int x425 = 2131100077;

		public static final int x426 = 2131100078;

		public static final int x427 = 2131100079;

		public static final int x428 = 2131100080;

		public static final int x429 = 2131100081;

		public static final int x430 = 2131100082;

		public static final int x431 = 2131100083;

		public static final int x432 = 2131100084;

		public static final int x433 = 2131100085;

		public static final int x434 = 2131100086;

		public static final int x435 = 2131100087;

		public static final int x436 = 2131100088;

		public static final int x437 = 2131100089;

		public static final int x438 = 2131100090;

		public static final int x439 = 2131100091;

		public static final int x440 = 2131100092;

		public static final int x441 = 2131100093;

		public static final int x442 = 2131100094;

		public static final int x443 = 2131100095;

		public static final int x444 = 2131100096;

		public static final int x445 = 2131100097;

		public static final int x1000 = 2131100652;

		public static final int x1001 = 2131100653;

		public static final int x1002 = 2131100654;

		public static final int x1003 = 2131100655;

		public static final int x1004 = 2131100656;

		public static final int x1005 = 2131100657;

		public static final int x1006 = 2131100658;

		public static final int x1007 = 2131100659;

		public static final int x1008 = 2131100660;

		public static final int x1009 = 2131100661;

		public static final int x1010 = 2131100662;

		public static final int x1011 = 2131100663;

		public static final int x1012 = 2131100664;

		public static final int x1013 = 2131100665;

		public static final int x1014 = 2131100666;

		public static final int x1015 = 2131100667;

		public static final int x1016 = 2131100668;

		public static final int x1017 = 2131100669;

		public static final int x1018 = 2131100670;

		public static final int x1019 = 2131100671;

		public static final int x1020 = 2131100672;

		public static final int x1021 = 2131100673;

		public static final int x1022 = 2131100674;

		public static final int x1023 = 2131100675;

		public static final int x1024 = 2131100676;

		public static final int x1025 = 2131100677;

		public static final int x1026 = 2131100678;

		public static final int x1027 = 2131100679;

		public static final int x1028 = 2131100680;

		public static final int x1029 = 2131100681;

		public static final int x1030 = 2131100682;

		public static final int x1031 = 2131100683;

		public static final int x1032 = 2131100684;

		public static final int x1033 = 2131100685;

		public static final int x1034 = 2131100686;

		public static final int x1035 = 2131100687;

		public static final int x1036 = 2131100688;

		public static final int x1037 = 2131100689;

		public static final int x1038 = 2131100690;

		public static final int x1039 = 2131100691;

		public static final int x1040 = 2131100692;

		public static final int x1041 = 2131100693;

		public static final int x1042 = 2131100694;

		public static final int x1043 = 2131100695;

		public static final int x1044 = 2131100696;

		public static final int x1045 = 2131100697;

		public static final int x1046 = 2131100698;

		public static final int x1047 = 2131100699;

		public static final int x1048 = 2131100700;

		public static final int x1049 = 2131100701;

		public static final int x1050 = 2131100702;

		public static final int x1051 = 2131100703;

		public static final int x1052 = 2131100704;

		public static final int x1053 = 2131100705;

		public static final int x1054 = 2131100706;

		public static final int x1055 = 2131100707;

		public static final int x1056 = 2131100708;

		public static final int x1057 = 2131100709;

		public static final int x1058 = 2131100710;

		public static final int x1059 = 2131100711;

		public static final int x1060 = 2131100712;

		public static final int x1061 = 2131100713;

		public static final int x1062 = 2131100714;

		public static final int x1063 = 2131100715;

		public static final int x1064 = 2131100716;

		public static final int x1065 = 2131100717;

		public static final int x1066 = 2131100718;

		public static final int x1067 = 2131100719;

		public static final int x1068 = 2131100720;

		public static final int x1069 = 2131100721;

		public static final int x1070 = 2131100722;

		public static final int x1071 = 2131100723;

		public static final int x1072 = 2131100724;

		public static final int x1073 = 2131100725;

		public static final int x1074 = 2131100726;

		public static final int x1075 = 2131100727;

		public static final int x1076 = 2131100728;

		public static final int x1077 = 2131100729;

		public static final int x1078 = 2131100730;

		public static final int x1079 = 2131100731;

		public static final int x1080 = 2131100732;

        public static final int x5=2131099657;
        public static final int x6=2131099658;
        public static final int x7=2131099659;
        public static final int x8=2131099660;
        public static final int x9=2131099661;
        public static final int x45=2131099697;
        public static final int x46=2131099698;
        public static final int x47=2131099699;
        public static final int x48=2131099700;
        public static final int x49=2131099701;
        public static final int x50=2131099702;
        public static final int x51=2131099703;
        public static final int x52=2131099704;
        public static final int x53=2131099705;
        public static final int x54=2131099706;
        public static final int x55=2131099707;
        public static final int x56=2131099708;
        public static final int x57=2131099709;
        public static final int x58=2131099710;
        public static final int x59=2131099711;
        public static final int x60=2131099712;
        public static final int x61=2131099713;
        public static final int x62=2131099714;
        public static final int x63=2131099715;
        public static final int x64=2131099716;
        public static final int x65=2131099717;
        public static final int x66=2131099718;
        public static final int x67=2131099719;
        public static final int x68=2131099720;
        public static final int x69=2131099721;
        public static final int x70=2131099722;
        public static final int x71=2131099723;
        public static final int x72=2131099724;
        public static final int x73=2131099725;
        public static final int x74=2131099726;
        public static final int x75=2131099727;
        public static final int x76=2131099728;
        public static final int x77=2131099729;
        public static final int x78=2131099730;
        public static final int x79=2131099731;
        public static final int x80=2131099732;
        public static final int x81=2131099733;
        public static final int x82=2131099734;
        public static final int x83=2131099735;
        public static final int x84=2131099736;
        public static final int x85=2131099737;
        public static final int x86=2131099738;
        public static final int x87=2131099739;
        public static final int x88=2131099740;
        public static final int x89=2131099741;
        public static final int x90=2131099742;
        public static final int x91=2131099743;
        public static final int x92=2131099744;
        public static final int x93=2131099745;
        public static final int x94=2131099746;
        public static final int x95=2131099747;
        public static final int x446=2131100098;
        public static final int x447=2131100099;
        public static final int x448=2131100100;
        public static final int x449=2131100101;
        public static final int x450=2131100102;
        public static final int x451=2131100103;
        public static final int x452=2131100104;
        public static final int x453=2131100105;
        public static final int x454=2131100106;
        public static final int x455=2131100107;
        public static final int x456=2131100108;
        public static final int x457=2131100109;
        public static final int x458=2131100110;
        public static final int x459=2131100111;
        public static final int x460=2131100112;
        public static final int x461=2131100113;
        public static final int x462=2131100114;
        public static final int x463=2131100115;
        public static final int x464=2131100116;
        public static final int x465=2131100117;
        public static final int x466=2131100118;
        public static final int x467=2131100119;
        public static final int x468=2131100120;
        public static final int x469=2131100121;
        public static final int x470=2131100122;
        public static final int x471=2131100123;
        public static final int x472=2131100124;
        public static final int x473=2131100125;
        public static final int x474=2131100126;
        public static final int x475=2131100127;
        public static final int x476=2131100128;
        public static final int x477=2131100129;
        public static final int x478=2131100130;
        public static final int x479=2131100131;
        public static final int x480=2131100132;
        public static final int x481=2131100133;
        public static final int x482=2131100134;
        public static final int x483=2131100135;
        public static final int x484=2131100136;
        public static final int x485=2131100137;
        public static final int x486=2131100138;
        public static final int x487=2131100139;
        public static final int x488=2131100140;
        public static final int x489=2131100141;
        public static final int x490=2131100142;
        public static final int x491=2131100143;
        public static final int x492=2131100144;
        public static final int x493=2131100145;
        public static final int x494=2131100146;
        public static final int x495=2131100147;
        public static final int x496=2131100148;
        public static final int x497=2131100149;
        public static final int x498=2131100150;
        public static final int x499=2131100151;
        public static final int x500=2131100152;
        public static final int x501=2131100153;
        public static final int x502=2131100154;
        public static final int x503=2131100155;
        public static final int x504=2131100156;
        public static final int x505=2131100157;
        public static final int x506=2131100158;
        public static final int x507=2131100159;
        public static final int x508=2131100160;
        public static final int x509=2131100161;
        public static final int x510=2131100162;
        public static final int x511=2131100163;
        public static final int x512=2131100164;
        public static final int x513=2131100165;
        public static final int x514=2131100166;
        public static final int x515=2131100167;
        public static final int x516=2131100168;
        public static final int x517=2131100169;
        public static final int x518=2131100170;
        public static final int x519=2131100171;
        public static final int x520=2131100172;
        public static final int x521=2131100173;
        public static final int x522=2131100174;
        public static final int x523=2131100175;
        public static final int x524=2131100176;
        public static final int x525=2131100177;
        public static final int x526=2131100178;
        public static final int x527=2131100179;
        public static final int x528=2131100180;
        public static final int x529=2131100181;
        public static final int x530=2131100182;
        public static final int x531=2131100183;
        public static final int x532=2131100184;
        public static final int x533=2131100185;
        public static final int x534=2131100186;
        public static final int x535=2131100187;
        public static final int x536=2131100188;
        public static final int x537=2131100189;
        public static final int x538=2131100190;
        public static final int x539=2131100191;
        public static final int x540=2131100192;
        public static final int x541=2131100193;
        public static final int x542=2131100194;
        public static final int x543=2131100195;
        public static final int x544=2131100196;
        public static final int x545=2131100197;
        public static final int x546=2131100198;
        public static final int x547=2131100199;
        public static final int x548=2131100200;
        public static final int x549=2131100201;
        public static final int x550=2131100202;
        public static final int x551=2131100203;
        public static final int x552=2131100204;
        public static final int x553=2131100205;
        public static final int x554=2131100206;
        public static final int x555=2131100207;
        public static final int x556=2131100208;
        public static final int x557=2131100209;
        public static final int x558=2131100210;
        public static final int x559=2131100211;
        public static final int x560=2131100212;
        public static final int x561=2131100213;
        public static final int x562=2131100214;
        public static final int x563=2131100215;
        public static final int x564=2131100216;
        public static final int x565=2131100217;
        public static final int x566=2131100218;
        public static final int x567=2131100219;
        public static final int x568=2131100220;
        public static final int x569=2131100221;
        public static final int x570=2131100222;
        public static final int x571=2131100223;
        public static final int x572=2131100224;
        public static final int x573=2131100225;
        public static final int x574=2131100226;
        public static final int x575=2131100227;
        public static final int x576=2131100228;
        public static final int x577=2131100229;
        public static final int x578=2131100230;
        public static final int x579=2131100231;
        public static final int x580=2131100232;
        public static final int x581=2131100233;
        public static final int x582=2131100234;
        public static final int x583=2131100235;
        public static final int x584=2131100236;
        public static final int x585=2131100237;
        public static final int x586=2131100238;
        public static final int x587=2131100239;
        public static final int x588=2131100240;
        public static final int x589=2131100241;
        public static final int x590=2131100242;
        public static final int x591=2131100243;
        public static final int x592=2131100244;
        public static final int x593=2131100245;
        public static final int x594=2131100246;
        public static final int x595=2131100247;
        public static final int x596=2131100248;
        public static final int x597=2131100249;
        public static final int x598=2131100250;
        public static final int x599=2131100251;
        public static final int x600=2131100252;
        public static final int x601=2131100253;
        public static final int x602=2131100254;
        public static final int x603=2131100255;
        public static final int x604=2131100256;
        public static final int x605=2131100257;
        public static final int x606=2131100258;
        public static final int x607=2131100259;
        public static final int x608=2131100260;
        public static final int x609=2131100261;
        public static final int x610=2131100262;
        public static final int x611=2131100263;
        public static final int x612=2131100264;
        public static final int x613=2131100265;
        public static final int x614=2131100266;
        public static final int x615=2131100267;
        public static final int x616=2131100268;
        public static final int x617=2131100269;
        public static final int x618=2131100270;
        public static final int x619=2131100271;
        public static final int x620=2131100272;
        public static final int x621=2131100273;
        public static final int x622=2131100274;
        public static final int x623=2131100275;
        public static final int x624=2131100276;
        public static final int x625=2131100277;
        public static final int x626=2131100278;
        public static final int x627=2131100279;
        public static final int x628=2131100280;
        public static final int x629=2131100281;
        public static final int x630=2131100282;
        public static final int x631=2131100283;
        public static final int x632=2131100284;
        public static final int x633=2131100285;
        public static final int x634=2131100286;
        public static final int x635=2131100287;
        public static final int x636=2131100288;
        public static final int x637=2131100289;
        public static final int x638=2131100290;
        public static final int x639=2131100291;
        public static final int x640=2131100292;
        public static final int x641=2131100293;
        public static final int x642=2131100294;
        public static final int x643=2131100295;
        public static final int x644=2131100296;
        public static final int x645=2131100297;
        public static final int x646=2131100298;
        public static final int x647=2131100299;
        public static final int x648=2131100300;
        public static final int x649=2131100301;
        public static final int x650=2131100302;
        public static final int x651=2131100303;
        public static final int x652=2131100304;
        public static final int x653=2131100305;
        public static final int x654=2131100306;
        public static final int x655=2131100307;
        public static final int x656=2131100308;
        public static final int x657=2131100309;
        public static final int x658=2131100310;
        public static final int x659=2131100311;
        public static final int x660=2131100312;
        public static final int x661=2131100313;
        public static final int x662=2131100314;
        public static final int x663=2131100315;
        public static final int x664=2131100316;
        public static final int x665=2131100317;
        public static final int x666=2131100318;
        public static final int x667=2131100319;
        public static final int x668=2131100320;
        public static final int x669=2131100321;
        public static final int x670=2131100322;
        public static final int x671=2131100323;
        public static final int x672=2131100324;
        public static final int x673=2131100325;
        public static final int x674=2131100326;
        public static final int x675=2131100327;
        public static final int x676=2131100328;
        public static final int x677=2131100329;
        public static final int x678=2131100330;
        public static final int x679=2131100331;
        public static final int x680=2131100332;
        public static final int x681=2131100333;
        public static final int x682=2131100334;
        public static final int x683=2131100335;
        public static final int x684=2131100336;
        public static final int x685=2131100337;
        public static final int x686=2131100338;
        public static final int x687=2131100339;
        public static final int x688=2131100340;
        public static final int x689=2131100341;
        public static final int x690=2131100342;
        public static final int x691=2131100343;
        public static final int x692=2131100344;
        public static final int x693=2131100345;
        public static final int x694=2131100346;
        public static final int x695=2131100347;
        public static final int x696=2131100348;
        public static final int x697=2131100349;
        public static final int x698=2131100350;
        public static final int x699=2131100351;
        public static final int x700=2131100352;
        public static final int x701=2131100353;
        public static final int x702=2131100354;
        public static final int x703=2131100355;
        public static final int x704=2131100356;
        public static final int x705=2131100357;
        public static final int x706=2131100358;
        public static final int x707=2131100359;
        public static final int x708=2131100360;
        public static final int x709=2131100361;
        public static final int x710=2131100362;
        public static final int x711=2131100363;
        public static final int x712=2131100364;
        public static final int x713=2131100365;
        public static final int x714=2131100366;
        public static final int x715=2131100367;
        public static final int x716=2131100368;
        public static final int x717=2131100369;
        public static final int x718=2131100370;
        public static final int x719=2131100371;
        public static final int x720=2131100372;
        public static final int x721=2131100373;
        public static final int x722=2131100374;
        public static final int x723=2131100375;
        public static final int x724=2131100376;
        public static final int x725=2131100377;
        public static final int x726=2131100378;
        public static final int x727=2131100379;
        public static final int x728=2131100380;
        public static final int x729=2131100381;
        public static final int x730=2131100382;
        public static final int x731=2131100383;
        public static final int x732=2131100384;
        public static final int x733=2131100385;
        public static final int x734=2131100386;
        public static final int x735=2131100387;
        public static final int x736=2131100388;
        public static final int x737=2131100389;
        public static final int x738=2131100390;
        public static final int x739=2131100391;
        public static final int x740=2131100392;
        public static final int x741=2131100393;
        public static final int x742=2131100394;
        public static final int x743=2131100395;
        public static final int x744=2131100396;
        public static final int x745=2131100397;
        public static final int x746=2131100398;
        public static final int x747=2131100399;
        public static final int x748=2131100400;
        public static final int x749=2131100401;
        public static final int x750=2131100402;
        public static final int x751=2131100403;
        public static final int x752=2131100404;
        public static final int x753=2131100405;
        public static final int x754=2131100406;
        public static final int x755=2131100407;
        public static final int x756=2131100408;
        public static final int x757=2131100409;
        public static final int x758=2131100410;
        public static final int x759=2131100411;
        public static final int x760=2131100412;
        public static final int x761=2131100413;
        public static final int x762=2131100414;
        public static final int x763=2131100415;
        public static final int x764=2131100416;
        public static final int x765=2131100417;
        public static final int x766=2131100418;
        public static final int x767=2131100419;
        public static final int x768=2131100420;
        public static final int x769=2131100421;
        public static final int x770=2131100422;
        public static final int x771=2131100423;
        public static final int x772=2131100424;
        public static final int x773=2131100425;
        public static final int x774=2131100426;
        public static final int x775=2131100427;
        public static final int x776=2131100428;
        public static final int x777=2131100429;
        public static final int x778=2131100430;
        public static final int x779=2131100431;
        public static final int x780=2131100432;
        public static final int x781=2131100433;
        public static final int x782=2131100434;
        public static final int x783=2131100435;
        public static final int x784=2131100436;
        public static final int x785=2131100437;
        public static final int x786=2131100438;
        public static final int x787=2131100439;
        public static final int x788=2131100440;
        public static final int x789=2131100441;
        public static final int x790=2131100442;
        public static final int x791=2131100443;
        public static final int x792=2131100444;
        public static final int x793=2131100445;
        public static final int x794=2131100446;
        public static final int x795=2131100447;
        public static final int x796=2131100448;
        public static final int x797=2131100449;
        public static final int x798=2131100450;
        public static final int x799=2131100451;
        public static final int x800=2131100452;
        public static final int x801=2131100453;
        public static final int x802=2131100454;
        public static final int x803=2131100455;
        public static final int x804=2131100456;
        public static final int x805=2131100457;
        public static final int x806=2131100458;
        public static final int x807=2131100459;
        public static final int x808=2131100460;
        public static final int x809=2131100461;
        public static final int x810=2131100462;
        public static final int x811=2131100463;
        public static final int x812=2131100464;
        public static final int x813=2131100465;
        public static final int x814=2131100466;
        public static final int x815=2131100467;
        public static final int x816=2131100468;
        public static final int x817=2131100469;
        public static final int x818=2131100470;
        public static final int x819=2131100471;
        public static final int x820=2131100472;
        public static final int x821=2131100473;
        public static final int x822=2131100474;
        public static final int x823=2131100475;
        public static final int x824=2131100476;
        public static final int x825=2131100477;
        public static final int x826=2131100478;
        public static final int x827=2131100479;
        public static final int x828=2131100480;
        public static final int x829=2131100481;
        public static final int x830=2131100482;
        public static final int x831=2131100483;
        public static final int x832=2131100484;
        public static final int x833=2131100485;
        public static final int x834=2131100486;
        public static final int x835=2131100487;
        public static final int x836=2131100488;
        public static final int x837=2131100489;
        public static final int x838=2131100490;
        public static final int x839=2131100491;
        public static final int x840=2131100492;
        public static final int x841=2131100493;
        public static final int x842=2131100494;
        public static final int x843=2131100495;
        public static final int x844=2131100496;
        public static final int x845=2131100497;
        public static final int x846=2131100498;
        public static final int x847=2131100499;
        public static final int x848=2131100500;
        public static final int x849=2131100501;
        public static final int x850=2131100502;
        public static final int x851=2131100503;
        public static final int x852=2131100504;
        public static final int x853=2131100505;
        public static final int x854=2131100506;
        public static final int x855=2131100507;
        public static final int x856=2131100508;
        public static final int x857=2131100509;
        public static final int x858=2131100510;
        public static final int x859=2131100511;
        public static final int x860=2131100512;
        public static final int x861=2131100513;
        public static final int x862=2131100514;
        public static final int x863=2131100515;
        public static final int x864=2131100516;
        public static final int x865=2131100517;
        public static final int x866=2131100518;
        public static final int x867=2131100519;
        public static final int x868=2131100520;
        public static final int x869=2131100521;
        public static final int x870=2131100522;
        public static final int x871=2131100523;
        public static final int x872=2131100524;
        public static final int x873=2131100525;
        public static final int x874=2131100526;
        public static final int x875=2131100527;
        public static final int x876=2131100528;
        public static final int x877=2131100529;
        public static final int x878=2131100530;
        public static final int x879=2131100531;
        public static final int x880=2131100532;
        public static final int x881=2131100533;
        public static final int x882=2131100534;
        public static final int x883=2131100535;
        public static final int x884=2131100536;
        public static final int x885=2131100537;
        public static final int x886=2131100538;
        public static final int x887=2131100539;
        public static final int x888=2131100540;
        public static final int x889=2131100541;
        public static final int x890=2131100542;
        public static final int x891=2131100543;
        public static final int x892=2131100544;
        public static final int x893=2131100545;
        public static final int x894=2131100546;
        public static final int x895=2131100547;
        public static final int x896=2131100548;
        public static final int x897=2131100549;
        public static final int x898=2131100550;
        public static final int x899=2131100551;
        public static final int x900=2131100552;
        public static final int x901=2131100553;
        public static final int x902=2131100554;
        public static final int x903=2131100555;
        public static final int x904=2131100556;
        public static final int x905=2131100557;
        public static final int x906=2131100558;
        public static final int x907=2131100559;
        public static final int x908=2131100560;
        public static final int x909=2131100561;
        public static final int x910=2131100562;
        public static final int x911=2131100563;
        public static final int x912=2131100564;
        public static final int x913=2131100565;
        public static final int x914=2131100566;
        public static final int x915=2131100567;
        public static final int x916=2131100568;
        public static final int x917=2131100569;
        public static final int x918=2131100570;
        public static final int x919=2131100571;
        public static final int x920=2131100572;
        public static final int x921=2131100573;
        public static final int x922=2131100574;
        public static final int x923=2131100575;
        public static final int x924=2131100576;
        public static final int x925=2131100577;
        public static final int x926=2131100578;
        public static final int x927=2131100579;
        public static final int x928=2131100580;
        public static final int x929=2131100581;
        public static final int x930=2131100582;
        public static final int x931=2131100583;
        public static final int x932=2131100584;
        public static final int x933=2131100585;
        public static final int x934=2131100586;
        public static final int x935=2131100587;
        public static final int x936=2131100588;
        public static final int x937=2131100589;
        public static final int x938=2131100590;
        public static final int x939=2131100591;
        public static final int x940=2131100592;
        public static final int x941=2131100593;
        public static final int x942=2131100594;
        public static final int x943=2131100595;
        public static final int x944=2131100596;
        public static final int x945=2131100597;
        public static final int x946=2131100598;
        public static final int x947=2131100599;
        public static final int x948=2131100600;
        public static final int x949=2131100601;
        public static final int x950=2131100602;
        public static final int x951=2131100603;
        public static final int x952=2131100604;
        public static final int x953=2131100605;
        public static final int x954=2131100606;
    }
    public static final class id {
        public static final int interest_item_img = 0x7f070144;
        public static final int interest_item_name = 0x7f070145;
        public static final int interest_item_summary = 0x7f070146;
        public static final int above_relayout_msg_line = 0x7f070071;
        public static final int above_relayout_set = 0x7f070074;
        public static final int ad_image = 0x7f070124;
        public static final int below_linearylayout_line = 0x7f070070;
        public static final int below_relayout_about = 0x7f070076;
        public static final int below_relayout_exit = 0x7f070077;
        public static final int below_relayout_msg = 0x7f070073;
        public static final int both = 0x7f070003;
        public static final int bottom = 0x7f070044;
        public static final int btnCancle = 0x7f070054;
        public static final int btnConfirm = 0x7f070055;
        public static final int btn_back = 0x7f070042;
        public static final int btn_enter = 0x7f07001b;
        public static final int btn_neg = 0x7f070142;
        public static final int btn_ok = 0x7f070043;
        public static final int btn_pos = 0x7f070113;
        public static final int btn_select = 0x7f070045;
        public static final int c_line = 0x7f070027;
        public static final int center_layout = 0x7f07001f;
        public static final int check = 0x7f070121;
        public static final int choose = 0x7f0700a8;
        public static final int company_item_img = 0x7f07004b;
        public static final int company_item_name = 0x7f07004c;
        public static final int company_item_summary = 0x7f07004f;
        public static final int company_item_time = 0x7f07004d;
        public static final int company_item_type = 0x7f07004e;
        public static final int company_join_picnumber = 0x7f0700c3;
        public static final int company_join_select = 0x7f0700c4;
        public static final int company_join_select_two = 0x7f0700c6;
        public static final int company_join_showpic = 0x7f0700c2;
        public static final int company_join_tv_remind_selelct = 0x7f0700c5;
        public static final int company_news = 0x7f070015;
        public static final int company_products = 0x7f070016;
        public static final int company_summary = 0x7f070013;
        public static final int companydetails_like = 0x7f070017;
        public static final int companyjoin_tv_parkname = 0x7f0700ca;
        public static final int companylist_background = 0x7f070018;
        public static final int companymsg_btn_publish = 0x7f0700de;
        public static final int companymsg_etaddr = 0x7f0700d7;
        public static final int companymsg_etjoinpark = 0x7f0700d5;
        public static final int companymsg_etname = 0x7f0700d2;
        public static final int companymsg_parktype = 0x7f0700d3;
        public static final int companymsg_ettel = 0x7f0700d9;
        public static final int companymsg_line_intro = 0x7f0700dc;
        public static final int companymsg_parkintro = 0x7f0700da;
        public static final int companymsg_picnumber = 0x7f0700cd;
        public static final int companymsg_select = 0x7f0700ce;
        public static final int companymsg_select_two = 0x7f0700d0;
        public static final int companymsg_showpic = 0x7f0700cc;
        public static final int companymsg_tvintro = 0x7f0700dd;
        public static final int delete = 0x7f070123;
        public static final int dialog_Group = 0x7f070140;
        public static final int dialog_cancel = 0x7f0700bc;
        public static final int dialog_gallery = 0x7f0700bb;
        public static final int dialog_marBottom = 0x7f070141;
        public static final int dialog_photo = 0x7f0700ba;
        public static final int disabled = 0x7f070004;
        public static final int div_view = 0x7f070020;
        public static final int edittxt_result = 0x7f07013f;
        public static final int equity_line = 0x7f070095;
        public static final int etcontent = 0x7f0700b0;
        public static final int fl_inner = 0x7f070105;
        public static final int flip = 0x7f07000a;
        public static final int forget_btn_commit = 0x7f07005d;
        public static final int forget_btn_getcode = 0x7f07005a;
        public static final int forget_et_code = 0x7f07005b;
        public static final int forget_et_phone = 0x7f070059;
        public static final int forget_et_pwd = 0x7f07005c;
        public static final int forget_pwd = 0x7f0700af;
        public static final int gridview = 0x7f070000;
        public static final int gridview_parktype = 0x7f070061;
        public static final int group_menu1_passfile = 0x7f0700bd;
        public static final int home_enter_company = 0x7f070063;
        public static final int home_pull_refresh_view = 0x7f070060;
        public static final int home_zsmsg = 0x7f070065;
        public static final int home_zspolicy = 0x7f070064;
        public static final int home_zsresult = 0x7f070066;
        public static final int id_dir_item_count = 0x7f0700a7;
        public static final int id_dir_item_image = 0x7f0700a5;
        public static final int id_dir_item_name = 0x7f0700a6;
        public static final int id_tv_loadingmsg = 0x7f0700ab;
        public static final int img_eigth = 0x7f070090;
        public static final int img_eleven = 0x7f07009a;
        public static final int img_five = 0x7f070087;
        public static final int img_four = 0x7f070030;
        public static final int img_line = 0x7f070143;
        public static final int img_nine = 0x7f070092;
        public static final int img_one = 0x7f07002a;
        public static final int img_parktype = 0x7f0700ee;
        public static final int img_select = 0x7f0700cb;
        public static final int img_seven = 0x7f07008e;
        public static final int img_six = 0x7f070089;
        public static final int img_ten = 0x7f070098;
        public static final int img_three = 0x7f07002e;
        public static final int img_twelve = 0x7f07009b;
        public static final int img_two = 0x7f07002c;
        public static final int index_btn_login = 0x7f07001e;
        public static final int index_btn_reg = 0x7f07001d;
        public static final int information_et_content = 0x7f0700e3;
        public static final int information_et_title = 0x7f0700e1;
        public static final int information_tv_parkname = 0x7f0700df;
        public static final int intro_btn_input = 0x7f0700e4;
        public static final int intro_clear = 0x7f0700fe;
        public static final int intro_et_content = 0x7f0700fd;
        public static final int invest_info_content = 0x7f0700a1;
        public static final int invest_info_item_img = 0x7f0700a2;
        public static final int invest_info_item_time = 0x7f0700a4;
        public static final int invest_info_item_title = 0x7f0700a3;
        public static final int item_grida_image = 0x7f070122;
        public static final int item_parktype_image = 0x7f07009c;
        public static final int item_parktype_name = 0x7f07009d;
        public static final int item_relayout = 0x7f07011f;
        public static final int iv = 0x7f070120;
        public static final int ivAdvertise = 0x7f07004a;
        public static final int lLayout_bg = 0x7f07010f;
        public static final int layBtn = 0x7f070053;
        public static final int layout_code = 0x7f070058;
        public static final int layoutone = 0x7f07000e;
        public static final int layoutthree = 0x7f070011;
        public static final int layouttwo = 0x7f070033;
        public static final int line = 0x7f070080;
        public static final int linear_four = 0x7f070096;
        public static final int linear_one = 0x7f070081;
        public static final int linear_parktype = 0x7f070028;
        public static final int linear_three = 0x7f07008c;
        public static final int linear_two = 0x7f070085;
        public static final int linearylayout = 0x7f07006b;
        public static final int listview = 0x7f070046;
        public static final int ll = 0x7f07001c;
        public static final int llAdvertiseBoard = 0x7f07000d;
        public static final int login_btn_login = 0x7f0700ae;
        public static final int login_et_phone = 0x7f0700ac;
        public static final int login_et_pwd = 0x7f0700ad;
        public static final int main_radiogroup = 0x7f070021;
        public static final int manualOnly = 0x7f070005;
        public static final int more_publish_companyjoins = 0x7f07003e;
        public static final int more_publish_parkfiles = 0x7f070040;
        public static final int my_headimg = 0x7f070068;
        public static final int my_img_about = 0x7f070041;
        public static final int my_img_msg = 0x7f07003f;
        public static final int my_likenum = 0x7f07006f;
        public static final int my_nickname = 0x7f070069;
        public static final int my_phone = 0x7f07006a;
        public static final int my_publishnum = 0x7f07006d;
        public static final int my_relayout_about = 0x7f070075;
        public static final int my_relayout_evaluation = 0x7f070072;
        public static final int my_relayout_exit = 0x7f070078;
        public static final int my_relayout_likenum = 0x7f07006e;
        public static final int my_relayout_publishnum = 0x7f07006c;
        public static final int noScrollgridview = 0x7f070047;
        public static final int park_item_img = 0x7f0700b5;
        public static final int park_item_name = 0x7f0700b6;
        public static final int park_item_summary = 0x7f0700b9;
        public static final int park_item_time = 0x7f0700b7;
        public static final int park_item_type = 0x7f0700b8;
        public static final int parkdetails_companys = 0x7f070039;
        public static final int parkdetails_files = 0x7f07002f;
        public static final int parkdetails_infors = 0x7f07002b;
        public static final int parkdetails_like = 0x7f07003b;
        public static final int parkdetails_parkaddr = 0x7f070035;
        public static final int parkdetails_parkadvant = 0x7f070038;
        public static final int parkdetails_parkarea = 0x7f070034;
        public static final int parkdetails_parkintro = 0x7f070037;
        public static final int parkdetails_parkphone = 0x7f070031;
        public static final int parkdetails_parktype = 0x7f070032;
        public static final int parkdetails_policy = 0x7f07003a;
        public static final int parkdetails_summary = 0x7f070036;
        public static final int parkdetails_zsmsg = 0x7f070029;
        public static final int parkdetails_zsresult = 0x7f07002d;
        public static final int parkinfos_item_content = 0x7f0700b4;
        public static final int parkinfos_item_img = 0x7f0700b1;
        public static final int parkinfos_item_time = 0x7f0700b3;
        public static final int parkinfos_item_title = 0x7f0700b2;
        public static final int parkmsg_advantage = 0x7f0700f8;
        public static final int parkmsg_btn_publish = 0x7f0700fc;
        public static final int parkmsg_etaddr = 0x7f0700f3;
        public static final int parkmsg_etarea = 0x7f0700eb;
        public static final int parkmsg_etname = 0x7f0700e9;
        public static final int parkmsg_ettel = 0x7f0700f4;
        public static final int parkmsg_line_advantage = 0x7f0700fa;
        public static final int parkmsg_line_intro = 0x7f0700f6;
        public static final int parkmsg_parkintro = 0x7f0700f5;
        public static final int parkmsg_parktype = 0x7f0700ec;
        public static final int parkmsg_picnumber = 0x7f0700e6;
        public static final int parkmsg_relayout_city = 0x7f0700f0;
        public static final int parkmsg_select = 0x7f0700e7;
        public static final int parkmsg_select_two = 0x7f0700e8;
        public static final int parkmsg_showpic = 0x7f0700e5;
        public static final int parkmsg_tvadvantage = 0x7f0700fb;
        public static final int parkmsg_tvcity = 0x7f0700f2;
        public static final int parkmsg_tvintro = 0x7f0700f7;
        public static final int parknamelist_item_parkname = 0x7f070051;
        public static final int parknamelistview = 0x7f070050;
        public static final int popup_gy = 0x7f0700c0;
        public static final int popup_kj = 0x7f0700be;
        public static final int popup_zbjd = 0x7f0700c1;
        public static final int popup_zy = 0x7f0700bf;
        public static final int publish_item_image = 0x7f070100;
        public static final int publish_item_title = 0x7f070103;
        public static final int publish_listview = 0x7f07003d;
        public static final int publish_relayout_companymsg = 0x7f07008d;
        public static final int publish_relayout_companynews = 0x7f070091;
        public static final int publish_relayout_companyproduct = 0x7f07008f;
        public static final int publish_relayout_equitytransaction = 0x7f070097;
        public static final int publish_relayout_equityzc = 0x7f070099;
        public static final int publish_relayout_more = 0x7f07008a;
        public static final int publish_relayout_parkinfos = 0x7f070086;
        public static final int publish_relayout_parkmsg = 0x7f070082;
        public static final int publish_relayout_parkpolicy = 0x7f070088;
        public static final int publish_relayout_parkzsmsg = 0x7f070083;
        public static final int publish_relayout_zsresult = 0x7f070084;
        public static final int publishitem_time = 0x7f070104;
        public static final int publishlist_background = 0x7f07003c;
        public static final int publl_listview_view = 0x7f070019;
        public static final int pullDownFromTop = 0x7f070006;
        public static final int pullFromEnd = 0x7f070007;
        public static final int pullFromStart = 0x7f070008;
        public static final int pullUpFromBottom = 0x7f070009;
        public static final int pull_to_load_image = 0x7f07010c;
        public static final int pull_to_load_progress = 0x7f07010b;
        public static final int pull_to_load_text = 0x7f07010d;
        public static final int pull_to_refresh_header = 0x7f07010a;
        public static final int pull_to_refresh_image = 0x7f070106;
        public static final int pull_to_refresh_load_progress = 0x7f0700a9;
        public static final int pull_to_refresh_loadmore_text = 0x7f0700aa;
        public static final int pull_to_refresh_progress = 0x7f070107;
        public static final int pull_to_refresh_sub_text = 0x7f070109;
        public static final int pull_to_refresh_text = 0x7f070108;
        public static final int pull_to_refresh_updated_at = 0x7f07010e;
        public static final int re_msg_headimg = 0x7f070079;
        public static final int re_msg_nickname = 0x7f07007a;
        public static final int re_msg_signature = 0x7f07007c;
        public static final int re_my_message = 0x7f070067;
        public static final int re_parkname_select = 0x7f0700c7;
        public static final int reg_et_code = 0x7f07011c;
        public static final int reg_et_phone = 0x7f070117;
        public static final int reg_et_pwd = 0x7f070119;
        public static final int reg_et_surepwd = 0x7f07011a;
        public static final int reg_tab = 0x7f070114;
        public static final int reg_tab_company = 0x7f070116;
        public static final int reg_tab_park = 0x7f070115;
        public static final int regone_btn_next = 0x7f070118;
        public static final int regthree_btn_next = 0x7f07011b;
        public static final int regtwo_btn_next = 0x7f07011e;
        public static final int relative = 0x7f070102;
        public static final int relayout_company = 0x7f070026;
        public static final int relayout_equity = 0x7f070094;
        public static final int relayout_park = 0x7f07007f;
        public static final int rotate = 0x7f07000b;
        public static final int scrollview = 0x7f070002;
        public static final int tab_rbo_equity = 0x7f070023;
        public static final int tab_rbo_home = 0x7f070022;
        public static final int tab_rbo_my = 0x7f070025;
        public static final int tab_rbo_publish = 0x7f070024;
        public static final int tab_strip = 0x7f07005e;
        public static final int top_back = 0x7f070125;
        public static final int top_location = 0x7f070129;
        public static final int top_publish = 0x7f070127;
        public static final int top_title = 0x7f070126;
        public static final int topbar = 0x7f07000c;
        public static final int topbar_tv_publish = 0x7f070128;
        public static final int tvId = 0x7f070052;
        public static final int tv_addr = 0x7f0700d6;
        public static final int tv_advantage = 0x7f0700f9;
        public static final int tv_area = 0x7f0700ea;
        public static final int tv_city = 0x7f0700f1;
        public static final int tv_company = 0x7f07008b;
        public static final int tv_companydetails_addr = 0x7f070012;
        public static final int tv_companydetails_parkname = 0x7f070010;
        public static final int tv_companydetails_summary = 0x7f070014;
        public static final int tv_companydetails_tel = 0x7f07000f;
        public static final int tv_content = 0x7f0700e2;
        public static final int tv_equity = 0x7f070093;
        public static final int tv_getcode_time = 0x7f07011d;
        public static final int tv_intro = 0x7f0700db;
        public static final int tv_joinpark = 0x7f0700d4;
        public static final int tv_location = 0x7f07012a;
        public static final int tv_loock = 0x7f070062;
        public static final int tv_name = 0x7f0700d1;
        public static final int tv_park = 0x7f07007e;
        public static final int tv_parkname = 0x7f0700c8;
        public static final int tv_parktype = 0x7f0700ef;
        public static final int tv_remind_selelct = 0x7f0700cf;
        public static final int tv_signature = 0x7f07007d;
        public static final int tv_tel = 0x7f0700d8;
        public static final int tv_title = 0x7f0700e0;
        public static final int tv_type = 0x7f0700ed;
        public static final int tv_username = 0x7f07007b;
        public static final int txt_msg = 0x7f070111;
        public static final int txt_phone = 0x7f070112;
        public static final int txt_title = 0x7f070110;
        public static final int umeng_common_icon_view = 0x7f07012b;
        public static final int umeng_common_notification = 0x7f07012f;
        public static final int umeng_common_notification_controller = 0x7f07012c;
        public static final int umeng_common_rich_notification_cancel = 0x7f07012e;
        public static final int umeng_common_rich_notification_continue = 0x7f07012d;
        public static final int umeng_common_title = 0x7f070130;
        public static final int umeng_common_progress_text = 0x7f070131;
        public static final int umeng_common_progress_bar = 0x7f070132;
        public static final int umeng_update_wifi_indicator = 0x7f070134;
        public static final int umeng_update_frame = 0x7f070133;
        public static final int umeng_update_id_close = 0x7f070135;
        public static final int umeng_update_content = 0x7f070136;
        public static final int umeng_update_id_check = 0x7f070137;
        public static final int umeng_update_id_ok = 0x7f070138;
        public static final int umeng_update_id_cancel = 0x7f070139;
        public static final int umeng_update_id_ignore = 0x7f07013a;
        public static final int v_line = 0x7f0700c9;
        public static final int view_1 = 0x7f0700ff;
        public static final int view_2 = 0x7f070101;
        public static final int view_pager = 0x7f07005f;
        public static final int vpAdvertise = 0x7f070049;
        public static final int vp_guide = 0x7f07001a;
        public static final int webview = 0x7f070001;
        public static final int webview_equity_chips = 0x7f070056;
        public static final int webview_equity_transaction = 0x7f070057;
        public static final int webview_show = 0x7f070048;
        public static final int wheelcity_ccity = 0x7f07013d;
        public static final int wheelcity_city = 0x7f07013c;
        public static final int wheelcity_country = 0x7f07013b;
        public static final int wheelcity_country_name = 0x7f07013e;
    }

    public static final class layout {
        public static final int activity_companydetails = 0x7f030000;
        public static final int activity_companylist = 0x7f030001;
        public static final int activity_guide = 0x7f030002;
        public static final int activity_index = 0x7f030003;
        public static final int activity_main = 0x7f030004;
        public static final int activity_parkdetails = 0x7f030005;
        public static final int activity_publish = 0x7f030006;
        public static final int activity_publish_more = 0x7f030007;
        public static final int activity_select_picture = 0x7f030008;
        public static final int activity_show_picture = 0x7f030009;
        public static final int activity_webview_show = 0x7f03000a;
        public static final int advertisement_board = 0x7f03000b;
        public static final int advertisement_board_dot = 0x7f03000c;
        public static final int advertisement_item_fitcenter = 0x7f03000d;
        public static final int advertisement_item_fitxy = 0x7f03000e;
        public static final int companylist_item = 0x7f03000f;
        public static final int dialog_parknamelist = 0x7f030010;
        public static final int dialog_parknamelist_item = 0x7f030011;
        public static final int dialog_tips_mid = 0x7f030012;
        public static final int equity_chips = 0x7f030013;
        public static final int equity_transaction = 0x7f030014;
        public static final int forget_pwd = 0x7f030015;
        public static final int fragment_equity = 0x7f030016;
        public static final int fragment_home = 0x7f030017;
        public static final int fragment_my = 0x7f030018;
        public static final int fragment_my_msgset = 0x7f030019;
        public static final int fragment_publish = 0x7f03001a;
        public static final int home_type_item = 0x7f03001b;
        public static final int interest_item = 0x7f03001c;
        public static final int invest_info_content = 0x7f03001d;
        public static final int invest_info_item = 0x7f03001e;
        public static final int list_folder_item = 0x7f03001f;
        public static final int listview_footer = 0x7f030020;
        public static final int loading = 0x7f030021;
        public static final int login = 0x7f030022;
        public static final int nickname_set = 0x7f030023;
        public static final int parkinfos_item = 0x7f030024;
        public static final int parklist_item = 0x7f030025;
        public static final int photo_choose_dialog = 0x7f030026;
        public static final int popuwindow_parktype = 0x7f030027;
        public static final int publish_company_join = 0x7f030028;
        public static final int publish_companymsg = 0x7f030029;
        public static final int publish_information = 0x7f03002a;
        public static final int publish_parkmsg = 0x7f03002b;
        public static final int publish_parkmsg_intro = 0x7f03002c;
        public static final int publishlist_item = 0x7f03002d;
        public static final int pull_to_refresh_header_horizontal = 0x7f03002e;
        public static final int pull_to_refresh_header_vertical = 0x7f03002f;
        public static final int refresh_footer = 0x7f030030;
        public static final int refresh_header = 0x7f030031;
        public static final int reg_alertdialog = 0x7f030032;
        public static final int reg_one = 0x7f030033;
        public static final int reg_three = 0x7f030034;
        public static final int reg_two = 0x7f030035;
        public static final int select_picture_item = 0x7f030036;
        public static final int show_picture_item_show = 0x7f030037;
        public static final int tb_munion_aditem = 0x7f030038;
        public static final int topbar = 0x7f030039;
        public static final int umeng_common_download_notification = 0x7f03003a;
        public static final int umeng_update_dialog = 0x7f03003b;
        public static final int wheelcity_cities_layout = 0x7f03003c;
        public static final int wheelcity_country_layout = 0x7f03003d;
        public static final int wheelcity_toast_view_alertdialog = 0x7f03003e;
    }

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
