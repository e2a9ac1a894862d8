/*
 * Changes the password for the signed-in user's stored phone number, which onCreate shows in
 * tvPhone. One button requests a verification code for that number and locks itself for 60
 * seconds. The confirm button validates the code, both password fields and their equality, then
 * passes phone, code and new password to the view model. When changePwd fires, exit posts the bus
 * event, opens login, clears the stored user and finishes. Two eye icons switch each password
 * field between masked and plain text, each tracked by its own flag.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityChangePwdBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.ChangePwdVM;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.PatternUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.hwangjr.rxbus.RxBus;

public class ChangePwdActivity extends ViewModelActivity<ChangePwdVM, ActivityChangePwdBinding> {

    /**
     * Null until a code is first requested; onDestroy cancels it only if set.
     */
    private CountDownTimer timer;
    /**
     * False means the field is masked; these flags must stay in step with each field's
     * transformation method and eye icon.
     */
    private boolean pwdShowHint = false;
    private boolean pwdAgainShowHint = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();

        initChangePwdListener();

        // The number comes from the stored user rather than from input, and getVerify and sure
        // both read it back from this view.
        db.tvPhone.setText(UserInfoUtils.getUserInfo().getMobile());
    }

    private void initChangePwdListener() {
        // Any emission means the change succeeded; the session then ends so the user signs in with
        // the new password.
        vm.changePwd.observe(this, unused -> {
            exit();
        });
    }

    public void exit() {
        RxBus.get().post("exit","null");
        LoginActivity.start(context);
        UserInfoUtils.exit();
        finish();
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.tv_verify:
                getVerify();
                break;
            case R.id.tv_sure:
                sure();
                break;
            case R.id.iv_eyes1:
                pwdHintVisibility();
                break;
            case R.id.iv_eyes2:
                pwdAgainHintVisibility();
                break;
        }
    }

    public void getVerify() {
        // The displayed stored number still goes through the phone check, and on failure nothing
        // is locked or requested.
        if (!PatternUtils.checkPhone(db.tvPhone.getText().toString().trim()))
            return;
        db.tvVerify.setClickable(false);
        // 60 one-second ticks; with 30500 ms left the label shows 30 plus the seconds unit, and
        // onFinish restores clickability and a request-again label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                db.tvVerify.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                db.tvVerify.setClickable(true);
                db.tvVerify.setText("重新获取");
            }
        }.start();
        // The request is sent after the countdown starts, for the same number shown on screen.
        vm.getVerify(db.tvPhone.getText().toString().trim());
    }

    private void sure() {
        // The checks short-circuit in order: code, first password, second password, then equality,
        // and the first failure stops the request.
        if (PatternUtils.checkVerify(db.etVerify.getText().toString().trim()) &&
                PatternUtils.checkPwd(db.etPwd.getText().toString().trim()) &&
                PatternUtils.checkPwd(db.etPwdAgain.getText().toString().trim()) &&
                PatternUtils.checkPwdEqual(db.etPwd.getText().toString().trim(),
                        db.etPwdAgain.getText().toString().trim())) {
            // Only the first password is sent, because the equality check already guaranteed that
            // both fields match.
            vm.changePwd(db.tvPhone.getText().toString().trim(),
                    db.etVerify.getText().toString().trim(),
                    db.etPwd.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void pwdHintVisibility() {
        // Each tap flips the state: a shown field is masked again with the closed-eye icon, and a
        // masked field is shown as typed with the open-eye icon.
        if (pwdShowHint) {
            db.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdShowHint = false;
            db.ivEyes1.setImageResource(R.mipmap.ic_eyes_close);
        } else {
            // HideReturnsTransformationMethod displays the typed characters unmasked.
            db.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdShowHint = true;
            db.ivEyes1.setImageResource(R.mipmap.ic_eyes_open);
        }
    }

    private void pwdAgainHintVisibility() {
        // Same toggle as pwdHintVisibility, but for the confirmation field, its own flag and the
        // second eye icon.
        if (pwdAgainShowHint) {
            db.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwdAgainShowHint = false;
            db.ivEyes2.setImageResource(R.mipmap.ic_eyes_close);
        } else {
            db.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwdAgainShowHint = true;
            db.ivEyes2.setImageResource(R.mipmap.ic_eyes_open);
        }
    }
}
