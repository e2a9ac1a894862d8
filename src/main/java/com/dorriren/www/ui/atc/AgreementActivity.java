/*
 * Shows an agreement text in a WebView. The content observer is attached first, the view model is
 * bound to the layout, and vm.initData() then supplies the content, which WebViewUtils loads into
 * the page. The bound back method plays a click sound and closes the screen.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityAgreementBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.AgreementVM;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.WebViewUtils;

public class AgreementActivity extends ViewModelActivity<AgreementVM, ActivityAgreementBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentListener();
        initDataBinding();
        vm.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    private void initDataBinding() {
        db.setView(this);
        db.setData(vm);
    }

    public void back(View view) {
        AudioUtils.playAudio(context, R.raw.two);
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        context.startActivity(intent);
    }
    private void initContentListener() {
        vm.content.observe(this, content -> {
            // A hardware layer is set only when the WebView is already hardware accelerated;
            // otherwise the layer type is left unchanged.
            if(db.wv.isHardwareAccelerated()){
                db.wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            WebViewUtils.webViewLoadContent(this, db.wv,content);

        });
    }
}
