// Stand-in for the com.hazz.baselibs base library, which no registry serves: only the members this app calls.
package com.hazz.baselibs.app;

import android.app.Application;
import android.content.Context;

/**
 * 应用基类：保存全局 application context，供网络、缓存、Toast 使用。
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
