/*
 * Runs two independent requests for a book, each behind the progress dialog inherited from BaseVM
 * through showProgressDialog. Their results go to separate LiveData, and neither request depends
 * on the other.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.BookRecording;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxProgressDialogObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import java.util.List;

/**
 * Loads a book's recordings and reports the book as read.
 */
public class BookPageVM extends BaseVM {

    /**
     * Holds the recordings from the last successful getBookRecording call. A failure leaves it
     * unchanged.
     */
    public MutableLiveData<List<BookRecording>> bookRecording = new MutableLiveData<>();
    /**
     * Only ever set to true, on success and on failure alike, so observers can treat any emission
     * as the end of the report request.
     */
    public MutableLiveData<Boolean> alreadyRead = new MutableLiveData<>();

    public BookPageVM(@NonNull Application application) {
        super(application);
    }

    public void getBookRecording(String bookId) {
        request.getBookRecording(bookId)
                .flatMap(new RxBaseFunc<List<BookRecording>>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<List<BookRecording>>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<List<BookRecording>> data) {
                        bookRecording.postValue(data.getData());
                    }
                });
    }

    /**
     * type is forwarded to the request unchanged. This method neither checks its value nor uses it
     * in any other way.
     */
    public void alreadyRead(String bookId, int type) {
        request.alreadyRead(bookId, type)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<Object> data) {
                        alreadyRead.postValue(true);
                    }

                    // No super call is made, so whatever the base observer does on error does not
                    // run for this request.
                    @Override
                    protected void error(int code, String msg) {
                        // A failed report is treated as read as well
                        alreadyRead.postValue(true);
                    }
                });
    }
}
