/*
 * Drives a phone-number change in two requests. getVerify requests verification for the given
 * number under the fixed purpose "changemobile", and changePhone then submits the number with a
 * code. Both requests show the progress dialog while they run.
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

public class ChangePhoneVM extends BaseVM {

    /**
     * Set to true only when changePhone succeeds. A failure posts nothing here.
     */
    public MutableLiveData<Boolean> changePhone = new MutableLiveData<>();

    public ChangePhoneVM(@NonNull Application application) {
        super(application);
    }

    public void getVerify(String mobile) {
        request.getVerify(mobile, "changemobile")
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    // The empty success handler means a verification request leaves no trace in
                    // this view model, so the screen cannot observe its outcome through LiveData.
                    @Override
                    protected void success(ApiResponse<Object> data) {

                    }
                });
    }

    /**
     * mobile and code are passed on exactly as given, with no local checks.
     */
    public void changePhone(String mobile, String code) {
        request.changePhone(mobile, code)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<Object> data) {
                        changePhone.postValue(true);
                    }

                });
    }
}
