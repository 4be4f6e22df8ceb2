/*
 * An SDK server answer: its code and its status text.
 */
package com.game.sdk.domain;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultCode {
	public int code;
	public String status;

	public ResultCode(JSONObject json) throws JSONException {
		code = json.getInt("code");
		status = json.optString("status");
	}
}
