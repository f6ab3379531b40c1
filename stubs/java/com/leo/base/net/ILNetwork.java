/* Stand-in for the com.leo.base library's network interface (not served by any registry): a
 * small working replacement written for this project from the app's calls. */
package com.leo.base.net;

import java.io.IOException;

/**
 * One request: log in first, then send it.
 */
public interface ILNetwork {

	enum LoginState {
		SUCCESS, ERROR, NONE
	}

	LoginState doLogin();

	String request() throws IOException;
}
