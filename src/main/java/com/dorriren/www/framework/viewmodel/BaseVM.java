/*
 * Base view model that builds the Api service from the application's RetrofitFactory instance when
 * it is constructed, and exposes a LiveData flag that screens can observe to show a progress
 * dialog.
 */
package com.dorriren.www.framework.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.http.Api;
import com.dorriren.www.http.repository.retrofit.RetrofitFactory;
import com.rxjava.rxlife.ScopeViewModel;

import io.reactivex.disposables.Disposable;

public class BaseVM extends ScopeViewModel {
    public Disposable disposable;

    /**
     * 加载框
     */
    public MutableLiveData<Boolean> showProgressDialog = new MutableLiveData<>();
    /**
     * 接口类
     */
    public final Api request;

    public BaseVM(@NonNull Application application) {
        super(application);
        // The Api proxy is created once for each view model and is shared by all of its requests.
        request = RetrofitFactory.getInstance(application).create(Api.class);
    }

}
