/*
 * Holds shared constants: a context tag name and a 3000-millisecond default.
 */
package org.norvotec.base;

public class AppConstants {

	public static final String REQUEST_METHOD_CONTEXT_TAG = "requestMethodContext";
	public static final long DEFAULT_MILLISECONDS = 3000L;
}
