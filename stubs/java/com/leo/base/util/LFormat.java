/* Stand-in for the com.leo.base library's format checks (not served by any registry). */
package com.leo.base.util;

import java.util.regex.Pattern;

/**
 * Format checks.
 */
public class LFormat {

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/** A mainland mobile number: eleven digits starting 13 to 19. */
	public static boolean isMobile(String phone) {
		return phone != null && MOBILE.matcher(phone).matches();
	}
}
