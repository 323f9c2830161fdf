package org.norvotec.utils;

public class RequestClientUtils {

	/**
	 * True for null and for the empty string.
	 */
	public static boolean isEmpty(String value) {
		// A string of only spaces counts as non-empty.
		return value == null || value.isEmpty();
	}
}
