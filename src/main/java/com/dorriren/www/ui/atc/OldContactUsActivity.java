/*
 * A simple contact screen with two actions. The back button plays a sound and closes the screen,
 * and the about-us row opens the question list.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityOldContactUsBinding;
import com.dorriren.www.framework.base.BaseActivity;
import com.dorriren.www.utils.AudioUtils;

public class OldContactUsActivity extends BaseActivity<ActivityOldContactUsBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, OldContactUsActivity.class));
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public void onViewClick(View v) {
        // Views bound to this handler with other ids are ignored. Only the back button plays the
        // click sound; the about-us row navigates without one.
        switch (v.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.ll_about_us:
                QuestionListActivity.start(context);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_contact_us;
    }
}
