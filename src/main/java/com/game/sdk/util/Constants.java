/*
 * SDK constants: its version code, the buff companion app's package and the SDK server's address.
 */
package com.game.sdk.util;

public class Constants {
	public static final int SDK_CODE = 63;
	public static final String BUFF_PACKAGE_NAME = "com.game.buff";
	public static final String URL_RED_POINT = "http://sdk.game-server.example/sdk/red_point";
}
