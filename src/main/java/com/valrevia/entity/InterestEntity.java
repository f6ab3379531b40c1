/*
 * Wraps one list of interest records, exposed only through a plain getter and setter.
 */
package com.valrevia.entity;

import java.util.List;

/**
 * 我的关注实体类
 */
public class InterestEntity {

	private List<interest> interest;

	public List<interest> getInterest() {
		return interest;
	}

	public void setInterest(List<interest> interest) {
		this.interest = interest;
	}
	
}
