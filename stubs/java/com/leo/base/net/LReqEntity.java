/* Stand-in for the com.leo.base library's request entity (not served by any registry). */
package com.leo.base.net;

import java.util.Map;

/**
 * A request: its URL and, for a POST, its form fields.
 */
public class LReqEntity {

	private final String url;
	private final Map<String, String> params;

	public LReqEntity(String url) {
		this(url, null);
	}

	public LReqEntity(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
	}

	public String getUrl() {
		return url;
	}

	public Map<String, String> getParams() {
		return params;
	}
}
