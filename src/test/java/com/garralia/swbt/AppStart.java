/*
 * The app's start under Robolectric, printing each screen. -Dchoice=refuse refuses the agreement.
 */
package com.garralia.swbt;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/**
 * Walks the launch as a user would and prints each step; it asserts nothing, so it passes whatever
 * the screens show unless a step throws.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives the intent for the activity declared as launcher, whose
        // class name is printed.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application " + app.getClass().getName() + ", launcher " + launch.getComponent().getClassName());
        TL_StartActivity splash = Robolectric.buildActivity(TL_StartActivity.class, launch).setup().get();
        // Runs work posted to the main thread during start, which is where the agreement dialog
        // can appear.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
            // -2 is AlertDialog.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE.
            TextView button = dialog.getButton("refuse".equals(System.getProperty("choice")) ? -2 : -1);
            System.out.println("user presses " + button.getText());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request != null) {
            System.out.println("permissions asked: " + Arrays.toString(request.requestedPermissions) + "; user grants them");
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // new int[n] is all zeros, and 0 is PERMISSION_GRANTED, so every permission is
            // reported as granted.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
        // Builds the game from the intent the splash started; if the splash started nothing, that
        // intent is null.
        MainActivity game = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The first child of the content frame is the view the game set as its content.
        System.out.println("next activity " + game.getClass().getName() + " shows: " + ((TextView) content.getChildAt(0)).getText());
    }
}
