package com.valrevia.entity;

import java.util.List;

/**
 * 企业新闻实体类
 */
public class CompanyNewsEntity {

	/**
	 * Holds the companynewslist entries; stays null when the reply lacks them.
	 */
	private List<companynewslist> companynewslist;

	public List<companynewslist> getCompanynewslist() {
		return companynewslist;
	}

}
