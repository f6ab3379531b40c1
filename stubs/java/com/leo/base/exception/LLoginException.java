/* Stand-in for the com.leo.base library's login exception (not served by any registry). */
package com.leo.base.exception;

/**
 * Thrown by a parse step when a reply says the login is lost.
 */
public class LLoginException extends Exception {

	public LLoginException(String message) {
		super(message);
	}
}
