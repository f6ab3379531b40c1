/* Stand-in for the Baidu location SDK (a device and service that cannot be had here). */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);
}
