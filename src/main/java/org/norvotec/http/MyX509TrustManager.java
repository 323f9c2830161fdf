/*
 * Declares an empty public class with no fields, methods or declared supertypes.
 */
package org.norvotec.http;

public class MyX509TrustManager {
}
