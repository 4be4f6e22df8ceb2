/*
 * The SDK's entry for the game: its context, the red point, and the offline callback.
 */
package com.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Keeps one instance and the last non-null context in statics, and draws the unread badge from
 * SDKAppService.redNoticesCount into whichever activity that context is.
 */
public class GameSDKApi {

	public interface OnOfflineCallBack {
		void Finish();
	}

	public static OnOfflineCallBack sOnOfflineCallBack;

	private static GameSDKApi instance;
	private static Context acontext;
	private TextView redPoint;

	/**
	 * A null context keeps the stored one, so getInstance(null) only fetches the singleton.
	 */
	public static synchronized GameSDKApi getInstance(Context context) {
		if (instance == null) {
			instance = new GameSDKApi();
		}
		if (context != null) {
			acontext = context;
		}
		return instance;
	}

	public static Context getAcontext() {
		return acontext;
	}

	public void showRedPointView(boolean noanim) {
		// The badge is added to an activity's content, so with an application context, or none,
		// nothing is drawn.
		if (!(acontext instanceof Activity)) {
			return;
		}
		Activity activity = (Activity) acontext;
		// A view belongs to the activity it was built with, so a new badge is built and attached
		// when the stored activity changes.
		if (redPoint == null || redPoint.getContext() != activity) {
			redPoint = new TextView(activity);
			redPoint.setTag("red_point");
			redPoint.setTextColor(Color.WHITE);
			redPoint.setBackgroundColor(Color.RED);
			activity.addContentView(redPoint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		}
		int count = SDKAppService.redNoticesCount;
		redPoint.setText(String.valueOf(count));
		// A count of 0 or less hides the badge with GONE, taking no layout space; a count of 3
		// shows "3".
		redPoint.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		if (count > 0 && !noanim) {
			// Grows from nothing to full size about its own centre over 300 ms; skipped when
			// noanim is true or the badge is hidden.
			ScaleAnimation pop = new ScaleAnimation(0f, 1f, 0f, 1f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			pop.setDuration(300);
			redPoint.startAnimation(pop);
		}
	}
}
