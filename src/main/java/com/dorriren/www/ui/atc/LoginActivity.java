/*
 * Logs a user in by phone with either an SMS code or a password, sending the request through
 * LoginVM and receiving the result on vm.userInfo. The result is saved and HomeActivity opened
 * only if the agreement checkbox is ticked at that moment; otherwise a toast asks for agreement.
 * On first launch a non-cancelable dialog asks for consent. Its buttons use reflection on the
 * dialog's mShowing field to decide whether it may close, and "hasAgree" is stored in the default
 * preferences once accepted.
 */
package com.dorriren.www.ui.atc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityLoginBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.service.LoginVM;
import com.dorriren.www.utils.PatternUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.lang.reflect.Field;

public class LoginActivity extends ViewModelActivity<LoginVM, ActivityLoginBinding> {
    //密码是否显示
    private boolean pwdShowHint = false;
    /**
     * false means SMS-code login, true means password login; switched by the tv_pwd_login and
     * tv_verify_login clicks.
     */
    private boolean loginTypeVerifyOrPwd = false;
    /**
     * Agreement checkbox state, checked only when a login result arrives.
     */
    private boolean select=false;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        initUserInfoListener();
        // Only the presence of the key matters; its stored value is never read.
        if(!SPUtils.getDefaultSharedPreferences().contains("hasAgree")){
            showDialog();
        }
    }

    private void initUserInfoListener(){
        vm.userInfo.observe(this, userInfo -> {
            // The request is sent even without agreement, so an unticked box only blocks saving
            // the result.
            if(select){
                loginSuccess(userInfo);
            }else {
                ToastUtils.toast("请阅读并同意用户协议");
            }
        });
    }

    private void initDataBinding() {
        db.setData(vm);
        db.setView(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    public void loginSuccess(UserInfo userInfo) {
        // User info is saved before finishing so HomeActivity reads the new profile.
        UserInfoUtils.saveUserInfo(userInfo);
        finish();
        HomeActivity.start(context);
    }

    public void login(View v) {
        // Each mode needs a valid phone and then a valid code or password according to
        // PatternUtils; if either check fails, no request is sent.
        if (!loginTypeVerifyOrPwd) {
            //验证码登录
            if (PatternUtils.checkPhone(vm.phone.getValue())) {
                if (PatternUtils.checkVerify(vm.verify.getValue())) {
                    vm.loginVerify();
                }
            }
            return;
        }
        if (loginTypeVerifyOrPwd) {
            //密码登录
            if (PatternUtils.checkPhone(vm.phone.getValue())) {
                if (PatternUtils.checkPwd(vm.pwd.getValue())) {
                    vm.loginPwd();
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("1002")})
    public void registerSuccess(String s) {
        finish();
    }

    public void getVerify(View v) {
        if (!PatternUtils.checkPhone(vm.phone.getValue())) {
            return;
        }

        // Disables the send button for 60 s with a label updated every second, for example 42000
        // ms left shows "42秒". The countdown starts before the request and does not depend on its
        // outcome.
        db.tvVerify.setClickable(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                db.tvVerify.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                db.tvVerify.setClickable(true);
                db.tvVerify.setText("重新获取");
            }
        }.start();
        vm.getVerify();
    }

    public void pwdHintVisibility(View v) {
        // Toggles between masked and plain text and swaps the eye icon to match.
        if (pwdShowHint) {
            db.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdShowHint = false;
            db.ivPwd.setImageResource(R.mipmap.ic_eyes_close);
        } else {
            db.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdShowHint = true;
            db.ivPwd.setImageResource(R.mipmap.ic_eyes_open);
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                RegisterActivity.start(context);
                break;
            case R.id.tv_pwd_login:
                db.tvPwdLogin.setVisibility(View.GONE);
                db.tvVerifyLogin.setVisibility(View.VISIBLE);
                db.llPwd.setVisibility(View.VISIBLE);
                db.llVerify.setVisibility(View.GONE);
                loginTypeVerifyOrPwd = true;
                break;
            case R.id.tv_verify_login:
                db.tvPwdLogin.setVisibility(View.VISIBLE);
                db.tvVerifyLogin.setVisibility(View.GONE);
                db.llPwd.setVisibility(View.GONE);
                db.llVerify.setVisibility(View.VISIBLE);
                loginTypeVerifyOrPwd = false;
                break;
            case R.id.login_select:
                // Flips the agreement state and its checkbox image.
                if(select){
                    select=false;
                    db.loginSelect.setImageResource(R.drawable.select);
                }else {
                    select=true;
                    db.loginSelect.setImageResource(R.drawable.selected);
                }
                break;
            case R.id.tv_agreement:
                AgreementActivity.start(context);
                break;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it no longer updates views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With cancel disabled, only the two buttons can end the dialog.
        builder.setCancelable(false);
        builder.setTitle("提示");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_agreement, null, false);
        TextView tv = view.findViewById(R.id.tv);
        SpannableString spannableString = new SpannableString(tv.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, AgreementActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xff4BAEE8);
            }
        };
        // Makes characters 85 to 93 (end exclusive) of the layout's text a link to
        // AgreementActivity; setSpan throws if that text is shorter than 93 characters.
        spannableString.setSpan(clickableSpan, 85, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setView(view);
        // Writing false to mShowing makes the button's automatic dismiss do nothing, so declining
        // leaves the dialog open.
        builder.setNegativeButton("不同意", (dialog, which) -> {
            canCloseDialog(dialog,false);
        });
        // mShowing is set back to true first; otherwise a previous decline would stop dismiss from
        // closing the dialog. The agreement is then recorded.
        builder.setPositiveButton("同意", (dialog, which) -> {
            canCloseDialog(dialog,true);
            dialog.dismiss();
            SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "hasAgree", true);
        });
        builder.show();
    }

    private void canCloseDialog(DialogInterface dialog,boolean isDismiss) {
        try {
            // The field is looked up on the superclass of the dialog's runtime class; any failure
            // is only printed, which leaves the default close behaviour in place.
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            //   通过mShowing变量控制按钮点击后对话框是否关闭
            field.set(dialog, isDismiss);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
