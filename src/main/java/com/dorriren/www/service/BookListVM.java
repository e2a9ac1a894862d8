/*
 * Loads a course's chapters and its validity status in one of two ways: as two separate requests
 * that each update one LiveData, or together through getATCBookList. The combined path waits for
 * both responses and copies course-level and chapter-level flags onto every book. It then posts
 * the merged result to all three LiveData, so observers of the single-request fields are updated
 * as well.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.ATCCourseList;
import com.dorriren.www.http.entity.CourseList;
import com.dorriren.www.http.entity.CourseValidityPeriod;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public class BookListVM extends BaseVM {

    public MutableLiveData<CourseList> courseList = new MutableLiveData<>();
    public MutableLiveData<CourseValidityPeriod> courseValidityPeriod = new MutableLiveData<>();
    /**
     * Filled only by getATCBookList. It pairs the chapter list with the validity status that was
     * merged into it.
     */
    public MutableLiveData<ATCCourseList> atcCourseList = new MutableLiveData<>();

    public BookListVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the chapter list without the per-book flags that getATCBookList sets, so books loaded
     * this way keep their values as delivered.
     */
    public void getBookList(String courseId) {
        request.getCourse(courseId)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<CourseList>>(this) {
                    @Override
                    protected void success(ApiResponse<CourseList> data) {
                        courseList.postValue(data.getData());
                    }
                });
    }

    public void getBookValidityPeriod(String courseId) {
        request.getCourseValidityPeriod(courseId)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<CourseValidityPeriod>>(this) {
                    @Override
                    protected void success(ApiResponse<CourseValidityPeriod> data) {
                        courseValidityPeriod.postValue(data.getData());
                    }
                });
    }


    public void getATCBookList(String courseId) {
        // zip emits only after both requests have produced a response, pairing them one to one. If
        // either stream errors, the combined stream errors and no LiveData is posted.
        Observable.zip(request.getCourse(courseId).flatMap(new RxBaseFunc<>()), request.getCourseValidityPeriod(courseId).flatMap(new RxBaseFunc<>()),
                new BiFunction<ApiResponse<CourseList>, ApiResponse<CourseValidityPeriod>, ATCCourseList>() {
                    @Override
                    public ATCCourseList apply(ApiResponse<CourseList> courseListApiResponse, ApiResponse<CourseValidityPeriod> courseValidityPeriodApiResponse) throws Exception {
                        ATCCourseList atcCourseList = new ATCCourseList();
                        atcCourseList.setCourseList(courseListApiResponse.getData());
                        atcCourseList.setCourseValidityPeriod(courseValidityPeriodApiResponse.getData());
                        return atcCourseList;
                    }
                }).compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ATCCourseList>(this) {
                    @Override
                    protected void success(ATCCourseList data) {
                        // A null or empty chapter list skips the marking, but the three posts
                        // below still run with the unchanged data.
                        if (data.getCourseList().getData() != null && data.getCourseList().getData().size() > 0) {
                            // Only the first chapter is marked as selected here. The others keep
                            // their current select state.
                            data.getCourseList().getData().get(0).setSelect(true);
                            // For example, two chapters holding three books and one book update
                            // four books. Each book gets the course's purchase flag, its own
                            // chapter's start time and started flag, and the single validity flag
                            // from the second response.
                            for (int i = 0; i < data.getCourseList().getData().size(); i++) {
                                for (int j = 0; j < data.getCourseList().getData().get(i).getBook().size(); j++) {
                                    data.getCourseList().getData().get(i).getBook().get(j).set_buy(data.getCourseList().is_buy());
                                    data.getCourseList().getData().get(i).getBook().get(j).setStartTime(data.getCourseList().getData().get(i).getStart_time());
                                    data.getCourseList().getData().get(i).getBook().get(j).set_start(data.getCourseList().getData().get(i).is_start());
                                    data.getCourseList().getData().get(i).getBook().get(j).setValidityPeriod(data.getCourseValidityPeriod().isTrue());
                                }
                            }
                        }
                        // All three LiveData receive the same merged objects, so the changes made
                        // above are visible through courseList as well as through atcCourseList.
                        courseList.postValue(data.getCourseList());
                        courseValidityPeriod.postValue(data.getCourseValidityPeriod());
                        atcCourseList.postValue(data);
                    }
                });
    }

}
