/*
 * Holds a single park instance behind a plain getter and setter.
 */
package com.valrevia.entity;

public class Home {
	private park park;

	public park getPark() {
		return park;
	}

	public void setPark(park park) {
		this.park = park;
	}
	
	
}
