/*
 * Final registration step: register sends birthday, password, phone and verification code in one
 * request and posts the returned UserInfo to userInfo.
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

public class SelectBirthdayVM extends BaseVM {

    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public SelectBirthdayVM(@NonNull Application application) {
        super(application);
    }

    /**
     * All four values come from the caller instead of LiveData fields; the progress-dialog
     * observer gets the inherited showProgressDialog, true and this view model.
     */
    public void register(String birthday, String pwd, String phone, String verify) {
        request.register(birthday, pwd, phone, verify)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<UserInfo>>(showProgressDialog,true,this) {
                    @Override
                    protected void success(ApiResponse<UserInfo> data) {
                        userInfo.postValue(data.getData());
                    }
                });
    }

}
