/*
 * Checks and asks for the storage permissions, and phone state too when withPhoneState.
 */
package com.game.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;

/**
 * REQUEST_CODE is the value the answer carries back to onRequestPermissionsResult.
 */
public class PermissionHelper {
	public static final int REQUEST_CODE = 2;
	private final String[] permissions;

	public PermissionHelper(boolean withPhoneState) {
		// Keeping the first 3 or 2 entries drops READ_PHONE_STATE when withPhoneState is false,
		// leaving only the two storage permissions.
		permissions = Arrays.copyOf(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, withPhoneState ? 3 : 2);
	}

	/**
	 * True only when every listed permission is granted; the first one that is not returns false.
	 */
	public boolean checkPermission(Activity activity) {
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/** The answer comes to the activity's onRequestPermissionsResult. */
	public void requestPermission(Activity activity, ActivityCompat.OnRequestPermissionsResultCallback listener) {
		// Asks for the whole list, including permissions already granted.
		ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
	}
}
