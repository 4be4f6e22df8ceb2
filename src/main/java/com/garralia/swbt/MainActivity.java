/*
 * The game activity that TL_StartActivity opens by name; the Unity player runs the game.
 */
package com.garralia.swbt;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
}
