/*
 * Order confirmation for a course. The course id, price and a time value arrive as Intent extras,
 * and the pay button label shows the price. Tapping that button hands the price and course id on
 * to the pay method screen. The screen closes itself when a "paySuccess" event arrives on the bus.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityOrderBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.OrderVM;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.DateFormatUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

public class OrderActivity extends ViewModelActivity<OrderVM, ActivityOrderBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        // The price string is inserted as given, so "99" reads 立即购买（需支付￥99）. A missing extra makes
        // Java string concatenation print "null".
        db.tvPay.setText("立即购买（需支付￥" + getPrice() + "）");
        Log.e("lll", DateFormatUtils.formatTime3(getTime()) + "xxxx");
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                SelectPayActivity.start(context, getPrice(), getCourseId());
                break;
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread even if the event was posted
     * from elsewhere.
     */
    @Subscribe(tags = @Tag("paySuccess"), thread = EventThread.MAIN_THREAD)
    public void paySuccess(String tag) {
        finish();
    }

    public static void start(Context context, String courseId, String price, long time) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("price", price);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    /**
     * Read from the Intent on every call rather than cached, and null when the starter supplied no
     * price.
     */
    public String getPrice() {
        return getIntent().getStringExtra("price");
    }

    public long getTime() {
        // Defaults to 0 when the extra is absent.
        return getIntent().getLongExtra("time", 0);
    }

    public String getCourseId() {
        return getIntent().getStringExtra("courseId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }
}
