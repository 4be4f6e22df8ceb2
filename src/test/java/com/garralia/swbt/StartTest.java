/*
 * Checks TL_StartActivity's consent flow: the stored agreement flag, the privacy texts from the
 * server, the agree and refuse buttons, the permission request, and the start of MainActivity.
 * Served answers the texts from a file at TEXTS, which a test may rewrite before calling start().
 * The choice is stored in the "agreement" preferences under "agree", and agreed() reads it back to
 * see whether a choice was saved.
 */
package com.garralia.swbt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import gameserver.Served;

import java.security.Permission;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The request path for the texts; the keys user, privacy and conf_spec are expected to be
     * joined into the dialog's message.
     */
    private static final String TEXTS = "cq/serverNew2/privacy_policy";
    @Rule
    public Served served = new Served();
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void texts() throws Exception {
        served.answer(TEXTS, "{\"user\":\"user text\",\"privacy\":\"privacy text\",\"conf_spec\":\"authority text\"}");
    }

    /**
     * Launches the splash through the launcher intent, then idles the main looper so that posted
     * work and the server's answer take effect.
     */
    private TL_StartActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        TL_StartActivity splash = Robolectric.buildActivity(TL_StartActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private boolean agreed() {
        return app.getSharedPreferences("agreement", 0).getBoolean("agree", false);
    }

    private void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storedConsentOpensTheGameWithoutDialog() {
        // The plain name Application resolves to this package's class, since
        // android.app.Application is not imported.
        assertTrue(app instanceof Application);
        app.getSharedPreferences("agreement", 0).edit().putBoolean("agree", true).commit();
        // With consent stored and these permissions granted, the game is expected to open without
        // a dialog.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
        TL_StartActivity splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes after it starts the game.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void textsReachTheDialogAndAgreeOpensTheGame() {
        TL_StartActivity splash = start();
        String message = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
        assertTrue(message.contains("user text") && message.contains("privacy text") && message.contains("authority text"));
        assertFalse(agreed());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(agreed());
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Robolectric records the permission request as a started activity with this action, so it
        // must be read before the game's intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // -1 is PERMISSION_DENIED, and the game still opens, so a denied permission does not block
        // the start.
        splash.onRequestPermissionsResult(1, asked, new int[]{-1});
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingTextOrServerSkipsTheDialog() throws Exception {
        // An empty privacy text with no conf_spec is expected to skip the dialog and save nothing,
        // while permissions are still asked.
        served.answer(TEXTS, "{\"user\":\"user text\",\"privacy\":\"\"}");
        TL_StartActivity splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(agreed());
        assertNotNull(shadowOf(splash).getLastRequestedPermission());

        // Clears the stored flag so the second start begins without consent, this time with no
        // server to answer.
        app.getSharedPreferences("agreement", 0).edit().clear().commit();
        served.server.stop(0);
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(agreed());
    }

    @Test
    public void refuseEndsTheProcess() {
        start();
        SecurityManager previous = System.getSecurityManager();
        // The empty checkPermission lets every other check pass, so System.exit is the only call
        // turned into an exception.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The exception thrown by the click handler arrives wrapped, so the loop below follows
            // the causes down to it.
            press(AlertDialog.BUTTON_NEGATIVE);
            fail("the process goes on");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (!(cause instanceof SecurityException)) cause = cause.getCause();
            // Refusing is expected to call System.exit(0).
            assertEquals("exit 0", cause.getMessage());
        } finally {
            // Puts back the earlier security manager so that later code can exit normally.
            System.setSecurityManager(previous);
        }
        // Refusing leaves no agreement stored.
        assertFalse(agreed());
    }
}
