/*
 * Wraps one list of investinfo records, exposed only through a plain getter and setter pair.
 */
package com.valrevia.entity;

import java.util.List;

/**
 * 招商信息实体类
 */
public class InvestInfoEntity {

	private List<investinfo> investinfo;

	public List<investinfo> getInvestinfo() {
		return investinfo;
	}

	public void setInvestinfo(List<investinfo> investinfo) {
		this.investinfo = investinfo;
	}
	
}
