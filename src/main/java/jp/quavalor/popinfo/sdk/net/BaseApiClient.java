/*
 * Runs an API call for a subclass and supplies the JSON-over-HTTP helpers it uses. execute first
 * checks the privacy preference, then calls the subclass's fetchData and passes the result to
 * onDataReceived. The GET and POST helpers build a connection with a user agent and timeouts, call
 * onRequestSending before sending, and read the body through readResponse. readResponse calls
 * onResponseReceived only after an HTTP 200. parseResponse then unwraps the status/result
 * envelope, turning any status other than OK into an ApiErrorCodeException.
 */
package jp.quavalor.popinfo.sdk.net;

import android.content.Context;
import android.text.format.DateFormat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.common.PLog;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;
import jp.quavalor.popinfo.sdk.exception.ApiErrorCodeException;
import jp.quavalor.popinfo.sdk.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseApiClient {

	/**
	 * Used for preferences and the package name, and handed to fetchData and onDataReceived.
	 */
	protected Context context;

	/**
	 * Subclasses do their requests here, usually through getJson, getText, postJson or
	 * postForJson.
	 */
	protected abstract Object fetchData(Context context) throws IOException;

	/**
	 * Runs after fetchData inside execute; throwing here makes execute fail instead of returning
	 * the data.
	 */
	protected void onDataReceived(Context context, Object data) throws ApiException {
	}

	protected void onRequestSending(HttpURLConnection connection) {
	}

	protected void onResponseReceived(HttpURLConnection connection) {
	}

	public BaseApiClient(Context context) {
		this.context = context;
	}

	/**
	 * When privacy is denied, no request is attempted and fetchData is never called.
	 */
	public Object execute() throws IOException {
		if (PopinfoPrefs.isPrivacyDenied(context)) {
			throw new ApiException("Privacy Control Denied");
		}
		Object data = fetchData(this.context);
		onDataReceived(this.context, data);
		return data;
	}

	protected String getTimestamp() {
		return DateFormat.format("yyyy/MM/dd kk:mm:ss", Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))).toString();
	}

	/**
	 * doOutput is false, so no body is sent; the hook can still set headers because connect has
	 * not yet run.
	 */
	private String httpGet(String urlStr, int connectTimeout, int readTimeout) throws IOException {
		PLog.d("GET: " + urlStr);

		HttpURLConnection connection = openConnection(urlStr, connectTimeout, readTimeout);
		connection.setRequestMethod("GET");
		connection.setRequestProperty("Content-Type",
				"application/json");

		this.onRequestSending(connection);

		connection.setDoOutput(false);
		connection.connect();
		return this.readResponse(connection);
	}

	/**
	 * A null params sends an empty body. Closing the writer flushes the buffered JSON before
	 * readResponse asks for the status code.
	 */
	private String httpPost(String urlStr, JSONObject params, int connectTimeout, int readTimeout) throws IOException {
		PLog.d("POST: " + urlStr);

		HttpURLConnection connection = openConnection(urlStr, connectTimeout, readTimeout);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type",
				"application/json");

		// The hook runs before the body is opened so it can still add or change headers.
		this.onRequestSending(connection);

		connection.setDoOutput(true);

		OutputStream out = new BufferedOutputStream(connection.getOutputStream());
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
		if (null != params) {
			PLog.v("params: " + params.toString());
			writer.write(params.toString());
		}

		writer.close();
		out.close();

		return readResponse(connection);
	}

	/**
	 * Timeouts are in milliseconds; the public overloads without timeouts use 20000, which is 20
	 * seconds for each. Caching is off so every call goes to the server.
	 */
	private HttpURLConnection openConnection(String urlString, int connectTimeout, int readTimeout) throws IOException {
		URL url = new URL(urlString);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestProperty("User-Agent", buildUserAgent());
		connection.setRequestProperty("Accept-Charset", "UTF-8");
		connection.setConnectTimeout(connectTimeout);
		connection.setReadTimeout(readTimeout);
		connection.setUseCaches(false);
		return connection;
	}

	/**
	 * The package name is cut to 32 characters, so a 40-character name keeps only its first 32.
	 * Model and OS version are read from preferences and are not computed here.
	 */
	private String buildUserAgent() {
		String packageName = this.context.getPackageName();
		if (packageName.length() > 32) {
			packageName = packageName.substring(0, 32);
		}

		return String.format(
				"%s/%s (popinfo SDK Android/%s) %s;Android/%s",
				packageName,
				PopinfoHelper.getAppVersionName(this.context),
				Popinfo.getVersionName(),
				PopinfoPrefs.getString(this.context, "popinfo_model"),
				PopinfoPrefs.getString(this.context, "popinfo_os_version")
		);
	}

	/**
	 * On a status other than OK, the message is chosen by language. For example, result
	 * {"ecode":"E1","error":{"en":"Bad"}} on a Japanese device with no "ja" entry gives "E1 Bad".
	 * Malformed JSON or missing keys become ApiException. An OK status with no result object
	 * returns null.
	 */
	private JSONObject parseResponse(String response) throws ApiErrorCodeException, ApiException {
		try {
			JSONObject jsonResponse = new JSONObject(response);
			if (!jsonResponse.getString("status").equals("OK")) {
				JSONObject erjson = jsonResponse.getJSONObject("result");
				String ecode = erjson.getString("ecode");
				String defLang = Locale.getDefault().getLanguage();
				String errorMsg = erjson.getJSONObject("error").optString(defLang);
				// Fall back to the English message when none exists for the device language
				if (errorMsg.length() == 0) {
					errorMsg = erjson.getJSONObject("error").getString("en");
				}

				throw new ApiErrorCodeException(ecode, ecode + " " + errorMsg);
			}

			return jsonResponse.optJSONObject("result");
		} catch (JSONException e) {
			throw new ApiException(e);
		}
	}

	public JSONObject getJson(String urlStr) throws IOException {
		return getJson(urlStr, 20000, 20000);
	}

	/**
	 * Unlike postJson, a null result is rejected here.
	 */
	public JSONObject getJson(String urlStr, int connectTimeout, int readTimeout) throws IOException {
		String json = this.getText(urlStr, connectTimeout, readTimeout);
		JSONObject jsonResponse = parseResponse(json);
		if (jsonResponse == null) {
			throw new ApiException("Api response does not contain result");
		}

		return jsonResponse;
	}

	public String getText(String urlStr) throws IOException {
		return getText(urlStr, 20000, 20000);
	}

	public String getText(String urlStr, int connectTimeout, int readTimeout) throws IOException {
		String text = httpGet(urlStr, connectTimeout, readTimeout);
		if (text == null) {
			throw new ApiException("Api response does not contain result");
		}

		return text;
	}

	public JSONObject postForJson(String urlStr, JSONObject params) throws IOException {
		return postForJson(urlStr, params, 20000, 20000);
	}

	/**
	 * Same envelope handling as postJson, but a missing result object is an error instead of a
	 * null return.
	 */
	public JSONObject postForJson(String urlStr, JSONObject params, int connectTimeout, int readTimeout) throws IOException {
		JSONObject jsonResponse = postJson(urlStr, params, connectTimeout, readTimeout);
		if (jsonResponse == null) {
			throw new ApiException("Api response does not contain result");
		}

		return jsonResponse;
	}

	public JSONObject postJson(String urlStr, JSONObject params) throws IOException {
		return postJson(urlStr, params, 20000, 20000);
	}

	/**
	 * Can return null when the status is OK but result is absent or not an object.
	 */
	public JSONObject postJson(String urlStr, JSONObject params, int connectTimeout, int readTimeout) throws IOException {
		return parseResponse(httpPost(urlStr, params, connectTimeout, readTimeout));
	}

	/**
	 * Any status other than 200 throws before the body is read, and finally disconnects on every
	 * path.
	 */
	private String readResponse(HttpURLConnection con) throws IOException {
		StringBuilder body = new StringBuilder();
		try {
			int statusCode = con.getResponseCode();
			if (statusCode != HttpURLConnection.HTTP_OK) {
				throw new ApiException("Error StatusCode:" + statusCode);
			}

			onResponseReceived(con);

			BufferedInputStream is = new BufferedInputStream(con.getInputStream());
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line;
			// readLine strips line terminators, so lines are joined with no separator.
			while (null != (line = reader.readLine())) {
				body.append(line);
			}

			// The pattern is the literal text backslash-r-backslash-n, for example escapes inside
			// JSON strings, not real line breaks. It is replaced with backslash-n.
			String response = body.toString().replace("\\r\\n", "\\n");
			// Only the first 256 characters go to the log.
			PLog.v("response" + (response.length() > 256 ? response.substring(0, 256) : response));
			return response;
		} finally {
			con.disconnect();
		}
	}
}
