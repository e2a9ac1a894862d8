/*
 * Loads course data through the inherited `request` object and publishes the results into the
 * public LiveData fields that screens observe. getLevelList and getAtcBookList each zip two
 * requests into one holder object before publishing. getIndexCourse and getAtcBookList copy
 * course-wide flags down onto each book, so an adapter binding a single book can decide its lock
 * on its own. Results are delivered with postValue, so an observer that is slow to receive may see
 * only the latest of several quick posts.
 */
package com.dorriren.www.service;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.entity.ATCCourseList;
import com.dorriren.www.http.entity.Course;
import com.dorriren.www.http.entity.CourseList;
import com.dorriren.www.http.entity.CourseValidityPeriod;
import com.dorriren.www.http.entity.HomePageInfo;
import com.dorriren.www.http.entity.IndexCourse;
import com.dorriren.www.http.entity.Level;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.http.repository.dao.ApiResponse;
import com.dorriren.www.http.repository.rx.RxBaseFunc;
import com.dorriren.www.http.repository.rx.RxBaseObserver;
import com.dorriren.www.http.repository.rx.RxSchedulersHelper;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class VideoBookVM extends BaseVM {
    /**
     * Holds two entries in fixed order: index 0 comes from getMyLaravel(1) and index 1 from
     * getMyLaravel(2), as built in getLevelList.
     */
    public MutableLiveData<List<List<Level>>> levelList = new MutableLiveData<>();
    /**
     * Written by both getBookList, as received, and getAtcBookList, after flags are copied, so
     * whichever request posts last decides what observers see.
     */
    public MutableLiveData<CourseList> courseList = new MutableLiveData<>();
    public MutableLiveData<CourseValidityPeriod> courseValidityPeriod = new MutableLiveData<>();
    public MutableLiveData<ATCCourseList> atcCourseList = new MutableLiveData<>();

    /**
     * Starts as true rather than null, so an observer reads a value before anything is posted.
     */
    public MutableLiveData<Boolean> first = new MutableLiveData<>(true);
    public MutableLiveData<IndexCourse> indexCourse = new MutableLiveData<>();
    public MutableLiveData<List<Level>> chineseLevel = new MutableLiveData<>();
    public MutableLiveData<List<Level>> englishLevel = new MutableLiveData<>();

    public VideoBookVM(Application application) {
        super(application);
    }

    public void getLevelList() {
        // Observable.zip emits only once both requests have produced a value; an error from either
        // source ends the zipped stream with no combined value.
        Observable.zip(request.getMyLaravel(1).flatMap(new RxBaseFunc<>())
                , request.getMyLaravel(2).flatMap(new RxBaseFunc<>()), new BiFunction<ApiResponse<List<Level>>, ApiResponse<List<Level>>, HomePageInfo>() {

            @Override
            public HomePageInfo apply(ApiResponse<List<Level>> chinese, ApiResponse<List<Level>> english) throws Exception {
                HomePageInfo info = new HomePageInfo();
                info.setChinese(chinese.getData());
                info.setEnglish(english.getData());
                return info;
            }
        }).compose(RxSchedulersHelper.toMain()).as(RxLife.as(this)).subscribe(new RxBaseObserver<HomePageInfo>(this) {
            @Override
            protected void success(HomePageInfo homePageInfo) {
                // Observers index this list by position, so the add order here (Chinese first,
                // English second) must match how they read it.
                List<List<Level>> dataList = new ArrayList<>();
                dataList.add(homePageInfo.getChinese());
                dataList.add(homePageInfo.getEnglish());
                levelList.postValue(dataList);
            }
        });
    }



    /**
     * `type` only picks the label written onto each book; `course_id` alone selects what is
     * fetched.
     */
    public void getIndexCourse(String course_id, int type) {
        request.getIndexCourse(course_id).flatMap(new RxBaseFunc<>()).compose(RxSchedulersHelper.toMain()).as(RxLife.as(this)).subscribe(new RxBaseObserver<ApiResponse<IndexCourse>>(this) {
            @Override
            protected void success(ApiResponse<IndexCourse> indexCourseApiResponse) {
                // A null or empty book list skips the loop, but the course data is still posted
                // below; getData() itself is not checked for null.
                if (indexCourseApiResponse.getData().getBook() != null && indexCourseApiResponse.getData().getBook().size() > 0){
                    for (int i=0;i<indexCourseApiResponse.getData().getBook().size();i++){
                        // Copies the course-level start flag, start time, experience flag and
                        // bought flag onto every book, so each item carries what it needs to bind
                        // alone.
                        indexCourseApiResponse.getData().getBook().get(i).set_start(indexCourseApiResponse.getData().is_start());
                        indexCourseApiResponse.getData().getBook().get(i).setStartTime(indexCourseApiResponse.getData().getStart_time());
                        indexCourseApiResponse.getData().getBook().get(i).setIsExperience(indexCourseApiResponse.getData().getIs_experience());
                        indexCourseApiResponse.getData().getBook().get(i).set_buy(indexCourseApiResponse.getData().is_buy());
                        // Type 0 writes the first label and type 1 the second; any other value,
                        // such as 2, leaves each book's typeName as it came from the server.
                        if (type == 0){
                            indexCourseApiResponse.getData().getBook().get(i).setTypeName("英文课");
                        }

                        if (type == 1){
                            indexCourseApiResponse.getData().getBook().get(i).setTypeName("中文课");
                        }
                    }
                }
                indexCourse.postValue(indexCourseApiResponse.getData());
            }
        });
    }

    /**
     * Posts the course list exactly as received, with no per-book flags copied, unlike
     * getAtcBookList.
     */
    public void getBookList(String level_id) {
        request.getCourse(level_id).flatMap(new RxBaseFunc<>()).compose(RxSchedulersHelper.toMain()).as(RxLife.as(this)).subscribe(new RxBaseObserver<ApiResponse<CourseList>>(this) {
            @Override
            protected void success(ApiResponse<CourseList> data) {
                courseList.postValue(data.getData());
            }
        });
    }

    public void getAtcBookList(String level_id) {
        // Both requests are sent with the same level_id, and the list and its validity period are
        // combined only when both have answered.
        Observable.zip(request.getCourse(level_id).flatMap(new RxBaseFunc<>())
                , request.getCourseValidityPeriod(level_id).flatMap(new RxBaseFunc<>()), new BiFunction<ApiResponse<CourseList>, ApiResponse<CourseValidityPeriod>, ATCCourseList>() {

            @Override
            public ATCCourseList apply(ApiResponse<CourseList> courseList, ApiResponse<CourseValidityPeriod> courseValidityPeriod) throws Exception {
                ATCCourseList atcCourseList = new ATCCourseList();
                atcCourseList.setCourseList(courseList.getData());
                atcCourseList.setCourseValidityPeriod(courseValidityPeriod.getData());
                return atcCourseList;
            }
        }).compose(RxSchedulersHelper.toMain()).as(RxLife.as(this)).subscribe(new RxBaseObserver<ATCCourseList>(this) {
            @Override
            protected void success(ATCCourseList atcCourseList) {
                // An empty or null group list skips both the preselection and the flag copy, yet
                // all three values are still posted.
                if (atcCourseList.getCourseList().getData() != null && atcCourseList.getCourseList().getData().size() > 0) {
                    // Marks the first group as selected so the screen has a selection to start
                    // from; the other groups keep whatever selection state they arrived with.
                    atcCourseList.getCourseList().getData().get(0).setSelect(true);
                    for (int i=0;i<atcCourseList.getCourseList().getData().size();i++){
                        // The inner loop touches every book of every group; for example, two
                        // groups of 3 and 4 books update 7 books.
                        for (int j=0;j<atcCourseList.getCourseList().getData().get(i).getBook().size();j++){
                            // The bought state comes from the list as a whole, the start time from
                            // each book's own group, and the validity from the second request.
                            // Each book is started when its group is.
                            atcCourseList.getCourseList().getData().get(i).getBook().get(j).set_buy(atcCourseList.getCourseList().is_buy());
                            atcCourseList.getCourseList().getData().get(i).getBook().get(j).setStartTime(atcCourseList.getCourseList().getData().get(i).getStart_time());
                            atcCourseList.getCourseList().getData().get(i).getBook().get(j).set_start(atcCourseList.getCourseList().getData().get(i).is_start());
                            atcCourseList.getCourseList().getData().get(i).getBook().get(j).setValidityPeriod(atcCourseList.getCourseValidityPeriod().isTrue());
                            // Logs the whole combined object once per book, so 7 books produce 7
                            // identical log lines.
                            Log.i("sssssssss",atcCourseList.toString());
                        }
                    }
                }
                // The three posts are separate postValue calls in this order; observers of
                // different fields are not notified together as one step.
                courseList.postValue(atcCourseList.getCourseList());
                courseValidityPeriod.postValue(atcCourseList.getCourseValidityPeriod());
                // The `VideoBookVM.this` prefix is needed because the callback parameter
                // `atcCourseList` shadows the field of the same name.
                VideoBookVM.this.atcCourseList.postValue(atcCourseList);
            }
        });
    }
}
