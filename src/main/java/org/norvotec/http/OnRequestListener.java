/*
 * Callback base: subclasses must implement onSuccess and onFailure, each taking a string.
 */
package org.norvotec.http;

public abstract class OnRequestListener {
    public abstract void onSuccess(String result);
    public abstract void onFailure(String error);
    /**
     * Default body ignores its argument, so overriding onProcess is optional.
     */
    public void onProcess(String process){}
}
