/*
 * Routing screen: on creation it opens HomeActivity when UserInfoUtils reports a logged-in user
 * and LoginActivity otherwise, then finishes so that pressing back does not return to it.
 */
package com.dorriren.www.ui.atc;

import android.os.Bundle;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivitySplashBinding;
import com.dorriren.www.framework.base.BaseActivity;
import com.dorriren.www.utils.UserInfoUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserInfoUtils.isLogin()) {
            HomeActivity.start(context);
        } else {
            LoginActivity.start(context);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
