/*
 * Builder that takes all behaviour from AbstractBuilder and reports DELETE as its method.
 */
package org.norvotec.builder;

import org.norvotec.base.RequestMethod;
import org.norvotec.core.AbstractBuilder;

public class DeleteBuilder extends AbstractBuilder<DeleteBuilder> {

	@Override
	public RequestMethod getRequestMethod() {
		return RequestMethod.DELETE;
	}
}
