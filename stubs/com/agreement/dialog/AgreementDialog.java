/*
 * Stand-in for the agreement dialog library: the texts, an agree and a refuse button.
 */
package com.agreement.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class AgreementDialog {

    public static void ShowDialog(Activity activity, AgreementListener listener, String title,
                                  String message, String user, String privacy, String authority) {
        String text = message + "\n\n" + user + "\n\n" + privacy + (authority == null ? "" : "\n\n" + authority);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> listener.OnAgreementOk())
                .setNegativeButton("拒绝", (dialog, which) -> listener.OnAgreementCancel())
                .show();
    }
}
