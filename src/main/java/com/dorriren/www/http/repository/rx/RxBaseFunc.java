/*
 * Each ApiResponse becomes an ObservableSource, so this function fits flatMap. For example, a
 * reply with code 0 and msg "账号或密码错误" becomes an ApiException carrying both values.
 */
package com.dorriren.www.http.repository.rx;

import com.dorriren.www.http.repository.dao.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 成功(code 1)的返回原样往下传，其他 code 变成带 code 和 msg 的错误。
 */
public class RxBaseFunc<T> implements Function<ApiResponse<T>, ObservableSource<ApiResponse<T>>> {

    @Override
    public ObservableSource<ApiResponse<T>> apply(ApiResponse<T> response) {
        if (response.getCode() == 1) {
            return Observable.just(response);
        }
        return Observable.error(new ApiException(response.getCode(), response.getMsg()));
    }

    /**
     * ApiException is unchecked, so it travels through onError, where RxBaseObserver recognises it
     * by type and reads its code.
     */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
