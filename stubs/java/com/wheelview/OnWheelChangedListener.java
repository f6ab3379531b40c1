/* Stand-in for the com.wheelview picker library's change listener (not served by any registry): a
 * small working replacement written for this project from the app's calls. */
package com.wheelview;

/**
 * Told when a wheel's current item changes.
 */
public interface OnWheelChangedListener {

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
