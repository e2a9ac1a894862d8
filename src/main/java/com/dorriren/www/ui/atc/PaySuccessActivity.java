/*
 * Confirmation screen shown after payment. Both the back arrow and the exit button play the click
 * sound and close it.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityPaySuccessBinding;
import com.dorriren.www.framework.base.BaseActivity;
import com.dorriren.www.utils.AudioUtils;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PaySuccessActivity.class));
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // The two ids share one case by falling through, so they behave the same way.
            case R.id.tv_exit:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
