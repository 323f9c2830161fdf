/*
 * Each builder call blocks until its reply or error has reached the printer, so the three requests
 * run strictly one after another.
 */
package org.norvotec;

import java.util.Collections;

import org.norvotec.base.OnRequestListener;
import org.norvotec.builder.DeleteBuilder;
import org.norvotec.builder.GetBuilder;
import org.norvotec.builder.PutBuilder;
import org.norvotec.response.ResultBody;

/**
 * Sends a GET, a PUT and a DELETE to the URL in args[0] and prints each result.
 */
public class Example {

	public static void main(String[] args) {
		// Running with no argument throws ArrayIndexOutOfBoundsException here.
		String url = args[0];
		OnRequestListener printer = new OnRequestListener() {
			@Override
			public void onSuccess(ResultBody result) {
				System.out.println("success " + result.getCode() + ": " + result.getBody());
			}

			@Override
			public void onFailure(ResultBody result) {
				// When no reply came, code is -1 and the body holds the exception's message.
				System.out.println("failure " + result.getCode() + ": " + result.getBody());
			}
		};
		new GetBuilder().url(url).param("q", "books").param("page", "1").execute(printer);
		new PutBuilder().url(url).params(Collections.singletonMap("name", "Ada")).execute(printer);
		new DeleteBuilder().url(url).execute(printer);
	}
}
