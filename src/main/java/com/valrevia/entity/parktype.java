/*
 * Bean for one park type with three string fields: typeid, typeimages and type.
 */
package com.valrevia.entity;

/**
 * 园区类型的实体类
 *
 */
public class parktype {
	
	private String typeid;
	private String typeimages;
	private String type;
	/**
	 * Leaves all three fields null for filling through setters.
	 */
	public parktype(){
		
	}
	/**
	 * Sets the fields in argument order: typeid, typeimages, type.
	 */
	public parktype(String typeid, String typeimages, String type) {
		super();
		this.typeid = typeid;
		this.typeimages = typeimages;
		this.type = type;
	}
	public String getTypeid() {
		return typeid;
	}
	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}
	public String getTypeimages() {
		return typeimages;
	}
	public void setTypeimages(String typeimages) {
		this.typeimages = typeimages;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

}
