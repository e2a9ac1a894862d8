/*
 * Login view model: the UI fills the phone, verify and pwd LiveData fields, then calls one of the
 * request methods, which read those fields at call time and send them to the server. Both login
 * paths publish the returned UserInfo to userInfo, while getVerify asks for a code under the
 * "mobilelogin" purpose and discards the reply.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxProgressDialogObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

public class LoginVM extends BaseVM {

    /**
     * These input fields start with no value; a method called before they are set sends null in
     * their place.
     */
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> verify = new MutableLiveData<>();
    public MutableLiveData<String> pwd = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public LoginVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Password login; the progress-dialog observer receives the inherited showProgressDialog, true
     * and this view model.
     */
    public void loginPwd() {
        request.loginPwd(phone.getValue(), pwd.getValue())
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<UserInfo>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<UserInfo> data) {
                        userInfo.postValue(data.getData());
                    }
                });
    }

    /**
     * Same chain as loginPwd but sends verify instead of pwd and posts to the same userInfo field.
     */
    public void loginVerify() {
        request.loginVerify(phone.getValue(), verify.getValue())
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<UserInfo>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<UserInfo> data) {
                        userInfo.postValue(data.getData());
                    }
                });
    }

    /**
     * Only phone is sent; success ignores the reply body.
     */
    public void getVerify() {
        request.getVerify(phone.getValue(), "mobilelogin")
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<Object> o) {

                    }
                });
    }
}
