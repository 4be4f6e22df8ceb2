/*
 * Shows a web page in the SDK's floating web view. Settings carry how the window shows it.
 */
package com.game.sdk.ui.mainUI;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.game.sdk.util.StringKit;

import java.io.Serializable;

/**
 * Reads the three extras that jump puts in its intent, so the key names in both places must match.
 */
public class FloatWebActivity extends Activity {

	/**
	 * Serializable so it can travel as an intent extra; onCreate compares only "s" and "false", so
	 * any other value, or null, keeps the default behaviour.
	 */
	public static class Settings implements Serializable {
		String center;
		String orientation;

		public static Settings create() {
			return new Settings();
		}

		/**
		 * Setters return this for chaining, e.g.
		 * Settings.create().isCenter("false").orientation("s").
		 */
		public Settings isCenter(String center) {
			this.center = center;
			return this;
		}

		public Settings orientation(String orientation) {
			this.orientation = orientation;
			return this;
		}
	}

	/** stayInside keeps links in this web view; else they go to the browser. */
	public static void jump(Activity activity, String url, Settings settings, boolean stayInside) {
		Intent intent = new Intent(activity, FloatWebActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("settings", settings);
		intent.putExtra("stayInside", stayInside);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Settings settings = (Settings) getIntent().getSerializableExtra("settings");
		// "s" lets the sensor turn the screen; any other value leaves the default orientation.
		if ("s".equals(settings.orientation)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		// The layout is found by name at run time, so it must exist in this package and have a
		// WebView as its root, or inflating or the cast fails.
		WebView webView = (WebView) getLayoutInflater().inflate(
				getResources().getIdentifier(StringKit.yxf_activity_float_webview, "layout", getPackageName()), null);
		setContentView(webView);
		// "false" stretches the window to fill the screen; otherwise it keeps the size its theme
		// gives it.
		if ("false".equals(settings.center)) {
			getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		// With no WebViewClient set, WebView hands clicked links to another app such as the
		// browser; a plain client keeps them loading here.
		if (getIntent().getBooleanExtra("stayInside", false)) {
			webView.setWebViewClient(new WebViewClient());
		}
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
