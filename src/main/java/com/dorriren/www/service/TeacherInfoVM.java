/*
 * View model for a company info screen: getCompany fetches one Company through the shared request
 * chain and posts it to company, which holds null until the first success.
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

public class TeacherInfoVM extends BaseVM {

    public MutableLiveData<Company> company = new MutableLiveData<>();

    public TeacherInfoVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call sends a new request, and the last success to run decides what company holds.
     */
    public void getCompany() {
        request.getCompany()
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<Company>>(this) {
                    @Override
                    protected void success(ApiResponse<Company> apiResponse) {
                        company.postValue(apiResponse.getData());
                    }
                });
    }
}
