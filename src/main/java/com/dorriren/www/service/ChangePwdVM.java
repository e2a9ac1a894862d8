/*
 * Resets a password in two steps, both behind the progress dialog. getVerify requests verification
 * for a number under the fixed purpose "resetpwd", and changePwd sends the number, the code and
 * the new password through the reset request.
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

public class ChangePwdVM extends BaseVM {

    /**
     * Becomes true only after the reset request succeeds. Nothing is posted on failure.
     */
    public MutableLiveData<Boolean> changePwd = new MutableLiveData<>();

    public ChangePwdVM(@NonNull Application application) {
        super(application);
    }

    public void getVerify(String mobile) {
        request.getVerify(mobile, "resetpwd")
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    // Success is ignored, so calling getVerify changes no LiveData.
                    @Override
                    protected void success(ApiResponse<Object> data) {

                    }
                });
    }

    /**
     * Calls resetPwd, so only the mobile number, the code and the new password are sent, with no
     * current password. None of these values is checked locally.
     */
    public void changePwd(String mobile, String code, String password) {
        request.resetPwd(mobile, code, password)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<Object> data) {
                        changePwd.postValue(true);
                    }
                });
    }
}
