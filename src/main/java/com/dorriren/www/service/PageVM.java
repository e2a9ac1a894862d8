/*
 * Book page view model that loads a book's details and its recordings into two LiveData fields.
 * getBookDetails is the entry point: on success it posts the details and then starts
 * getBookRecording for the same id, so recordings load only after the details have arrived.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.BookDetails;
import com.dorriren.www.http.entity.BookRecording;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxProgressDialogObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import java.util.List;

public class PageVM extends BaseVM {

    public MutableLiveData<List<BookRecording>> bookRecording = new MutableLiveData<>();
    public MutableLiveData<BookDetails> bookDetails = new MutableLiveData<>();

    public PageVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Can also be called alone; unlike getBookDetails it uses the progress-dialog observer with
     * the inherited showProgressDialog.
     */
    public void getBookRecording(String book_id) {
        request.getBookRecording(book_id)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<List<BookRecording>>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<List<BookRecording>> listApiResponse) {
                        bookRecording.postValue(listApiResponse.getData());
                    }
                });
    }


    public void getBookDetails(final String book_id) {
        request.getBookDetails(book_id)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<BookDetails>>(this) {
                    @Override
                    protected void success(ApiResponse<BookDetails> data) {
                        bookDetails.postValue(data.getData());
                        // Runs inside the success callback, so a failed details request also skips
                        // the recordings request.
                        getBookRecording(book_id);
                    }
                });
    }
}
