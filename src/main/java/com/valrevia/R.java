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

	}

}
