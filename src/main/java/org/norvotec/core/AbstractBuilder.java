package org.norvotec.core;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.norvotec.base.AppConstants;
import org.norvotec.base.OnRequestListener;
import org.norvotec.base.RequestMethod;
import org.norvotec.cookie.CookieManager;
import org.norvotec.response.ResultBody;

/**
 * T is the subclass type, so url and params keep a chain typed to that subclass.
 */
public abstract class AbstractBuilder<T extends AbstractBuilder<T>> {

	/**
	 * One client shared by all builders.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.cookieJar(new CookieManager(null))
			.connectTimeout(AppConstants.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
			.readTimeout(AppConstants.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
			.writeTimeout(AppConstants.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
			.build();

	private String url;
	protected Map<String, String> params;

	@SuppressWarnings("unchecked")
	public T url(String url) {
		this.url = url;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T params(Map<String, String> params) {
		this.params = params;
		return (T) this;
	}

	public abstract RequestMethod getRequestMethod();

	/**
	 * Sends the request synchronously: GET puts the params in the query, other methods in a form body.
	 * A reply goes to onProcess, then to onSuccess for a 2xx code, else to onFailure; an IOException
	 * goes to onFailure with code -1 and the exception's message.
	 */
	public void execute(OnRequestListener listener) {
		boolean get = getRequestMethod() == RequestMethod.GET;
		// A malformed url makes HttpUrl.get throw IllegalArgumentException here, before the try,
		// so no listener method runs.
		HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
		FormBody.Builder form = new FormBody.Builder();
		if(params != null){
			for(Map.Entry<String, String> param : params.entrySet()){
				if(get){
					query.addQueryParameter(param.getKey(), param.getValue());
				}else{
					form.add(param.getKey(), param.getValue());
				}
			}
		}
		Request request = new Request.Builder().url(query.build())
				.method(getRequestMethod().name(), get ? null : form.build()).build();
		try (Response response = CLIENT.newCall(request).execute()) {
			ResultBody result = new ResultBody(response.code(), response.body().string());
			listener.onProcess(result);
			// Success means a code from 200 to 299.
			if(response.isSuccessful()){
				listener.onSuccess(result);
			}else{
				listener.onFailure(result);
			}
		} catch (IOException e) {
			listener.onFailure(new ResultBody(-1, e.getMessage()));
		}
	}
}
