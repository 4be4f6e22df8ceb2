/*
 * Runs GetRedPointTask against the local server from Served and checks what reaches GameSDKApi's
 * badge and its offline callback. setUp makes the game activity the SDK's context, so the badge
 * can be attached to it, and resets the static count, which would otherwise carry over from one
 * test to the next.
 */
package com.game.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.game.sdk.ui.asyTask.GetRedPointTask;
import com.garralia.swbt.MainActivity;
import gameserver.Served;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RedPointTest {
    @Rule
    public Served served = new Served();
    private MainActivity game;
    private boolean offline;

    @Before
    public void setUp() throws Exception {
        game = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameSDKApi.getInstance(game);
        GameSDKApi.sOnOfflineCallBack = () -> offline = true;
        SDKAppService.redNoticesCount = 0;
    }

    private TextView fetch(String answer) throws Exception {
        // Served answers a request with the file under its request path, so "sdk/red_point"
        // answers the red point address.
        served.answer("sdk/red_point", answer);
        GetRedPointTask task = new GetRedPointTask(false);
        // get() waits for the background request; idle() then runs the main-thread work queued
        // after it, such as the badge update.
        task.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game.getWindow().getDecorView().findViewWithTag("red_point");
    }

    @Test
    public void countReachesTheBadge() throws Exception {
        // The status text "3" is expected to become the count and the badge text.
        TextView badge = fetch("{\"code\":0,\"status\":\"3\"}");
        assertEquals(3, SDKAppService.redNoticesCount);
        assertEquals("3", badge.getText().toString());
        assertTrue(badge.isShown());
        assertFalse(offline);
    }

    @Test
    public void code1001CallsTheOfflineCallback() throws Exception {
        // Code 1001 is expected to call the offline callback without drawing any badge.
        assertNull(fetch("{\"code\":1001,\"status\":\"5\"}"));
        assertTrue(offline);
    }

    @Test
    public void failedRequestChangesNothing() throws Exception {
        // With the server stopped the connection fails and getRedPoint returns null, so the count
        // stays 0.
        served.server.stop(0);
        assertNull(fetch("{\"code\":0,\"status\":\"3\"}"));
        assertEquals(0, SDKAppService.redNoticesCount);
        assertFalse(offline);
    }
}
