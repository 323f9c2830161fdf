package org.norvotec.response;

/**
 * A reply's status code and body text; code -1 means no reply came.
 */
public class ResultBody {

	/**
	 * For code -1 the body is an exception message, which may be null.
	 */
	private final int code;
	private final String body;

	public ResultBody(int code, String body) {
		this.code = code;
		this.body = body;
	}

	public int getCode() {
		return code;
	}

	public String getBody() {
		return body;
	}
}
