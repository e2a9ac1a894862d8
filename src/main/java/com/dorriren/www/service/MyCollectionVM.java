/*
 * Collection screen view model that keeps the user's collected items in data. getCollectionList
 * fetches the list directly, while collection sends the collect request for one book and then
 * fetches the list again, so data is refreshed from the server after each change instead of being
 * edited locally.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.Collection;
import com.dorriren.www.http.entity.CollectionResult;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxProgressDialogObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class MyCollectionVM extends BaseVM {

    public MutableLiveData<List<Collection>> data = new MutableLiveData<>();

    public MyCollectionVM(@NonNull Application application) {
        super(application);
    }

    public void getCollectionList() {
        request.getCollectionList()
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<List<Collection>>>(this) {
                    @Override
                    protected void success(ApiResponse<List<Collection>> listApiResponse) {
                        data.postValue(listApiResponse.getData());
                    }
                });
    }

    /**
     * Chains two requests with flatMap: the CollectionResult of the first is ignored and serves
     * only as the trigger for getCollectionList. If the first request fails, the second is never
     * made and data keeps its old value.
     */
    public void collection(String bookId) {
        request.collection(bookId)
                .flatMap(new RxBaseFunc<>())
                .flatMap(new Function<ApiResponse<CollectionResult>, ObservableSource<ApiResponse<List<Collection>>>>() {
                    @Override
                    public ObservableSource<ApiResponse<List<Collection>>> apply(ApiResponse<CollectionResult> collectionResultApiResponse) throws Exception {
                        // RxBaseFunc is applied again so the inner response goes through the same
                        // step as the outer one.
                        return request.getCollectionList().flatMap(new RxBaseFunc<>());
                    }
                })
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<List<Collection>>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<List<Collection>> listApiResponse) {
                        data.postValue(listApiResponse.getData());
                    }
                });

    }
}
