/*
 * Shows the course price passed in the launching Intent, lets the user pick one of two payment
 * channels, and asks the view model to create an order when the user confirms. A zero price goes
 * to vm.Pay whatever the channel; otherwise the channel decides between vm.weiChatPay and
 * vm.aliPay. The view model answers through two LiveData fields: weChatPay carries signed
 * parameters that are handed to the WeChat SDK, and aliOrderSn carries an order string that is
 * paid on a background thread whose result comes back through handler. Success on either path
 * posts "paySuccess" on RxBus, opens PaySuccessActivity and closes this screen.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivitySelectPayBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.PayResult;
import com.dorriren.www.service.SelectPayVM;
import com.dorriren.www.utils.AudioUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class SelectPayActivity extends ViewModelActivity<SelectPayVM, ActivitySelectPayBinding> {

    /**
     * Selected channel, 0 for WeChat and 1 for Alipay; it starts at 0, so pay() takes the WeChat
     * branch until selectAli() runs.
     */
    private int selectPayType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        // Prefixes the yuan sign to the raw extra with no formatting, so "12.5" shows as "￥12.5".
        db.tvPrice.setText("￥" + getPrice());
        // Both observers are registered here in onCreate, before any click can reach pay(), so the
        // view model's answers find a listener.
        initAliPayInfoListener();
        initWeChatPayListener();
    }

    private void initWeChatPayListener() {
        vm.weChatPay.observe(this, data -> {
            // A new API handle is created and registered on each delivery, and the request fields
            // are copied one to one from the server data; the numeric timestamp becomes text
            // through + "" because the request field is a String.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");                                   // 将该app注册到微信
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = data.getPartnerid();
            request.prepayId= data.getPrepayid();
            request.packageValue = data.getPackagex();
            request.nonceStr= data.getNoncestr();
            request.timeStamp= data.getTimestamp() + "";
            request.sign= data.getSign();
            // sendReq only hands the request over to WeChat; the outcome does not come back here,
            // and success is handled by paySuccess when a "wechatPaySuccess" event is posted.
            msgApi.sendReq(request);
        });
    }

    private void initAliPayInfoListener() {
        vm.aliOrderSn.observe(this, data -> {
            aliPay(data);
        });
    }

    private void aliPay(String orderInfo) {
        // payV2 blocks until the user finishes in the Alipay screens, so it runs on a new thread,
        // and its result map is passed to the main thread through handler as a message with what =
        // 0.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Receives "wechatPaySuccess" on the main thread and ignores the payload; it performs the same
     * success steps as the Alipay path in handler.
     */
    @Subscribe(tags = {@Tag(value = "wechatPaySuccess")}, thread = EventThread.MAIN_THREAD)
    public void paySuccess(String aa) {
        RxBus.get().post("paySuccess", "success");
        PaySuccessActivity.start(context);
        finish();
    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the main thread and may start activities and finish this one.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> result2 = (Map<String, String>) msg.obj;

            Log.i("appdebug", "sssssssssssssss");
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // Only resultStatus "9000" leads to the success steps; any other status leaves the
            // screen open and shows nothing.
            if (TextUtils.equals(resultStatus, "9000")) {
                RxBus.get().post("paySuccess", "success");
                PaySuccessActivity.start(context);
                finish();
            }
        }
    };

    private void initDataBinding() {
        db.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pay;
    }

    /**
     * The price must be numeric text, because pay() parses it with Double.parseDouble; a
     * non-numeric value throws NumberFormatException when the user confirms.
     */
    public static void start(Context context, String price, String courseId) {
        Intent intent = new Intent(context, SelectPayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    public String getPrice() {
        return getIntent().getStringExtra("price");
    }

    public String getCourseId() {
        return getIntent().getStringExtra("courseId");
    }

    /**
     * Bound from the layout through db.setView(this); clicks on ids that have no case are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.tv_sure:
                pay();
                break;
            case R.id.ll_wechat:
                selectWeChat();
                break;
            case R.id.ll_ali:
                selectAli();
                break;
        }
    }

    /**
     * Example: a price of "0" or "0.00" parses to 0.0 and calls vm.Pay on either channel, while
     * "19.9" with selectPayType 1 calls vm.aliPay. The two ifs are separate, but the type holds
     * only one value, so one branch runs.
     */
    public void pay() {
        if (selectPayType == 0) {
            if (Double.parseDouble(getPrice()) == 0) {
                vm.Pay(getCourseId());
            } else {
                vm.weiChatPay(getCourseId());
            }
        }
        if (selectPayType == 1) {
            if (Double.parseDouble(getPrice()) == 0) {
                vm.Pay(getCourseId());
            } else {
                vm.aliPay(getCourseId());
            }
        }
    }

    /**
     * Keeps the channel value and the two check marks in step; selectAli is its mirror.
     */
    public void selectWeChat() {
        selectPayType = 0;
        db.tvSelectWechat.setVisibility(View.VISIBLE);
        db.tvSelectAli.setVisibility(View.GONE);
    }

    public void selectAli() {
        selectPayType = 1;
        db.tvSelectWechat.setVisibility(View.GONE);
        db.tvSelectAli.setVisibility(View.VISIBLE);
    }
}
