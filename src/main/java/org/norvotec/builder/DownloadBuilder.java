/*
 * Declares an empty public class with no fields or methods.
 */
package org.norvotec.builder;

public class DownloadBuilder {
}
