/*
 * Input checks used before any request is sent. Each method returns true to let the caller go on,
 * and false after its toast.
 */
package com.dorriren.www.utils;

import android.text.TextUtils;

import com.xuexiang.xutil.tip.ToastUtils;

/**
 * @Description 输入校验; each check toasts the reason when it fails. Null means nothing typed.
 */
public class PatternUtils {

    public static boolean checkPhone(String phone) {
        // matches requires the whole string to fit: 11 digits, the first 1 and the second 3 to 9.
        // "13812345678" passes, while the 10-digit "1380000000" fails.
        if (TextUtils.isEmpty(phone) || !phone.matches("1[3-9]\\d{9}")) {
            ToastUtils.toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 短信验证码: 4-6 digits.
     */
    public static boolean checkVerify(String verify) {
        if (TextUtils.isEmpty(verify) || !verify.matches("\\d{4,6}")) {
            ToastUtils.toast("请输入验证码");
            return false;
        }
        return true;
    }

    public static boolean checkPwd(String pwd) {
        // Only the length is checked, 6 to 16 characters inclusive: "12345" fails and "pass1234"
        // passes.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6 || pwd.length() > 16) {
            ToastUtils.toast("请输入6-16位密码");
            return false;
        }
        return true;
    }

    public static boolean checkPwdEqual(String pwd, String pwdAgain) {
        // TextUtils.equals treats two nulls as equal, so this check passes when both fields are
        // empty.
        if (!TextUtils.equals(pwd, pwdAgain)) {
            ToastUtils.toast("两次密码不一致");
            return false;
        }
        return true;
    }
}
