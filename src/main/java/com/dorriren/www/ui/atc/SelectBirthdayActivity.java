/*
 * Second step of sign-up. A date picker sets the birthday string, and the register button sends it
 * to the view model together with the password, code and phone received as Intent extras. When
 * user info comes back it is saved and the home screen opens. A "1002" event then tells the
 * registration screen to close, and this screen finishes.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivitySelectBirthdayBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.SelectBirthdayVM;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.DateUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.dorriren.www.widget.PickTimeView;
import com.hwangjr.rxbus.RxBus;
import com.xuexiang.xutil.tip.ToastUtils;

public class SelectBirthdayActivity extends ViewModelActivity<SelectBirthdayVM,ActivitySelectBirthdayBinding> {

    /**
     * Null until the picker reports a selection, and register refuses to go on while it is empty.
     */
    private String birthday;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        initTime();
        userInfoListener();
    }

    private void userInfoListener() {
        vm.userInfo.observe(this, userInfo -> {
            UserInfoUtils.saveUserInfo(userInfo);
            HomeActivity.start(context);
            // The receiving method ignores the posted string; only the tag matters.
            RxBus.get().post("1002","null");
            finish();
        });
    }

    private void initTime() {
        db.time.setViewType(1);
        db.time.setOnSelectedChangeListener(new PickTimeView.onSelectedChangeListener() {
            @Override
            public void onSelected(PickTimeView pickTimeView, long time) {
                // Rewritten on every picker change, so the last chosen date is the one sent.
                birthday = DateUtils.formatBirthday(time);
            }
        });
    }

    public void register(View v) {
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.toast("请选择生日");
            return;
        }
        // The password, code and phone come from the extras that RegisterActivity set when it
        // called start.
        vm.register(birthday, getPwd(), getPhone(), getVerify());
    }

    public void back(View v) {
        AudioUtils.playAudio(context, R.raw.two);
        finish();
    }

    private void initDataBinding() {
        db.setView(this);
        db.setData(vm);
    }

    public static void start(Context context, String pwd, String verify, String phone) {
        Intent intent = new Intent(context, SelectBirthdayActivity.class);
        intent.putExtra("pwd", pwd);
        intent.putExtra("verify", verify);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Each getter returns null if the starter did not supply that extra.
     */
    private String getPwd() {
        return getIntent().getStringExtra("pwd");
    }

    private String getVerify() {
        return getIntent().getStringExtra("verify");
    }

    private String getPhone() {
        return getIntent().getStringExtra("phone");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_birthday;
    }
}
