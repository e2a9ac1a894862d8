/*
 * Settings menu: each row opens a sub-screen for password, phone, profile or the agreement page,
 * and the back arrow plays a click sound before closing. Logging out posts an "exit" event on
 * RxBus, opens the login screen, clears the stored user through UserInfoUtils and finishes.
 * Screens subscribed to "exit", this one included, close when that event arrives.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivitySettingBinding;
import com.dorriren.www.framework.base.BaseActivity;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    private void initDataBinding() {
        db.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_pwd:
                ChangePwdActivity.start(context);
                break;
            case R.id.rl_change_phone:
                ChangePhoneActivity.start(context);
                break;
            case R.id.rl_change_user_info:
                ChangeUserInfoActivity.start(context);
                break;
            case R.id.tv_exit:
                exit();
                break;
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.rl_privacy:
                Intent intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Bus handler for the "exit" tag on the main thread; it closes this screen when a logout is
     * posted from anywhere and ignores the payload.
     */
    @Subscribe(tags = {@Tag(value = "exit")}, thread = EventThread.MAIN_THREAD)
    public void exit(String tag) {
        finish();
    }

    /**
     * The event is posted first, so subscribed screens close while LoginActivity is being opened;
     * the stored user is then cleared and this screen finishes.
     */
    public void exit() {
        RxBus.get().post("exit", "null");
        LoginActivity.start(context);
        UserInfoUtils.exit();
        finish();
    }
}
