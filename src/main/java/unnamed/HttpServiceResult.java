/*
 * Wraps an Apache HttpClient for a POST to a fixed URL and keeps the outcome. Either constructor
 * builds the client with 90-second socket and connect timeouts, no retries, and schemes for http
 * and https. Callers add headers, then call postEntities or postWithCredentials, which build the
 * POST and pass it to executeRequest. That method stores the status code and full response body in
 * fields read through getters, and maps each failure to a ServiceCallException named by an
 * ErrorCodeEnum value.
 */
package unnamed;

import com.raltevan.sdk.enums.ErrorCodeEnum;
import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.util.UtilManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.BasicHttpContext;

public class HttpServiceResult {
	public DefaultHttpClient httpClient;
	public final static int SOCKET_TIMEOUT_MS = 90 * 1000;
	public final static int CONNECT_TIMEOUT_MS = 90 * 1000;
	public static final String CONTENT_TYPE_HEADER = "Content-Type";
	public static final String JSON_CONTENT_TYPE = "application/json";
	public boolean debug = false;
	
	
	public String url;
	public ArrayList<NameValuePair> formParams;
	public ArrayList<NameValuePair> headers;
	public byte[] responseBody;
	/**
	 * Set from the response status line by executeRequest. It stays 0 until a response arrives or
	 * setStatusCode is called.
	 */
	public int statusCode;
	public String requestTag;
	public HttpServiceResult(String url,boolean flag) {
		
		BasicHttpParams timeoutParams = new BasicHttpParams();
		HttpConnectionParams.setSoTimeout(timeoutParams, SOCKET_TIMEOUT_MS);
		HttpConnectionParams.setConnectionTimeout(timeoutParams, CONNECT_TIMEOUT_MS);
		// Zero retries, and requests already sent are not resent.
		DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(0, false);
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), 8080));
		schemeRegistry.register(new Scheme("https", new TlsSocketFactory(), 443));
		ThreadSafeClientConnManager con = new ThreadSafeClientConnManager(timeoutParams, schemeRegistry);
		this.httpClient = new DefaultHttpClient(con, timeoutParams);
		httpClient.setHttpRequestRetryHandler(retryHandler);
		this.url = url;
		this.formParams = new ArrayList<NameValuePair>();
		this.headers = new ArrayList<NameValuePair>();
	}
		
	public HttpServiceResult(String url) {
		
		BasicHttpParams timeoutParams = new BasicHttpParams();
		HttpConnectionParams.setSoTimeout(timeoutParams, SOCKET_TIMEOUT_MS);
		HttpConnectionParams.setConnectionTimeout(timeoutParams, CONNECT_TIMEOUT_MS);
		DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(0, false);
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", new PlainSocketFactory(), 8080));
		schemeRegistry.register(new Scheme("https", new TlsSocketFactory(), 443));
		ThreadSafeClientConnManager con = new ThreadSafeClientConnManager(timeoutParams, schemeRegistry);
		this.httpClient = new DefaultHttpClient(con, timeoutParams);
		httpClient.setHttpRequestRetryHandler(retryHandler);
		this.url = url;
		this.formParams = new ArrayList<NameValuePair>();
		this.headers = new ArrayList<NameValuePair>();
	}
	
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public void addHeader(String name, String value) {
		headers.add(new BasicNameValuePair(name, value));
	}
	/*
	 * 
	 * Post with credential
	 * 
	 * */
	public void postWithCredentials(String userName, String passWord, ArrayList<HttpEntity> entities) throws ServiceCallException {
		try {
			// Credentials are registered for any host, port and realm on the client's provider,
			// which the client consults when a server answers with an authentication challenge.
			AuthScope authScp = AuthScope.ANY;
			UsernamePasswordCredentials creds = new UsernamePasswordCredentials(userName, passWord);
			
			((AbstractHttpClient) this.httpClient).getCredentialsProvider().setCredentials(authScp, creds);
			BasicHttpContext localcontext = new BasicHttpContext();
			BasicScheme basicAuth = new BasicScheme();
			localcontext.setAttribute("preemptive-auth", basicAuth);
			postEntities(entities);
		}catch (NumberFormatException exception) {
			throw new ServiceCallException(ErrorCodeEnum.URL_IS_INVALID.toString());
		}catch (IllegalArgumentException exception) {
			throw new ServiceCallException(ErrorCodeEnum.URL_IS_INVALID.toString());
		}
	}
	/*
	 * 
	 * POST web request with entities 
	 * 
	 * */
	public void postEntities(ArrayList<HttpEntity> entities) throws ServiceCallException {
		try {
			HttpPost httppost = new HttpPost(url);
			// Headers from addHeader are copied onto every POST in insertion order. The entities
			// list must be non-null because isEmpty is called on it.
			for (NameValuePair nameValuePair : headers) {
				httppost.addHeader(nameValuePair.getName(), nameValuePair.getValue());
			}
			if(!entities.isEmpty())
				applyEntities(entities, httppost);
			executeRequest(httppost, url);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.URL_IS_INVALID.toString());
		}
	}
	public final void applyEntities(ArrayList<HttpEntity> entities, HttpPost httppost) {
		// setEntity replaces any earlier entity, so after the loop the request carries only the
		// last entity in the list.
		for (HttpEntity entity : entities) httppost.setEntity(entity);
	}
	/*
	 * 
	 * Executing the web Request
	 * 
	 * */
	public final void executeRequest(HttpUriRequest request, String url) throws ServiceCallException {
		// The connection manager is shut down in finally after every attempt, successful or not,
		// so a second request on the same instance runs against a shut-down manager.
		try {
			if(debug){
				
			System.out.println("Before Request :"+url+":"+UtilManager.getCurrentTime(System.currentTimeMillis()));
			UtilManager.getCurrentTime(System.currentTimeMillis());
			
			}
			// execute returns normally for any HTTP status, 4xx and 5xx included, so callers must
			// check statusCode rather than rely on an exception.
			HttpResponse response = httpClient.execute(request);
			
			this.statusCode = response.getStatusLine().getStatusCode();
			if(debug){
				
				System.out.println("After Response :"+url+":"+UtilManager.getCurrentTime(System.currentTimeMillis()));
				UtilManager.getCurrentTime(System.currentTimeMillis());
				}
			HttpEntity resEntity = response.getEntity();
			// The body is read to completion into responseBody. With no entity, the field keeps
			// whatever value it held before.
			if (resEntity != null) {
				InputStream is = resEntity.getContent();
				this.responseBody = IOUtils.toByteArray(is);
				is.close();
			}
		} catch (SocketTimeoutException exception) {
			exception.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.SERVER_CONNECTION_TIMEOUT_EXCEPTION.toString());
		} catch (ClientProtocolException exception) {
			exception.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.CLIENT_PROTOCOL_EXCEPTION.toString());
		} catch (ConnectTimeoutException exception) {
			exception.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.SERVER_CONNECTION_TIMEOUT_EXCEPTION.toString());
		} catch (InterruptedIOException exception) {
			exception.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.INTERRUPTED_IO_EXCEPTION.toString());
		} catch (IOException exception) {
			exception.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.SERVICE_IO_EXCEPTION.toString());
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new ServiceCallException(ErrorCodeEnum.SERVICE_UNKNOWN_EXCEPTION.toString());
		} finally {
			// Ensure any open connections are closed
			httpClient.getConnectionManager().shutdown();
		}
	}
	public void setResponseBody(byte[] responseBody) {
		this.responseBody = responseBody;
	}
	/**
	 * Returns a plain DefaultHttpClient without this class's timeouts, retry setting or scheme
	 * registry.
	 */
	public static HttpClient createClient() {
		return new DefaultHttpClient();
	}
	public static HttpGet newGetRequest(String url) {
		return new HttpGet(url);
	}
	public static HttpPost newPostRequest(String url) {
		return new HttpPost(url);
	}
	public static String getContentTypeHeader() {
		return HttpServiceResult.CONTENT_TYPE_HEADER;
	}
	public static String getJsonContentType() {
		return HttpServiceResult.JSON_CONTENT_TYPE;
	}
	public void addFormParam(String key, String value) {
		formParams.add(new BasicNameValuePair(key, value));
	}
	public String getRequestTag() {
		return requestTag;
	}
	public void setRequestTag(String requestTag) {
		this.requestTag = requestTag;
	}
	/********************************************** Gets and Sets ****************************************************/
	public byte[] getResponseBody() {
		return responseBody;
	}
	public int getStatusCode() {
		return this.statusCode;
	}
}
