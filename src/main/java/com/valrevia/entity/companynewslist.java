package com.valrevia.entity;

/**
 * 企业新闻条目
 */
public class companynewslist {

	/**
	 * Gson fills the fields by their names in the reply (id, title, time).
	 */
	private String id;
	private String title;
	private String time;

	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getTime() {
		return time;
	}

}
