/*
 * Shows teacher contact details loaded by the view model. onCreate binds the layout, registers the
 * observer on vm.company and only then calls vm.getCompany(), so the answer has a listener. The
 * observer loads two QR-code images with Glide and fills two WeChat-ID labels, with one pair of
 * fields for the English views and one for the Chinese views.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityTeacherInfoBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.TeacherInfoVM;
import com.dorriren.www.utils.AudioUtils;

public class TeacherInfoActivity extends ViewModelActivity<TeacherInfoVM, ActivityTeacherInfoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        initCompanyListener();
        vm.getCompany();
    }

    private void initCompanyListener() {
        vm.company.observe(this, data -> {

            Glide.with(context).load(data.getEnglish_qr_code()).into(db.ivTeacherEnglish);
            Glide.with(context).load(data.getLanguage_qr_code()).into(db.ivTeacherChinese);
            db.tvWechatChinese.setText("微信号:" + data.getLanguage_chat());
            db.tvWechatEnglish.setText("微信号:" + data.getEnglish_chat());

        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TeacherInfoActivity.class);
        context.startActivity(intent);
    }

    private void initDataBinding() {
        db.setData(vm);
        db.setView(this);
    }

    /**
     * Handles every bound click the same way: it plays the click sound and closes the screen,
     * without checking which view was pressed.
     */
    public void onViewClick(View view) {
        AudioUtils.playAudio(context, R.raw.two);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_info;
    }
}
