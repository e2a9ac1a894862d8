/*
 * View model that creates an order for an id through the same request chain as the other service
 * view models; the success callback receives the OrderInfo but stores nothing, so callers get no
 * result through this class.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.OrderInfo;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

public class OrderVM extends BaseVM {

    public OrderVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call subscribes at once and sends a new createOrder request.
     */
    public void createOrder(String orderId) {
        request.createOrder(orderId)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<OrderInfo>>(this) {
                    @Override
                    protected void success(ApiResponse<OrderInfo> orderInfoApiResponse) {
                    }
                });
    }
}
