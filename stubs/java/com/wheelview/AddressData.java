/* Stand-in for the com.wheelview picker library's address data (not served by any registry): a
 * small working replacement written for this project from the app's calls. */
package com.wheelview;

/**
 * A few real provinces, their cities and the cities' counties/districts. PROVINCES[p] has the
 * cities CITIES[p], and CITIES[p][c] has the counties COUNTIES[p][c]. Item 0 of every level is
 * 未设定 (not set).
 */
public class AddressData {

	public static final String[] PROVINCES = { "未设定", "广东省", "江苏省", "浙江省" };

	public static final String[][] CITIES = {
			{ "未设定" },
			{ "未设定", "广州市", "深圳市", "珠海市" },
			{ "未设定", "南京市", "苏州市" },
			{ "未设定", "杭州市", "宁波市" } };

	public static final String[][][] COUNTIES = {
			{ { "未设定" } },
			{ { "未设定" },
					{ "未设定", "越秀区", "海珠区", "天河区", "白云区" },
					{ "未设定", "福田区", "罗湖区", "南山区" },
					{ "未设定", "香洲区", "斗门区", "金湾区" } },
			{ { "未设定" },
					{ "未设定", "玄武区", "秦淮区", "鼓楼区" },
					{ "未设定", "姑苏区", "吴中区", "昆山市" } },
			{ { "未设定" },
					{ "未设定", "上城区", "西湖区", "滨江区" },
					{ "未设定", "海曙区", "江北区", "鄞州区" } } };
}
