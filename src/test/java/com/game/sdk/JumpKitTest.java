/*
 * Checks how JumpKit.jump routes each type under Robolectric, reading the intents the game
 * activity starts. Types 2 to 4 are expected to open FloatWebActivity on the portal with the given
 * path, full screen and keeping links inside. Type 6 is expected to open the given address with
 * sensor orientation. Type 5 is expected to open the BUFF package's scheme only when that app is
 * installed and storage is granted. Each test builds a fresh MainActivity, and
 * getNextStartedActivity hands out started intents one at a time, so a null after a read means
 * nothing else was started.
 */
package com.game.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.game.sdk.ui.mainUI.FloatWebActivity;
import com.game.sdk.util.*;
import com.garralia.swbt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class JumpKitTest {
    private static final String BUFF = Constants.BUFF_PACKAGE_NAME;
    /**
     * An intent: URI naming the BUFF package; jump is expected to turn it into its data part with
     * the BROWSABLE category.
     */
    private static final String URI = "intent://open#Intent;scheme=buff;package=" + BUFF + ";end";
    private final MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Registers a launcher activity for the BUFF package so the package manager reports the app as
     * installed and can give a launch intent for it.
     */
    private void installBuff() {
        ComponentName home = new ComponentName(BUFF, BUFF + ".Home");
        shadowOf(game.getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(game.getPackageManager()).addIntentFilterForActivity(home, new IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_LAUNCHER);
        }});
    }

    /**
     * Only the two storage permissions are granted; phone state stays ungranted.
     */
    private void grantStorage() {
        shadowOf(game.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    private FloatWebActivity openedWeb() {
        // Runs FloatWebActivity's onCreate with the extras of the intent the game started last.
        return Robolectric.buildActivity(FloatWebActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    private static ShadowWebView web(FloatWebActivity activity) {
        // setContentView puts the web view as the first child of the content frame.
        return shadowOf((WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void webTypesOpenFloatWebActivity() {
        // For type 3, for example, the path "/notice?id=3" must appear after the portal's base
        // address.
        for (int type = 2; type <= 4; type++) {
            JumpKit.jump(game, type, "/notice?id=" + type);
            FloatWebActivity portal = openedWeb();
            assertEquals("https://sdk.game-portal.example/notice?id=" + type, web(portal).getLastLoadedUrl());
            // A MATCH_PARENT width shows that the settings carried center "false".
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, portal.getWindow().getAttributes().width);
            // A client set on the view shows that stayInside was true.
            assertNotNull(web(portal).getWebViewClient());
        }
        JumpKit.jump(game, 6, "https://news.game.example/a");
        FloatWebActivity page = openedWeb();
        assertEquals("https://news.game.example/a", web(page).getLastLoadedUrl());
        // Sensor orientation shows that the settings carried orientation "s".
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, page.getRequestedOrientation());
    }

    @Test
    public void buffJumpsStartTheInstalledApp() {
        installBuff();
        grantStorage();
        JumpKit.jump(game, 5, URI);
        Intent scheme = shadowOf(game).getNextStartedActivity();
        assertEquals("buff://open", scheme.getDataString());
        assertTrue(scheme.hasCategory(Intent.CATEGORY_BROWSABLE));
        // openBuffApp is expected to start the installed package's launcher activity.
        JumpKit.openBuffApp(game);
        assertEquals(BUFF, shadowOf(game).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void missingBuffAppToastsAndLaunchesNothing() {
        grantStorage();
        JumpKit.openBuffApp(game);
        JumpKit.jump(game, 5, URI);
        // Only the latest toast is read, so this holds if either call shows StringKit.no_bf.
        assertEquals(StringKit.no_bf, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void missingPermissionsAskAndDropTheJump() {
        installBuff();
        JumpKit.jump(game, 5, URI);
        // Robolectric records a permission request as a started activity with this action; the
        // null after it shows that the jump itself started nothing.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(game).getNextStartedActivity().getAction());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void unknownTypeDoesNothing() {
        // Types 1 and 7 lie outside the handled values, so neither call starts anything.
        JumpKit.jump(game, 1, "/notice");
        JumpKit.jump(game, 7, "/notice");
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
