/*
 * Asks for runtime permissions and reports the outcome through a listener. Only the permissions
 * not yet granted are requested; if none are missing, the listener runs at once and no request is
 * made. Otherwise one listener and its request code wait in static fields for the forwarded
 * answer, so only one request can be pending at a time.
 */
package com.pririmex.sro.bdd.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. The system's answer arrives in the activity, which hands it to
 * onRequestPermissionsResult here.
 */
public class XPermission {
    /**
     * Pending callback; it is null when no request is waiting.
     */
    private static OnPermissionListener sListener;
    private static int sRequestCode;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        sListener = listener;
        sRequestCode = requestCode;
        // A second call before the answer replaces the stored listener and code, so the first
        // listener is never called.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers carrying another request code, or arriving with nothing pending, are ignored.
        if (sListener == null || requestCode != sRequestCode) {
            return;
        }
        OnPermissionListener listener = sListener;
        // Cleared before the callback, so a listener that starts a new request is not wiped out
        // afterwards.
        sListener = null;
        // An empty result array counts as denied; otherwise every entry must be granted, so
        // {GRANTED, DENIED} gives denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public static void showTipsDialog(Activity activity, String name, String reason) {
        // The message names the permission twice around the given reason, and the 确定 button only
        // closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("缺少" + name + "权限，" + reason + "。请在设置中打开" + name + "权限。")
                .setPositiveButton("确定", null)
                .show();
    }
}
