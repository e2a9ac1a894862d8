// Stand-in for XUtil (xuexiang, not served by any registry): holds the application context that
// the utilities below work on. The Application calls XUtil.init(this) in onCreate.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context context;

    private XUtil() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
