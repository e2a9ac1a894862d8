/*
 * Drives a VM's showProgressDialog LiveData around one request; ViewModelActivity turns those
 * values into showing and hiding its dialog.
 */
package com.dorriren.www.http.repository.rx;

import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;

import io.reactivex.disposables.Disposable;

/**
 * 请求开始时(show 为 true)显示加载框，结束或失败时关闭。
 */
public abstract class RxProgressDialogObserver<T> extends RxBaseObserver<T> {
    private final MutableLiveData<Boolean> showProgressDialog;
    private final boolean show;

    public RxProgressDialogObserver(MutableLiveData<Boolean> showProgressDialog, boolean show, BaseVM vm) {
        super(vm);
        this.showProgressDialog = showProgressDialog;
        this.show = show;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (show) {
            // postValue is used rather than setValue, so these calls work from whatever thread the
            // stream signals on.
            showProgressDialog.postValue(true);
        }
    }

    @Override
    public void onError(Throwable e) {
        showProgressDialog.postValue(false);
        super.onError(e);
    }

    @Override
    public void onComplete() {
        // Only completion and error hide the dialog. onNext does not, so the dialog stays up until
        // the stream ends.
        showProgressDialog.postValue(false);
    }
}
