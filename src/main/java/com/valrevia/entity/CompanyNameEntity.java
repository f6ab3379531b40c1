package com.valrevia.entity;

import java.util.ArrayList;

/**
 * 用户发布过的企业名称列表
 */
public class CompanyNameEntity {

	/**
	 * Stays null when the reply lacks it.
	 */
	private ArrayList<companynamelist> companynamelist;

	public ArrayList<companynamelist> getCompanynamelist() {
		return companynamelist;
	}

}
