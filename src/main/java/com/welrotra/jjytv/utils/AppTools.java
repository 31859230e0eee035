/*
 * Starts activities and reads the app's own version from the package manager. Both
 * startForwardActivity overloads end in the three-argument one, which starts the target with an
 * explicit Intent and finishes the caller only when asked. The version getters share
 * getPackageInfo and return 0 or an empty string when the lookup fails.
 */
package com.welrotra.jjytv.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 页面跳转与版本信息
 */
public class AppTools {

    /**
     * 跳转到 cls，当前页面保留
     */
    public static void startForwardActivity(Activity activity, Class<?> cls) {
        startForwardActivity(activity, cls, false);
    }

    /**
     * 跳转到 cls，isFinish 为 true 时关闭当前页面
     */
    public static void startForwardActivity(Activity activity, Class<?> cls, boolean isFinish) {
        activity.startActivity(new Intent(activity, cls));
        if (isFinish) {
            // finish runs after startActivity, so the new screen has already been launched when
            // the current one closes.
            activity.finish();
        }
    }

    /**
     * 当前版本号（清单的 versionCode）
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands both for a failed lookup and for a versionCode of 0.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前版本名（清单的 versionName）
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Looks up the app's own package with no extra flags; the exception turns into null
            // for both getters.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
