/*
 * View model for a question list: getData fetches the problem list with the shared request chain
 * and posts it to questionList, which holds null until the first success.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.Question;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import java.util.List;

public class QuestionListVM extends BaseVM {

    public MutableLiveData<List<Question>> questionList = new MutableLiveData<>();

    public QuestionListVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call issues a fresh request; if two overlap, whichever success callback runs last
     * decides what questionList holds.
     */
    public void getData() {
        request.getProblem()
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<List<Question>>>(this) {
                    @Override
                    protected void success(ApiResponse<List<Question>> listApiResponse) {
                        questionList.postValue(listApiResponse.getData());
                    }
                });
    }
}
