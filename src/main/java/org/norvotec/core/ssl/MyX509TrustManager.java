/*
 * Declares a class in the SSL package that has no fields or methods.
 */
package org.norvotec.core.ssl;

public class MyX509TrustManager {

}
