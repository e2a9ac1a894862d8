/*
 * Registration form view model: phone, pwd, pwdAgain and verify hold the form input, and getVerify
 * asks the server for a code for the current phone under the "register" purpose. Only phone is
 * sent here; no method in this class reads the other three fields.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxProgressDialogObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

public class RegisterVM extends BaseVM {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> pwd = new MutableLiveData<>();
    public MutableLiveData<String> pwdAgain = new MutableLiveData<>();
    public MutableLiveData<String> verify = new MutableLiveData<>();
    public RegisterVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads phone at call time, so a null phone is sent as null; success ignores the reply body.
     */
    public void getVerify() {
        request.getVerify(phone.getValue(), "register")
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog,true,this) {
                    @Override
                    protected void success(ApiResponse<Object> o) {

                    }
                });
    }
}
