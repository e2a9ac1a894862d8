/*
 * Initializes the Hawk key-value store without encryption, then the XUtil helpers, once per
 * process before any activity is created.
 */
package com.dorriren.www;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.xuexiang.xutil.XUtil;

/**
 * 在任何界面之前初始化所用的库：Hawk(存用户)、XUtil(提示、SharedPreferences、尺寸)。
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        XUtil.init(this);
    }
}
