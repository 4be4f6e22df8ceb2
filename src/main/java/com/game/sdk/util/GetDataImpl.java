/*
 * Talks to the SDK server: posts a JSON request and reads its JSON answer.
 */
package com.game.sdk.util;

import android.content.Context;

import com.game.sdk.domain.ResultCode;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * getRedPoint does blocking network work, so Android requires it to run off the main thread.
 */
public class GetDataImpl {
	private static GetDataImpl instance;

	public static synchronized GetDataImpl getInstance(Context context) {
		if (instance == null) {
			instance = new GetDataImpl();
		}
		return instance;
	}

	/** Returns null when the request or its answer fails. */
	public ResultCode getRedPoint(String json) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(Constants.URL_RED_POINT).openConnection();
			// Each phase, connecting and reading, gives up after 5 seconds and ends in the catch
			// below.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			// The body is written and closed first; getInputStream then sends the request and
			// throws for an HTTP error status.
			try (OutputStream out = connection.getOutputStream()) {
				out.write(json.getBytes(StandardCharsets.UTF_8));
			}
			try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
				// The "\\A" delimiter makes next() return the whole body as one token; an empty
				// body throws, which also yields null.
				return new ResultCode(new JSONObject(in.useDelimiter("\\A").next()));
			}
		} catch (Exception e) {
			// Network errors, HTTP errors, bad JSON and a missing "code" all end here as null.
			e.printStackTrace();
			return null;
		}
	}
}
