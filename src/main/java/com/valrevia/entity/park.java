/*
 * Groups three lists for one park payload: plain strings in sue, parktuijian records and parktype
 * records; Home wraps one instance.
 */
package com.valrevia.entity;

import java.util.List;

public class park {

	/**
	 * Plain strings, unlike the two record lists below.
	 */
	private List<String> sue;
	private List<parktuijian> parktuijian;
	private List<parktype> parktype;
	
	public List<String> getSue() {
		return sue;
	}
	public void setSue(List<String> sue) {
		this.sue = sue;
	}
	public List<parktuijian> getParktuijian() {
		return parktuijian;
	}
	public void setParktuijian(List<parktuijian> parktuijian) {
		this.parktuijian = parktuijian;
	}
	public List<parktype> getParktype() {
		return parktype;
	}
	public void setParktype(List<parktype> parktype) {
		this.parktype = parktype;
	}
	
	
}
