/*
 * Shows the company profile. onCreate makes this screen the layout's click handler, observes the
 * view model's company data and then asks the view model to fetch it. Each company value that
 * arrives sets the logo through Glide, the name and the description. Any bound click plays a short
 * sound and closes the screen.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityAboutUsBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.repository.retrofit.GlideApp;
import com.dorriren.www.service.AboutUsVM;
import com.dorriren.www.utils.AudioUtils;

public class AboutUsActivity extends ViewModelActivity<AboutUsVM, ActivityAboutUsBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlideApp.get(this);
        initDataBinding();
        initCompanyListener();
        vm.getCompany();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    private void initCompanyListener() {
        vm.company.observe(this, company -> {
            Glide.with(context).load(company.getLogo()).into(db.ivLogo);
            db.tvName.setText(company.getName());
            // The copywriting is parsed as HTML, so tags in it become styled text instead of
            // literal characters.
            db.tvContent.setText(Html.fromHtml(company.getCopywriting()));

        });

    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }


    public void onViewClick(View view) {
        AudioUtils.playAudio(context, R.raw.two);
        finish();
    }
}
