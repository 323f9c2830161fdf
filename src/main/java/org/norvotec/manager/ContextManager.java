/*
 * Lets any caller store an object under a string key and read it back elsewhere.
 */
package org.norvotec.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One process-wide map shared by all threads.
 */
public class ContextManager {

	private static final Map<String, Object> CONTEXT = new ConcurrentHashMap<String, Object>();

	public static Object get(String key) {
		return CONTEXT.get(key);
	}

	public static void set(String key, Object value) {
		// ConcurrentHashMap throws NullPointerException for a null key or value.
		CONTEXT.put(key, value);
	}
}
