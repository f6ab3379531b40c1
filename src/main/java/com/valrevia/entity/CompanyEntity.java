/*
 * Wraps one list of qiyelist company records behind a plain getter and setter.
 */
package com.valrevia.entity;

import java.util.List;

public class CompanyEntity {

	private List<qiyelist> qiyelist;

	public List<qiyelist> getQiyelist() {
		return qiyelist;
	}

	public void setQiyelist(List<qiyelist> qiyelist) {
		this.qiyelist = qiyelist;
	}
	
}
