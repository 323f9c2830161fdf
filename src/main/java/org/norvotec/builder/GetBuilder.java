/*
 * Builder that reports GET and also collects query parameters into the inherited params map.
 */
package org.norvotec.builder;

import java.util.LinkedHashMap;

import org.norvotec.base.RequestMethod;
import org.norvotec.core.AbstractBuilder;
import org.norvotec.utils.RequestClientUtils;

public class GetBuilder extends AbstractBuilder<GetBuilder> {

	/**
	 * Creates the map on first use, keeping insertion order; a key that RequestClientUtils.isEmpty
	 * rejects is skipped, and a repeated key overwrites its value.
	 */
	public GetBuilder param(String key, String value){
		if (params == null) params = new LinkedHashMap<String, String>();
		if(!RequestClientUtils.isEmpty(key)){
			this.params.put(key, value);
		}
		return this;
	}

	@Override
	public RequestMethod getRequestMethod() {
		return RequestMethod.GET;
	}
}
