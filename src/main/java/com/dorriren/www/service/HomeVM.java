/*
 * Home-screen view model that loads level lists, a course's book index and its validity period
 * from request, reworks the results and publishes them through public LiveData fields for the UI
 * to observe. Each public method builds one RxJava chain: the response passes through RxBaseFunc,
 * then RxSchedulersHelper.toMain, is bound to this object with RxLife.as, and ends in an
 * RxBaseObserver whose success callback posts values. getIndexCourse and getATCIndexCourse both
 * write indexCourse, so whichever succeeds last sets what observers see. getATCIndexCourse also
 * writes courseValidityPeriod, which getBookValidityPeriod writes too.
 */
package com.dorriren.www.service;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.ATCIndexCourse;
import com.dorriren.www.http.entity.Course;
import com.dorriren.www.http.entity.CourseValidityPeriod;
import com.dorriren.www.http.entity.HomePageInfo;
import com.dorriren.www.http.entity.IndexCourse;
import com.dorriren.www.http.entity.Level;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class HomeVM extends BaseVM {

    /**
     * Each field below except first starts with no value (getValue() returns null) until a success
     * callback posts to it; postValue delivers on the main thread, and if it is called twice
     * before delivery only the later value reaches observers.
     */
    public MutableLiveData<IndexCourse> indexCourse = new MutableLiveData<>();
    public MutableLiveData<List<Level>> chineseLevel = new MutableLiveData<>();
    public MutableLiveData<List<Level>> englishLevel = new MutableLiveData<>();
    public MutableLiveData<CourseValidityPeriod> courseValidityPeriod = new MutableLiveData<>();
    public MutableLiveData<ATCIndexCourse> atcIndexCourse = new MutableLiveData<>();
    /**
     * Starts as true, the only field here with an initial value; no method in this class changes
     * it.
     */
    public MutableLiveData<Boolean> first = new MutableLiveData<>(true);

    public HomeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the two level lists together with Observable.zip: the list from getLaravelList(1)
     * goes to chineseLevel and the one from getLaravelList(2) to englishLevel. zip waits for one
     * response from each before combining, and an error from either request ends the whole chain,
     * so the two fields are updated together or not at all.
     */
    public void getLevelList() {
        Observable
                .zip(request.getLaravelList(1).flatMap(new RxBaseFunc<>()),
                        request.getLaravelList(2).flatMap(new RxBaseFunc<>()),
                        new BiFunction<ApiResponse<List<Level>>, ApiResponse<List<Level>>, HomePageInfo>() {
                            @Override
                            public HomePageInfo apply(ApiResponse<List<Level>> chinese, ApiResponse<List<Level>> english) throws Exception {
                                // HomePageInfo only carries the pair across the zip; success
                                // unpacks it again into the two fields.
                                HomePageInfo homePageInfo = new HomePageInfo();
                                homePageInfo.setChinese(chinese.getData());
                                homePageInfo.setEnglish(english.getData());
                                return homePageInfo;
                            }
                        }
                )
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<HomePageInfo>(this) {
                    @Override
                    protected void success(HomePageInfo homePageInfo) {
                        chineseLevel.postValue(homePageInfo.getChinese());
                        englishLevel.postValue(homePageInfo.getEnglish());
                    }
                });
    }

    /**
     * Loads the book index for course_id and copies course-level values onto every book before
     * publishing. type picks the label: 0 sets 英文课, 1 sets 中文课, and any other value leaves each
     * book's type name unchanged.
     */
    public void getIndexCourse(String course_id, final int type) {
        request.getIndexCourse(course_id)
                .flatMap(new RxBaseFunc<>())
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ApiResponse<IndexCourse>>(this) {
                    @Override
                    protected void success(ApiResponse<IndexCourse> indexCourseApiResponse) {
                        // A null or empty book list skips the loop, but the IndexCourse itself is
                        // still posted.
                        if (indexCourseApiResponse.getData().getBook() != null && indexCourseApiResponse.getData().getBook().size() > 0)
                            for (int i = 0; i < indexCourseApiResponse.getData().getBook().size(); i++) {
                                // Each book gets the course's start flag, start time, experience
                                // flag and bought flag, so every book carries these course-level
                                // values itself.
                                indexCourseApiResponse.getData().getBook().get(i).set_start(indexCourseApiResponse.getData().is_start());
                                indexCourseApiResponse.getData().getBook().get(i).setStartTime(indexCourseApiResponse.getData().getStart_time());
                                indexCourseApiResponse.getData().getBook().get(i).setIsExperience(indexCourseApiResponse.getData().getIs_experience());//阅读完毕最后一页是否需要解锁
                                indexCourseApiResponse.getData().getBook().get(i).set_buy(indexCourseApiResponse.getData().is_buy());
                                if (type == 0)
                                    indexCourseApiResponse.getData().getBook().get(i).setTypeName("英文课");
                                if (type == 1)
                                    indexCourseApiResponse.getData().getBook().get(i).setTypeName("中文课");
                            }
                        indexCourse.postValue(indexCourseApiResponse.getData());

                    }
                });
    }

    /**
     * Posts the validity period for bookId to courseValidityPeriod without changes.
     */
    public void getBookValidityPeriod(String bookId) {
        request.getCourseValidityPeriod(bookId)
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

    /**
     * Combined variant of getIndexCourse: zips the book index for course_id with the validity
     * period for course_bought_id, so both requests must succeed before anything is posted, and an
     * error from either drops both.
     */
    public void getATCIndexCourse(String course_id, final int type, String course_bought_id) {
        Observable
                .zip(request.getIndexCourse(course_id).flatMap(new RxBaseFunc<>()),
                        request.getCourseValidityPeriod(course_bought_id).flatMap(new RxBaseFunc<>()),
                        new BiFunction<ApiResponse<IndexCourse>, ApiResponse<CourseValidityPeriod>, ATCIndexCourse>() {
                            @Override
                            public ATCIndexCourse apply(ApiResponse<IndexCourse> indexCourseApiResponse, ApiResponse<CourseValidityPeriod> courseValidityPeriodApiResponse) throws Exception {
                                ATCIndexCourse atcIndexCourse = new ATCIndexCourse();
                                atcIndexCourse.setIndexCourse(indexCourseApiResponse.getData());
                                atcIndexCourse.setCourseValidityPeriod(courseValidityPeriodApiResponse.getData());
                                return atcIndexCourse;

                            }
                        }
                )
                .compose(RxSchedulersHelper.toMain())
                .as(RxLife.as(this))
                .subscribe(new RxBaseObserver<ATCIndexCourse>(this) {
                    @Override
                    protected void success(ATCIndexCourse data) {
                        if (data.getIndexCourse().getBook() != null && data.getIndexCourse().getBook().size() > 0)
                            for (int i = 0; i < data.getIndexCourse().getBook().size(); i++) {
                                data.getIndexCourse().getBook().get(i).set_start(data.getIndexCourse().is_start());
                                data.getIndexCourse().getBook().get(i).setStartTime(data.getIndexCourse().getStart_time());
                                data.getIndexCourse().getBook().get(i).setIsExperience(data.getIndexCourse().getIs_experience());//阅读完毕最后一页是否需要解锁
                                data.getIndexCourse().getBook().get(i).set_buy(data.getIndexCourse().is_buy());
                                // The only step not in getIndexCourse's loop: each book also gets
                                // the validity flag read from isTrue() of the period response.
                                data.getIndexCourse().getBook().get(i).setValidityPeriod(data.getCourseValidityPeriod().isTrue());
                                if (type == 0)
                                    data.getIndexCourse().getBook().get(i).setTypeName("英文课");
                                if (type == 1)
                                    data.getIndexCourse().getBook().get(i).setTypeName("中文课");
                            }

                        // Posts to three fields; indexCourse and courseValidityPeriod receive the
                        // same objects held by atcIndexCourse, so observers of the single fields
                        // also see this load.
                        indexCourse.postValue(data.getIndexCourse());
                        courseValidityPeriod.postValue(data.getCourseValidityPeriod());
                        atcIndexCourse.postValue(data);
                    }
                });
    }


}
