/*
 * Declares an empty public class with no fields or methods.
 */
package org.norvotec.manager;

public class RequestManager {
}
