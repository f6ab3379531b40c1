/* Stand-in for the Baidu location SDK (a device and service that cannot be had here). */
package com.baidu.location;

/** A located position; the stand-in knows only its city. */
public class BDLocation {

	private final String city;

	public BDLocation(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
