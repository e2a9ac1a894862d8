/*
 * Loads protocol text from the server under the fixed key "privacy" and exposes it as a string in
 * content.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

public class AgreementVM extends BaseVM{

    /**
     * Empty until initData succeeds. Each successful call replaces the text, and an error leaves
     * it untouched.
     */
    public MutableLiveData<String> content = new MutableLiveData<>();

    public AgreementVM(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        // The protocol key is hard-coded, so this view model loads only this one document,
        // whichever screen calls initData.
        request.getProtocol("privacy")
                .flatMap(new RxBaseFunc<String>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<String>>(this) {
                    @Override
                    protected void success(ApiResponse<String> response) {
                        content.postValue(response.getData());
                    }
                });
    }
}
