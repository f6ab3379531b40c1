package com.valrevia.entity;

/**
 * 招商信息条目
 */
public class investinfo {

	/**
	 * Gson fills the fields by their names in the reply (id, title, time, content).
	 */
	private String id;
	private String title;
	private String time;
	private String content;

	public String getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getTime() {
		return time;
	}
	public String getContent() {
		return content;
	}

}
