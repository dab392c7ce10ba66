/*
 * Builds one OkHttp call for each start call from the params map held at that moment, and posts a
 * bad URL, an IO failure or an answer to the listener through the activity. Call setParams first,
 * since the map is kept by reference and read only when a request is built.
 */
package com.tallefen.util;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous HTTP requests for tallefen, sent with OkHttp. Every answer reaches the listener on
 * the activity's UI thread together with the request's tag.
 */
public class TallefenRequestNetwork {

	/**
	 * Shared by every instance, so all requests use one connection pool.
	 */
	private static final OkHttpClient client = new OkHttpClient();

	private final Activity activity;
	/**
	 * Stays empty until setParams is called, so a request sent before then carries no parameters.
	 */
	private HashMap<String, Object> params = new HashMap<>();

	/**
	 * The context is not kept; only the activity is needed, for posting to its UI thread.
	 */
	public TallefenRequestNetwork(Activity _activity, Context _context) {
		activity = _activity;
	}

	/**
	 * The params go as query parameters with GET and as a form body with any other method. The
	 * request type is the form type 0, the only one tallefen uses.
	 */
	public void setParams(HashMap<String, Object> _params, int _requestType) {
		params = _params;
	}

	public void startTallefenRequestNetwork(String _method, String _url, final String _tag, final RequestListener _listener) {
		final HttpUrl url = HttpUrl.parse(_url);
		// HttpUrl.parse returns null for text it cannot read, such as "not a url". The error goes
		// to the listener instead of being thrown, so callers handle every outcome in one place.
		if (url == null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_listener.onErrorResponse(_tag, "Invalid URL: " + _url);
				}
			});
			return;
		}
		Request.Builder request = new Request.Builder();
		// Only the exact string "GET" takes the query branch; any other method, "get" included,
		// sends the params as a form body.
		if (_method.equals("GET")) {
			HttpUrl.Builder query = url.newBuilder();
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				// String.valueOf turns a null value into the text "null" instead of skipping the
				// entry.
				query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
			}
			request.url(query.build()).get();
		} else {
			FormBody.Builder form = new FormBody.Builder();
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				form.add(entry.getKey(), String.valueOf(entry.getValue()));
			}
			request.url(url).method(_method, form.build());
		}
		client.newCall(request.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call _call, final IOException _e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_listener.onErrorResponse(_tag, _e.getMessage());
					}
				});
			}

			@Override
			public void onResponse(Call _call, Response _response) throws IOException {
				// The body is read on OkHttp's worker thread so the UI thread never blocks on it;
				// string() also closes the body.
				final String body = _response.body().string();
				final HashMap<String, Object> headers = new HashMap<>();
				for (String name : _response.headers().names()) {
					// header(name) returns only the last value, so a header that appears more than
					// once keeps just one value.
					headers.put(name, _response.header(name));
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_listener.onResponse(_tag, body, headers);
					}
				});
			}
		});
	}

	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

		void onErrorResponse(String tag, String message);
	}
}
