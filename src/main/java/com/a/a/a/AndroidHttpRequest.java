/*
 * Wraps one Android HTTP client and one request so shared code can issue GET, POST or DELETE calls
 * and read the body as a stream. The constructor fixes the method and timeouts. execute sends the
 * request and returns the response body stream. close releases the client, so the stream should be
 * read before it.
 */
package com.a.a.a;

import android.net.http.AndroidHttpClient;
import android.util.Log;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import com.a.b.b.HttpRequest;

public class AndroidHttpRequest extends HttpRequest {
	
	public final AndroidHttpClient client;
	public final HttpUriRequest request;
	public final HttpParams params;
	
	public AndroidHttpRequest(String url, String method) {
		params = new BasicHttpParams();
		
		client = AndroidHttpClient.newInstance("android");
		
		HttpClientParams.setRedirecting(client.getParams(), true);		
		// Both the connect and the socket timeouts are 60 000 ms (1000 * 60), so a stalled call
		// fails after one minute instead of hanging.
		HttpConnectionParams.setConnectionTimeout(client.getParams(), 1000 * 60);
		HttpConnectionParams.setSoTimeout(client.getParams(), 1000 * 60);
		
		// A null or unrecognised method falls back to GET; for example "PUT" yields an HttpGet.
		if (method == null || method.equals("GET")) {
			request = new HttpGet(url);
		}
		else if (method.equals("POST")) {
			request = new HttpPost(url);
		}
		else if (method.equals("DELETE")) {
			request = new HttpDelete(url);
		}
		else {
			request = new HttpGet(url);
		}
	}
	
	@Override
	public InputStream execute() {
		// Any failure while sending or reading the entity is logged and yields null, so callers
		// get a null stream rather than an exception.
		InputStream inputStream = null;
		try {
			HttpResponse response = client.execute(request);
			HttpEntity entity  = response.getEntity();
			inputStream = entity.getContent();
		}
		catch ( Exception e ) {
			Log.d("SCORES", e.toString());
		}

		return inputStream;
	}

	@Override
	public void close() {
		client.close();
	}
}
