/*
 * Lists the four HTTP verbs a builder can report as its method.
 */
package org.norvotec.base;

public enum RequestMethod {
	POST, GET, PUT, DELETE;
}
