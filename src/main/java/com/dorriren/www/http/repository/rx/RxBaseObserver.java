/*
 * Base observer for requests. It stores each subscription's Disposable on the VM and passes values
 * to success. Errors become error(code, msg), whose default only shows msg; subclasses override
 * error to react differently.
 */
package com.dorriren.www.http.repository.rx;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 成功交给 success；服务器拒绝或网络失败交给 error，默认提示其说明。
 */
public abstract class RxBaseObserver<T> implements Observer<T> {
    private final BaseVM vm;

    public RxBaseObserver(BaseVM vm) {
        this.vm = vm;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The VM holds only the latest Disposable, so a second request on the same VM replaces the
        // first one's.
        vm.disposable = d;
    }

    @Override
    public void onNext(T t) {
        success(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof RxBaseFunc.ApiException) {
            error(((RxBaseFunc.ApiException) e).code, e.getMessage());
        } else {
            // Anything that is not an ApiException, such as a refused connection, gets code -1 and
            // a fixed message.
            error(-1, "网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void success(T t);

    protected void error(int code, String msg) {
        ToastUtils.toast(msg);
    }
}
