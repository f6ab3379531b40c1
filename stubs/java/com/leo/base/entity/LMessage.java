/* Stand-in for the com.leo.base library's message (not served by any registry): a small working
 * replacement written for this project from the app's calls. */
package com.leo.base.entity;

/**
 * A parsed reply: its text and a code.
 */
public class LMessage {

	private String str;
	private int what;

	public String getStr() {
		return str;
	}

	public void setStr(String str) {
		this.str = str;
	}

	public void setWhat(int what) {
		this.what = what;
	}
}
