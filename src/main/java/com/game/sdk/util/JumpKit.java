/*
 * Routes in-SDK navigation requests. jump picks by numeric type between opening a web page in
 * FloatWebActivity and launching the buff app through an intent URI. isBuffAvailable scans the
 * installed packages for Constants.BUFF_PACKAGE_NAME, and both openBuffApp and jumpBuffWithScheme
 * check it before launching. jumpBuffWithScheme first needs PermissionHelper's check to pass;
 * otherwise it requests permission and drops that jump.
 */
package com.game.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.game.sdk.ui.mainUI.FloatWebActivity;

import java.util.List;

public class JumpKit {


	public static void openBuffApp(Context context) {
		PackageManager pm = context.getPackageManager();
		if (isBuffAvailable(context)) {
			context.startActivity(pm.getLaunchIntentForPackage(Constants.BUFF_PACKAGE_NAME));
		} else {
			DialogUtil.toast(context, StringKit.no_bf);
		}
	}

	/**
	 * Scans every installed package (flags 0) one by one. It returns false when the list is null
	 * or no name matches.
	 */
	public static boolean isBuffAvailable(Context mContext) {
		PackageManager packageManager = mContext.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				if (pinfo.get(i).packageName.equals(Constants.BUFF_PACKAGE_NAME))
					return true;
			}
		}
		return false;
	}

	/**
	 * Types 2–4 append jumpContent to a fixed base URL and set isCenter "false". For example, type
	 * 3 with "/x" opens the base followed by "/x". Type 5 treats jumpContent as an intent URI for
	 * buff. Type 6 opens jumpContent as a full URL with orientation "s". Any other type does
	 * nothing.
	 */
	public static void jump(Activity activity, int jumpType, String jumpContent) {
		switch (jumpType) {
			case 2:
			case 3:
			case 4:
				if (activity != null) {
					FloatWebActivity.Settings settings = FloatWebActivity.Settings.create().isCenter("false");
					FloatWebActivity.jump(activity, "https://sdk.game-portal.example" + jumpContent, settings, true);
				}
				break;
			case 5:
				// 打开buff 界面
				jumpBuffWithScheme(activity, jumpContent);
				break;
			case 6:
				FloatWebActivity.jump(activity, jumpContent, FloatWebActivity.Settings.create().orientation("s"), false);
				break;
		}
	}

	public static void jumpBuffWithScheme(Activity activity, String jumpContent) {
		PermissionHelper mPermissionHelper = new PermissionHelper(false);
		if (!mPermissionHelper.checkPermission(activity)) {
			mPermissionHelper.requestPermission(activity, null);
			return;
		}
		if (isBuffAvailable(activity)) {
			jumpAppWithScheme(activity, jumpContent);
		}
	}

	public static void jumpAppWithScheme(Activity activity, String scheme) {
		if (activity == null)
			return;
		try {
			// A malformed URI or a missing target activity is caught below and only printed, so
			// the caller sees no failure.
			Intent intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME);
			intent.addCategory("android.intent.category.BROWSABLE");
			// Clearing the component and selector makes Android resolve the intent by action, data
			// and the BROWSABLE category, not by a class named in the URI.
			intent.setComponent(null);
			intent.setSelector(null);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
