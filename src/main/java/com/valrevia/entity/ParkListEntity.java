/*
 * Wraps one list of parktuijian park records behind a plain getter and setter.
 */
package com.valrevia.entity;

import java.util.List;

public class ParkListEntity {
	private List<parktuijian> parktuijian;

	public List<parktuijian> getParktuijian() {
		return parktuijian;
	}

	public void setParktuijian(List<parktuijian> parktuijian) {
		this.parktuijian = parktuijian;
	}
	
}
