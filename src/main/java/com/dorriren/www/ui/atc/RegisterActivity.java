/*
 * First step of sign-up, where the phone, password, repeated password and code are bound to the
 * view model. A code request starts a 60-second countdown on the send button, and a valid form
 * moves on to the birthday screen with those values. The two eye icons toggle whether each
 * password field shows plain text. The screen closes when a "1002" event arrives on the bus, which
 * the birthday screen posts after registering.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityRegisterBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.RegisterVM;
import com.dorriren.www.utils.PatternUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class RegisterActivity extends ViewModelActivity<RegisterVM, ActivityRegisterBinding> {

    /**
     * True while the first password is shown as plain text; it starts hidden. The flag below does
     * the same for the repeated password.
     */
    private boolean pwdShowHint = false;
    private boolean pwdAgainShowHint = false;
    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    public void initDataBinding() {
        db.setView(this);
        // Exposes the view model to the layout; the form values are later read back from vm.phone,
        // vm.pwd, vm.pwdAgain and vm.verify.
        db.setData(vm);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_step:
                nextStep();
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.iv_pwd:
                pwdHintVisibility();
                break;
            case R.id.iv_pwd_again:
                pwdAgainHintVisibility();
                break;
            case R.id.ll_agreement:
                AgreementActivity.start(context);
                break;
        }
    }

    @Subscribe(tags = @Tag("1002"))
    public void registerSuccess(String tag) {
        finish();
    }

    public void getVerify(View v) {
        // An invalid phone stops here, without starting the timer or sending a request.
        if (!PatternUtils.checkPhone(vm.phone.getValue())) {
            return;
        }
        // The button stays unclickable for the whole countdown, so a second request cannot start a
        // second timer.
        db.tvVerify.setClickable(false);
        // 60000 ms in total, ticking every 1000 ms. Integer division turns, for example, 42700 ms
        // left into "42秒".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                db.tvVerify.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // The button is enabled again only when the countdown runs to its end.
                db.tvVerify.setClickable(true);
                db.tvVerify.setText("重新获取");
            }
        };
        timer.start();
        vm.getVerify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that no tick touches the views after the screen is gone.
        // The timer stays null if no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void nextStep() {
        // The checks run in order and short-circuit, so the first failing one ends the step and
        // nothing is forwarded.
        if (!PatternUtils.checkPhone(vm.phone.getValue()) ||
                !PatternUtils.checkPwd(vm.pwd.getValue()) ||
                !PatternUtils.checkPwd(vm.pwdAgain.getValue()) ||
                !PatternUtils.checkPwdEqual(vm.pwd.getValue(), vm.pwdAgain.getValue()) ||
                !PatternUtils.checkVerify(vm.verify.getValue())) {
            return;
        }
        // Registration itself happens on the next screen; only the raw field values are passed
        // along.
        SelectBirthdayActivity.start(context, vm.pwd.getValue(), vm.verify.getValue(), vm.phone.getValue());
    }

    private void pwdHintVisibility() {
        // Swapping PasswordTransformationMethod for HideReturnsTransformationMethod masks or
        // reveals the text, and the eye icon follows the flag.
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

    private void pwdAgainHintVisibility() {
        if (pwdAgainShowHint) {
            db.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdAgainShowHint = false;
            db.ivPwdAgain.setImageResource(R.mipmap.ic_eyes_close);
        } else {
            db.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdAgainShowHint = true;
            db.ivPwdAgain.setImageResource(R.mipmap.ic_eyes_open);
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }
}
