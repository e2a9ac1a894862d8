/*
 * Payment view model: each method first creates an order for the given id, then uses the order_sn
 * from that response for a second request, chained with flatMap so the payment step starts only
 * after the order response arrives. aliPay posts the returned string to aliOrderSn, weiChatPay
 * posts the WeChatPay data to weChatPay, and Pay shows a toast without posting anything. A failure
 * in either request skips the success callback.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.OrderInfo;
import com.dorriren.www.http.entity.WeChatPay;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class SelectPayVM extends BaseVM {

    /**
     * Holds the string returned by the aliPay request, not the order_sn sent to it.
     */
    public MutableLiveData<String> aliOrderSn = new MutableLiveData<>();
    public MutableLiveData<WeChatPay> weChatPay = new MutableLiveData<>();

    public SelectPayVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Every call creates a new order before paying, so repeated calls send repeated createOrder
     * requests.
     */
    public void aliPay(String orderId) {
        request.createOrder(orderId)
                .flatMap(new RxBaseFunc<>())
                .flatMap(new Function<ApiResponse<OrderInfo>, ObservableSource<ApiResponse<String>>>() {
                    @Override
                    public ObservableSource<ApiResponse<String>> apply(ApiResponse<OrderInfo> orderInfoApiResponse) throws Exception {
                        // An exception thrown in this function is turned by RxJava into an error
                        // for the observer rather than thrown to the caller.
                        return request.aliPay(orderInfoApiResponse.getData().getOrder_sn())
                                .flatMap(new RxBaseFunc<>());
                    }
                })
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<String>>(this) {
                    @Override
                    protected void success(ApiResponse<String> s) {
                        aliOrderSn.postValue(s.getData());
                    }
                });
    }

    /**
     * Same two-step chain as aliPay, with the second request going to wechatPay.
     */
    public void weiChatPay(String orderId) {
        request.createOrder(orderId)
                .flatMap(new RxBaseFunc<>())
                .flatMap(new Function<ApiResponse<OrderInfo>, ObservableSource<ApiResponse<WeChatPay>>>() {
                    @Override
                    public ObservableSource<ApiResponse<WeChatPay>> apply(ApiResponse<OrderInfo> orderInfoApiResponse) throws Exception {
                        return request.wechatPay(orderInfoApiResponse.getData().getOrder_sn())
                                .flatMap(new RxBaseFunc<>());
                    }
                })
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<WeChatPay>>(this) {
                    @Override
                    protected void success(ApiResponse<WeChatPay> weChatPayApiResponse) {
                        weChatPay.postValue(weChatPayApiResponse.getData());
                    }
                });
    }


    /**
     * Same two-step chain ending in pay0; success only shows the 解锁成功 toast and updates no field.
     */
    public void Pay(String order_id) {
        request.createOrder(order_id)
                .flatMap(new RxBaseFunc<>())
                .flatMap(new Function<ApiResponse<OrderInfo>, ObservableSource<ApiResponse<Object>>>() {
                    @Override
                    public ObservableSource<ApiResponse<Object>> apply(ApiResponse<OrderInfo> orderInfoApiResponse) throws Exception {
                        return request.pay0(orderInfoApiResponse.getData().getOrder_sn())
                                .flatMap(new RxBaseFunc<>());
                    }
                })
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<Object>>(this) {
                    @Override
                    protected void success(ApiResponse<Object> objectApiResponse) {
                        ToastUtils.toast("解锁成功");
                    }
                });
    }
}
