package com.valrevia.entity;

/**
 * 用户发布的一条记录
 */
public class publishList {

	/**
	 * Gson fills the fields by their names in the reply (id, type, time).
	 */
	private String id;
	private String type;
	private String time;

	public String getId() {
		return id;
	}
	public String getType() {
		return type;
	}
	public String getTime() {
		return time;
	}

}
