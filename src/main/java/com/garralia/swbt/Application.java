/*
 * Runs the parent application setup, then initialises YvLoginInit with this application and a
 * fixed ID.
 */
package com.garralia.swbt;

import com.quicksdk.QuickSdkApplication;
import com.yunva.im.sdk.lib.YvLoginInit;

public class Application extends QuickSdkApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        YvLoginInit.initApplicationOnCreate(this, "YOUR_YUNVA_APP_ID");
    }
}
