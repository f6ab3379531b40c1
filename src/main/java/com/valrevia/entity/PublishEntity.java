/*
 * Wraps one list of publishList records, exposed only through a plain getter and setter pair.
 */
package com.valrevia.entity;

import java.util.List;

/**
 * 推送实体类
 */
public class PublishEntity {
	private List<publishList> publishList;

	public List<publishList> getPublishList() {
		return publishList;
	}

	public void setPublishList(List<publishList> publishList) {
		this.publishList = publishList;
	}
	
	
}
