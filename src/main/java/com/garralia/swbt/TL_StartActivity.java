/*
 * Splash activity that holds back game launch behind a one-time agreement. When the splash ends,
 * it checks a stored "agree" flag. If the flag is unset, it fetches the agreement texts over HTTP
 * on a worker thread, waits up to three seconds, and shows AgreementDialog only if both the user
 * and privacy texts arrived. Accepting stores the flag; a failed fetch stores nothing. Both then
 * request phone and storage permissions if any are missing and open MainActivity. Cancelling ends
 * the process.
 */
package com.garralia.swbt;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.agreement.dialog.AgreementDialog;
import com.agreement.dialog.AgreementListener;
import com.fkcq.common.J8Util;
import com.quicksdk.QuickSdkSplashActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class TL_StartActivity extends QuickSdkSplashActivity implements AgreementListener {
    private static int REQUEST_CODE = 1;
    private Activity mActivity;
    private boolean isCheckPermissions = false;
    String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };



    @Override
    public int getBackgroundColor() {
        //设置闪屏gif背景色
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Log.e("mine","splash");
        // startActivity uses mActivity as the Context for setClassName, so it must be set before
        // any path reaches there.
        mActivity = this;

        // Preferences file "agreement", private to the app. Once "agree" is true, every
        // later launch skips both the fetch and the dialog.
        SharedPreferences preferences = getSharedPreferences("agreement", MODE_PRIVATE);
        if (preferences.getBoolean("agree", false)) {
            OnAgreementOk();
            return;
        }

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                //子线程运行代码
                String url = "http://pkg.game-server.example/cq/serverNew2/privacy_policy?chid=21310001";

                HashMap<String, String> mapParam = new HashMap<String, String>();
                // 设置类型，utf8表示utf-8编码
                String charsetName = "utf-8";
                // 调用方法发送POST请求，并将结果返回回来

                String textRet  = J8Util.submitPostData(url, mapParam, charsetName);

                try {
                    // A malformed response or a missing key throws JSONException, which leaves the
                    // fields that were not yet assigned null.
                    JSONObject infoObj = new JSONObject(textRet);
                    // The worker thread fills these fields, and the UI thread reads them only once
                    // the thread has ended.
                    userText = (String)infoObj.get("user");
                    privacyText = (String)infoObj.get("privacy");
                    authorityText = (String)infoObj.get("conf_spec");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
        try {
            // Blocks the UI thread for at most 3000 ms. A request still running counts as failed.
            t.join(3*1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Missing or empty user or privacy text skips the dialog, and the game opens with no consent
        // stored.
        // authorityText is not checked and may be passed on as null.
        if (t.isAlive() || (userText == null || userText.isEmpty()) ||
                (privacyText == null || privacyText.isEmpty())){
            OnAgreementOk();
            return;
        }

        // This activity is both the host and the listener, so the user's choice comes back to
        // OnAgreementCancel or OnAgreementOk.
        dialogShown = true;
        AgreementDialog.ShowDialog(this, this,
                "用户协议和隐私协议",
                "感谢您使用本游戏\n使用本游戏前，需要您请先阅读并同意\n" +
                        "《用户协议》和《隐私政策》\n如您拒绝，将无法进入游戏", userText, privacyText, authorityText);
    }

    private String userText = null;
    private String privacyText = null;
    private String authorityText = null;
    private boolean dialogShown = false;

    public void OnAgreementCancel(){
        // System.exit ends the whole process, not just this activity.
        System.exit(0);
    }

    public void OnAgreementOk()
    {
        // commit writes the flag synchronously before the permission handling, so consent is
        // stored even if the app is closed at the permission prompt. Only the dialog's agree stores
        // it.
        if (dialogShown) {
            SharedPreferences.Editor editor = getSharedPreferences("agreement", MODE_PRIVATE).edit();
            editor.putBoolean("agree", true);
            editor.commit();
        }

        try {
            // Only READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE are checked. If either is missing,
            // four permissions are requested with code 1, and the launch waits for
            // onRequestPermissionsResult.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET}, REQUEST_CODE);
            }else{
                startActivity();
            }
        } catch (Exception e){
            // If the check throws, only the two checked permissions are requested.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Both branches call startActivity, so the game opens whatever the user grants, and
        // requestCode is not checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity();
        } else {
            startActivity();
        }
    }

    @SuppressLint("NewApi")
    public void startActivity(){
        Intent intent = new Intent();
        // The target is named as a string, so renaming MainActivity fails only at runtime. finish
        // removes the splash from the back stack.
        intent.setClassName(mActivity, "com.garralia.swbt.MainActivity");
        startActivity(intent);
        finish();
    }
}
