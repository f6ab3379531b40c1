package com.valrevia.entity;

import java.util.ArrayList;

/**
 * 用户发布过的企业名称列表
 */
public class CompanyNameEntity {

	/**
	 * Both stay null when the reply lacks them.
	 */
	private String status;
	private ArrayList<companynamelist> companynamelist;

	public String getStatus() {
		return status;
	}

	public ArrayList<companynamelist> getCompanynamelist() {
		return companynamelist;
	}

}
