/*
 * Fetches the red-point notice count in the background and then shows the red-point view.
 * doInBackground sends game id, agent id and SDK version fields as JSON to
 * GetDataImpl.getRedPoint; onPostExecute closes any dialog, then on code 0 stores the count and
 * shows the view, or on 1001 runs the offline callback.
 */
package com.game.sdk.ui.asyTask;

import android.os.AsyncTask;

import com.game.sdk.GameSDKApi;
import com.game.sdk.SDKAppService;
import com.game.sdk.domain.ResultCode;
import com.game.sdk.util.Constants;
import com.game.sdk.util.DialogUtil;
import com.game.sdk.util.GetDataImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class GetRedPointTask extends AsyncTask<Void, Void, ResultCode> {
	private static final String TAG = "-----GetRedPointTask-----";
	
	/**
	 * Passed to showRedPointView; the no-argument constructor leaves it false.
	 */
	boolean noanim;

	public GetRedPointTask(boolean noanim){
		this.noanim = noanim;
	}

	public GetRedPointTask() {

	}

	@Override
	protected ResultCode doInBackground(Void... params) {
		// Stays null if building the JSON fails, and onPostExecute then returns early.
		ResultCode result=null;
		try {
			JSONObject params_json=new JSONObject();
			params_json.put("gameid", SDKAppService.gameid);
			params_json.put("agent", SDKAppService.agentid);
			params_json.put("sdkVersion", "6.3");
			params_json.put("versionCode", "" + Constants.SDK_CODE);

			result=GetDataImpl.getInstance(GameSDKApi.getAcontext()).getRedPoint(params_json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(ResultCode result) {
		super.onPostExecute(result);
		try{
			DialogUtil.dismissDialog();
		}catch(Exception e){
			e.printStackTrace();
			
		}
		if(result==null){ return ;}
		switch (result.code) {
			case 0:
				// The count arrives as text in status, so "3" sets redNoticesCount to 3 before the
				// view is shown.
				SDKAppService.redNoticesCount = Integer.parseInt(result.status);
				GameSDKApi.getInstance(GameSDKApi.getAcontext()).showRedPointView(noanim);
				break;
			case 1001:
				GameSDKApi.sOnOfflineCallBack.Finish();
				break;
			default:
				break;
		}
	}
}
