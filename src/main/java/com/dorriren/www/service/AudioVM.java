/*
 * Backs an audio screen with two independent requests keyed by the same book id: one sends a
 * collection request for the book, and the other loads its details. Each result goes to its own
 * LiveData, so the two calls can run in any order or overlap without affecting each other.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.BookDetails;
import com.dorriren.www.http.entity.CollectionResult;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

public class AudioVM extends BaseVM {
    /**
     * Receives the server's answer to collection. Nothing is posted when the request fails.
     */
    public MutableLiveData<CollectionResult> collectionResult = new MutableLiveData<>();
    /**
     * Holds the details from the latest successful response. With overlapping calls, the response
     * that arrives last wins, which is not necessarily the one from the later call.
     */
    public MutableLiveData<BookDetails> bookDetails = new MutableLiveData<>();

    public AudioVM(@NonNull Application application) {
        super(application);
    }

    public void collection(String bookId) {
        request.collection(bookId)
                .flatMap(new RxBaseFunc<CollectionResult>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<CollectionResult>>(this) {
                    @Override
                    protected void success(ApiResponse<CollectionResult> data) {
                        collectionResult.postValue(data.getData());
                    }
                });
    }

    public void getBookDetails(String bookId) {
        request.getBookDetails(bookId)
                .flatMap(new RxBaseFunc<BookDetails>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<BookDetails>>(this) {
                    @Override
                    protected void success(ApiResponse<BookDetails> data) {
                        bookDetails.postValue(data.getData());
                    }
                });
    }
}
