/*
 * Values the SDK shares between its parts: the game's ids and the count of unread notices.
 */
package com.game.sdk;

public class SDKAppService {
	public static String gameid;
	public static String agentid;
	public static int redNoticesCount;
}
