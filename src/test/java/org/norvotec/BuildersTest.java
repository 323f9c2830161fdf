/*
 * Drives the GET, PUT and DELETE builders against a local mock server and checks the recorded
 * requests and the order of listener callbacks. JUnit makes a new instance for each test, so
 * events starts empty every time, and the rule starts and stops the server around each test.
 */
package org.norvotec;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.norvotec.base.OnRequestListener;
import org.norvotec.builder.DeleteBuilder;
import org.norvotec.builder.GetBuilder;
import org.norvotec.builder.PutBuilder;
import org.norvotec.response.ResultBody;

public class BuildersTest {

	@Rule
	public final MockWebServer server = new MockWebServer();
	/**
	 * Each listener callback appends one line here, so the list records both which callbacks ran
	 * and in what order.
	 */
	private final List<String> events = new ArrayList<>();
	private final OnRequestListener listener = new OnRequestListener() {
		@Override
		public void onProcess(ResultBody result) {
			events.add("process " + result.getCode());
		}

		@Override
		public void onSuccess(ResultBody result) {
			events.add("success " + result.getCode() + " " + result.getBody());
		}

		@Override
		public void onFailure(ResultBody result) {
			events.add("failure " + result.getCode());
		}
	};

	@Test
	public void getSendsParamsAsQueryInOrder() throws Exception {
		server.enqueue(new MockResponse().setBody("found"));
		new GetBuilder().url(server.url("/items").toString())
				.param("b", "2").param("", "x").param("a", "1").execute(listener);
		RecordedRequest request = server.takeRequest();
		assertEquals("GET /items?b=2&a=1", request.getMethod() + " " + request.getPath());
		assertEquals("[process 200, success 200 found]", events.toString());
	}

	@Test
	public void putSendsFormAndDeleteSendsDelete() throws Exception {
		server.enqueue(new MockResponse());
		server.enqueue(new MockResponse());
		String url = server.url("/item").toString();
		new PutBuilder().url(url).params(Collections.singletonMap("name", "a b")).execute(listener);
		new DeleteBuilder().url(url).execute(listener);
		RecordedRequest put = server.takeRequest();
		// The form body encodes the space in "a b" as %20.
		assertEquals("PUT name=a%20b", put.getMethod() + " " + put.getBody().readUtf8());
		assertEquals("DELETE", server.takeRequest().getMethod());
	}

	@Test
	public void errorReplyAndRefusedPortReachOnFailure() throws Exception {
		server.enqueue(new MockResponse().setResponseCode(404));
		new GetBuilder().url(server.url("/").toString()).execute(listener);
		// Port 0 lets the system pick a free port; closing the socket at once leaves nothing
		// listening there, so the connection is refused and the listener gets only failure -1,
		// with no onProcess.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		new GetBuilder().url("http://localhost:" + socket.getLocalPort()).execute(listener);
		assertEquals("[process 404, failure 404, failure -1]", events.toString());
	}

	@Test
	public void cookiesGoBackToTheirHostAndNewOnesReplaceOld() throws Exception {
		server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=42").addHeader("Set-Cookie", "theme=dark"));
		server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=43").addHeader("Set-Cookie", "theme=; Max-Age=0"));
		server.enqueue(new MockResponse());
		for(String path : new String[] {"/login", "/me", "/me"}){
			new GetBuilder().url(server.url(path).toString()).execute(listener);
		}
		// Discards the /login request, which carried no cookie.
		server.takeRequest();
		assertEquals("session=42; theme=dark", server.takeRequest().getHeader("Cookie"));
		// Max-Age=0 expires theme, so only the replaced session cookie is sent.
		assertEquals("session=43", server.takeRequest().getHeader("Cookie"));
	}
}
