/*
 * Builder that takes all behaviour from AbstractBuilder and reports PUT as its method.
 */
package org.norvotec.builder;

import org.norvotec.base.RequestMethod;
import org.norvotec.core.AbstractBuilder;

public class PutBuilder extends AbstractBuilder<PutBuilder> {

	@Override
	public RequestMethod getRequestMethod() {
		return RequestMethod.PUT;
	}

}
