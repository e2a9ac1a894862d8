/*
 * Lets the user replace their phone number. Two buttons each request a verification code for the
 * number typed in the phone field and then lock themselves behind a 60-second countdown; the
 * confirm button sends that number and the second code to the view model. When the view model's
 * changePhone live data fires, exit ends the session, so the user has to sign in again. Both
 * timers are fields so that onDestroy can cancel them.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityChangePhoneBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.ChangePhoneVM;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.PatternUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.hwangjr.rxbus.RxBus;

public class ChangePhoneActivity extends ViewModelActivity<ChangePhoneVM, ActivityChangePhoneBinding> {

    /**
     * One countdown per code button. Each stays null until its button is used with a phone number
     * that passes the check, which is why onDestroy null-checks them.
     */
    private CountDownTimer timer1, timer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();

        initChangePhoneListener();
    }

    private void initChangePhoneListener() {
        // The emitted value is ignored; any emission counts as a successful change and ends the
        // session.
        vm.changePhone.observe(this, unused -> {
            exit();
        });
    }

    public void exit() {
        // Subscribers registered on RxBus under the "exit" tag receive the string "null" as
        // payload.
        RxBus.get().post("exit", "null");
        LoginActivity.start(context);
        UserInfoUtils.exit();
        finish();
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.tv_verify1:
                getVerify1();
                break;
            case R.id.tv_verify2:
                getVerify2();
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    private void sure() {
        // The trimmed number and the second code must both pass PatternUtils, otherwise the tap
        // sends nothing.
        if (PatternUtils.checkPhone(db.etPhone.getText().toString().trim()) &&
                PatternUtils.checkVerify(db.etVerify2.getText().toString().trim())) {
            vm.changePhone(db.etPhone.getText().toString().trim(),
                    db.etVerify2.getText().toString().trim());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
    }

    public void getVerify1() {
        // An invalid number returns before the button is locked, so no countdown starts and no
        // code is requested.
        if (!PatternUtils.checkPhone(db.etPhone.getText().toString().trim()))
            return;
        db.tvVerify1.setClickable(false);
        // 60000 ms total with 1000 ms ticks; the label shows whole seconds left, so 59400 ms
        // remaining displays as 59 followed by the seconds unit.
        timer1 = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                db.tvVerify1.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes clickable again and its label
                // changes to a prompt to request another code.
                db.tvVerify1.setClickable(true);
                db.tvVerify1.setText("重新获取");
            }
        }.start();
        // The code is requested only after the countdown starts, using the same trimmed number
        // that passed the check.
        vm.getVerify(db.etPhone.getText().toString().trim());
    }

    public void getVerify2() {
        if (!PatternUtils.checkPhone(db.etPhone.getText().toString().trim()))
            return;
        // Works like getVerify1 but drives the second button and timer; the code is still
        // requested for the number in the phone field.
        db.tvVerify2.setClickable(false);
        timer2 = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                db.tvVerify2.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                db.tvVerify2.setClickable(true);
                db.tvVerify2.setText("重新获取");
            }
        }.start();
        vm.getVerify(db.etPhone.getText().toString().trim());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
