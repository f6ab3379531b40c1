/*
 * Serializable bean of eleven string fields for one company record, each with a plain getter and
 * setter, plus a static accessor for its serial version. CompanyEntity holds a list of these, and
 * interest has a field of the same name for each one.
 */
package com.valrevia.entity;

import java.io.Serializable;

/**
 * 企业信息实体类
 *
 */
public class qiyelist implements Serializable {

	/**
	 * Kept at 1L so serialized records survive compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private String companyId;
	private String companyName;
	private String companyPhone;
	private String companyAddr;
	/**
	 * Text id of a park, with the same name and type as parktuijian's parkId.
	 */
	private String parkId;
	private String companyIntro;
	private String companyProduct;
	private String companyTime;
	private String companyNewsId;
	private String companyImg;
	private String userId;
	/**
	 * Static and tied to the constant, so it returns 1L whatever the instance or its state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getCompanyPhone() {
		return companyPhone;
	}
	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}
	public String getCompanyAddr() {
		return companyAddr;
	}
	public void setCompanyAddr(String companyAddr) {
		this.companyAddr = companyAddr;
	}
	public String getParkId() {
		return parkId;
	}
	public void setParkId(String parkId) {
		this.parkId = parkId;
	}
	public String getCompanyIntro() {
		return companyIntro;
	}
	public void setCompanyIntro(String companyIntro) {
		this.companyIntro = companyIntro;
	}
	public String getCompanyProduct() {
		return companyProduct;
	}
	public void setCompanyProduct(String companyProduct) {
		this.companyProduct = companyProduct;
	}
	public String getCompanyNewsId() {
		return companyNewsId;
	}
	public void setCompanyNewsId(String companyNewsId) {
		this.companyNewsId = companyNewsId;
	}
	public String getCompanyImg() {
		return companyImg;
	}
	public void setCompanyImg(String companyImg) {
		this.companyImg = companyImg;
	}
	public String getCompanyTime() {
		return companyTime;
	}
	public void setCompanyTime(String companyTime) {
		this.companyTime = companyTime;
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Like every setter here, stores the reference as given, null included.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
