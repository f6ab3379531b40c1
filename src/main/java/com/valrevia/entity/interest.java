/*
 * Serializable bean that holds park fields and company fields in one flat record of strings, each
 * read and written through a plain getter and setter with no checks or defaults. The park fields
 * repeat parktuijian's field names one for one. The company fields, together with the shared
 * parkId and userId, cover every qiyelist field name. InterestEntity holds a list of these.
 */
package com.valrevia.entity;

import java.io.Serializable;

/**
 * 关注实体类 包括园区和公司
 */
public class interest implements Serializable {

	/**
	 * Pinned at 1L so Java serialization identifies this class by this number instead of a hash
	 * computed from its members; adding fields keeps older streams readable, with the new fields
	 * left null.
	 */
	private static final long serialVersionUID = 1L;
	// 园区信息
	private String area;
	private String parkAdvan;
	/**
	 * Identifiers such as this one are held as strings, so they are compared and passed on as
	 * text, not parsed as numbers.
	 */
	private String investInformationId;
	private String parkFilesId;
	private String parkAddr;
	private String parkId;
	private String parkCompanyId;
	private String parkIndustry;
	private String parkType;
	private String parkPhone;
	private String parkinvestPolicy;
	private String parkNewsId;
	private String parkRecommend;
	private String parkIntroduction;
	private String parkThumbnail;
	/**
	 * Kept as a String rather than a boolean, so whatever text the source supplies is stored
	 * unchanged.
	 */
	private String interested;
	private String parkPic;
	/**
	 * Stored as raw text; nothing here parses or formats the value.
	 */
	private String time;
	private String parkFacility;
	private String investResultId;
	/**
	 * The only userId slot, used by park and company data alike.
	 */
	private String userId;
	private String parkName;

	// 企业信息
	private String companyId;
	/**
	 * These stay null unless set, so a record filled only with park data has no company values.
	 */
	private String companyName;
	private String companyPhone;
	/**
	 * Differs from companyImg only in the case of its tail; the two are separate fields with
	 * separate accessors, so setting one does not touch the other.
	 */
	private String companyimag;	
	private String companyAddr;
	private String companyIntro;
	private String companyTime;
	private String companyProduct;
	private String companyNewsId;
	private String companyImg;
	
	/**
	 * Every getter returns null until its field has been set.
	 */
	public String getParkId() {
		return parkId;
	}
	public void setParkId(String parkId) {
		this.parkId = parkId;
	}
	public String getParkName() {
		return parkName;
	}
	public void setParkName(String parkName) {
		this.parkName = parkName;
	}
	public String getParkIntroduction() {
		return parkIntroduction;
	}
	public void setParkIntroduction(String parkIntroduction) {
		this.parkIntroduction = parkIntroduction;
	}
	public String getParkType() {
		return parkType;
	}
	public void setParkType(String parkType) {
		this.parkType = parkType;
	}
	public String getParkAddr() {
		return parkAddr;
	}
	public void setParkAddr(String parkAddr) {
		this.parkAddr = parkAddr;
	}
	public String getParkPic() {
		return parkPic;
	}
	public void setParkPic(String parkPic) {
		this.parkPic = parkPic;
	}
	public String getParkPhone() {
		return parkPhone;
	}
	public void setParkPhone(String parkPhone) {
		this.parkPhone = parkPhone;
	}
	public String getParkinvestPolicy() {
		return parkinvestPolicy;
	}
	public void setParkinvestPolicy(String parkinvestPolicy) {
		this.parkinvestPolicy = parkinvestPolicy;
	}
	public String getParkFacility() {
		return parkFacility;
	}
	public void setParkFacility(String parkFacility) {
		this.parkFacility = parkFacility;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getInvestInformationId() {
		return investInformationId;
	}
	public void setInvestInformationId(String investInformationId) {
		this.investInformationId = investInformationId;
	}
	public String getInvestResultId() {
		return investResultId;
	}
	public void setInvestResultId(String investResultId) {
		this.investResultId = investResultId;
	}
	public String getParkNewsId() {
		return parkNewsId;
	}
	public void setParkNewsId(String parkNewsId) {
		this.parkNewsId = parkNewsId;
	}
	public String getParkFilesId() {
		return parkFilesId;
	}
	public void setParkFilesId(String parkFilesId) {
		this.parkFilesId = parkFilesId;
	}
	public String getParkCompanyId() {
		return parkCompanyId;
	}
	public void setParkCompanyId(String parkCompanyId) {
		this.parkCompanyId = parkCompanyId;
	}
	public String getParkThumbnail() {
		return parkThumbnail;
	}
	public void setParkThumbnail(String parkThumbnail) {
		this.parkThumbnail = parkThumbnail;
	}
	public String getParkIndustry() {
		return parkIndustry;
	}
	public void setParkIndustry(String parkIndustry) {
		this.parkIndustry = parkIndustry;
	}
	public String getParkAdvan() {
		return parkAdvan;
	}
	public void setParkAdvan(String parkAdvan) {
		this.parkAdvan = parkAdvan;
	}
	public String getParkRecommend() {
		return parkRecommend;
	}
	public void setParkRecommend(String parkRecommend) {
		this.parkRecommend = parkRecommend;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * Returns the stored text as is; callers that need a yes/no must interpret it themselves.
	 */
	public String getInterested() {
		return interested;
	}
	public void setInterested(String interested) {
		this.interested = interested;
	}
	/**
	 * Pairs with setCompanyimag; getCompanyImg below reads the other, differently cased field.
	 */
	public String getCompanyimag() {
		return companyimag;
	}
	public void setCompanyimag(String companyimag) {
		this.companyimag = companyimag;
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
	/**
	 * Last accessor pair; no equals or hashCode is defined, so two records with equal fields
	 * compare by identity.
	 */
	public String getCompanyTime() {
		return companyTime;
	}
	public void setCompanyTime(String companyTime) {
		this.companyTime = companyTime;
	}
	

}
