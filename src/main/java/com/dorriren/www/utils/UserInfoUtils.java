/*
 * Stores the user in Hawk under "userInfo". isLogin just checks whether that entry exists, and
 * exit deletes it so that isLogin turns false.
 */
package com.dorriren.www.utils;

import com.dorriren.www.http.entity.UserInfo;
import com.orhanobut.hawk.Hawk;

public class UserInfoUtils {

    public static void saveUserInfo(UserInfo userInfo) {
        Hawk.put("userInfo",userInfo);
    }

    public static UserInfo getUserInfo() {
        return Hawk.get("userInfo");
    }

    public static boolean isLogin() {
        return getUserInfo()!=null;
    }
    public static void exit() {
        Hawk.delete("userInfo");
    }

}
