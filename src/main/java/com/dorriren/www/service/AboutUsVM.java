/*
 * Fetches the company record on each getCompany call and publishes it through the company LiveData
 * for observers.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.Company;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

public class AboutUsVM extends BaseVM {

    /**
     * Empty until a getCompany request succeeds. A failed request leaves the previous value in
     * place.
     */
    public MutableLiveData<Company> company = new MutableLiveData<>();

    public AboutUsVM(@NonNull Application application) {
        super(application);
    }

    public void getCompany() {
        request.getCompany()
                .flatMap(new RxBaseFunc<Company>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<Company>>(this) {
                    @Override
                    protected void success(ApiResponse<Company> data) {
                        // postValue may be called from any thread. If several values are posted
                        // before the main thread runs, observers see only the latest.
                        company.postValue(data.getData());
                    }
                });
    }
}
