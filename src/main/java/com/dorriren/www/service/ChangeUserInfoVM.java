/*
 * Updates a user profile in two separate calls. uploadImage compresses a local image, uploads it
 * and publishes the server's file record, while changeUserInfo submits the profile fields. Both
 * run behind the progress dialog and publish to their own LiveData, so the two calls are not
 * chained here.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.UploadFile;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxProgressDialogObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.dorriren.www.utils.UploadUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class ChangeUserInfoVM extends BaseVM {

    /**
     * Holds the record returned by the last successful upload. Nothing is posted if compression or
     * upload fails.
     */
    public MutableLiveData<UploadFile> uploadFile = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeUserInfo = new MutableLiveData<>();

    public ChangeUserInfoVM(@NonNull Application application) {
        super(application);
    }


    public void uploadImage(String filePath) {
        // Wrapping the path in just runs the blocking compression inside the stream. Its
        // exceptions therefore reach the observer as errors instead of being thrown to the caller.
        Observable.just(filePath)
                .map(new Function<String, List<File>>() {
                    @Override
                    public List<File> apply(String s) throws Exception {
                        // Luban's get compresses synchronously and returns the resulting files,
                        // one for the single path loaded here.
                        return Luban.with(getApplication()).load(s).get();
                    }
                })
                .flatMap(new Function<List<File>, ObservableSource<ApiResponse<UploadFile>>>() {
                    @Override
                    public ObservableSource<ApiResponse<UploadFile>> apply(List<File> files) throws Exception {
                        // UploadUtils turns the compressed files into request parameters, and the
                        // upload response then replaces the file list in the stream.
                        return request.uploadImage(UploadUtils.getUploadParams(files));
                    }
                })
                .flatMap(new RxBaseFunc<UploadFile>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<UploadFile>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<UploadFile> data) {
                        uploadFile.postValue(data.getData());
                    }
                });
    }

    /**
     * All five fields go out in one request exactly as given. age and sex are plain ints, and no
     * range check is made here.
     */
    public void changeUserInfo(String nickname, String birthday, String avatar, int age, int sex) {
        request.changeUserInfo(nickname, birthday, avatar, age, sex)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxProgressDialogObserver<ApiResponse<Object>>(showProgressDialog, true, this) {
                    @Override
                    protected void success(ApiResponse<Object> data) {
                        changeUserInfo.postValue(true);
                    }
                });
    }

}
