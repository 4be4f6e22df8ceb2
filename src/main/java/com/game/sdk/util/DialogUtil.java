/*
 * Shows the SDK's short messages and closes its waiting dialog.
 */
package com.game.sdk.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

public class DialogUtil {
	private static Dialog dialog;

	public static void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}

	public static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
