/*
 * Callback base where subclasses must handle success and failure, while progress handling stays
 * optional.
 */
package org.norvotec.base;

import org.norvotec.response.ResultBody;

public abstract class OnRequestListener {
    public void onProcess(ResultBody result) {

    }

    public abstract void onSuccess(ResultBody result);

    public abstract void onFailure(ResultBody result);

}
