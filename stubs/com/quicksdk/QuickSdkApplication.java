/*
 * Stand-in for the channel/sign-in SDK's application class: a plain Application.
 */
package com.quicksdk;

public class QuickSdkApplication extends android.app.Application {
}
