/*
 * Runs the home screen: it loads English and Chinese level lists from HomeVM and picks the first
 * level of the active language once. Each level choice then requests an index course, whose books
 * fill a sideways grid and whose status drives the header panels. Level choices come from
 * SelectLevelPop, language toggles from onViewClick, and RxBus events trigger refreshes. courseId,
 * coursePrice and courseTime hold the current selection and are forwarded to BookListActivity and
 * OrderActivity. The observers set up in onCreate use selectLevelPop, which initPop creates
 * afterwards; this works because LiveData only delivers once the activity is started.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityHomeBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.ATCIndexCourse;
import com.dorriren.www.service.HomeVM;
import com.dorriren.www.ui.adapter.CourseAdapter;
import com.dorriren.www.ui.pop.NoStartPop;
import com.dorriren.www.ui.pop.SelectLevelPop;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.DateFormatUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.Locale;

public class HomeActivity extends ViewModelActivity<HomeVM, ActivityHomeBinding> {
    private SelectLevelPop selectLevelPop;
    private CourseAdapter courseAdapter;
    /**
     * Id of the current level; it is sent as the course id in every getATCIndexCourse call and to
     * the book list and order screens.
     */
    private String courseId;
    /**
     * Price of the current level, copied from the level entry on every selection and forwarded to
     * the order and book list screens.
     */
    private String coursePrice;
    public int selectLanguage = 0; //选择的语言 0 英语    1 中文
    private NoStartPop noStartPop;
    /**
     * Start time of the last loaded index course, refreshed by fillData and passed on when opening
     * the book list or order screen.
     */
    private long courseTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        initRecyclerView();
        initCourseListener();
        initLevelList();
        initPop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // vm.first stays true until a level-list observer auto-selects an entry, so every start
        // re-requests the lists until that has happened once.
        if (vm.first.getValue()) {
            vm.getLevelList();
        }
    }

    private void initPop() {
        selectLevelPop = new SelectLevelPop(context);
        // Picking a level stores its id and price, hides the no-data placeholder and reloads the
        // index course; the id is passed twice, as in every other call here.
        selectLevelPop.setSelectLevelListener(new SelectLevelPop.SelectLevelListener() {
            @Override
            public void selectLevel(String levelId, String levelName, String price) {
                courseId = levelId;
                coursePrice = price;
                db.tvLevel.setText(levelName);
                db.llNoData.setVisibility(View.GONE);
                db.rv.setVisibility(View.VISIBLE);
                vm.getATCIndexCourse(levelId, selectLanguage, levelId);
            }
        });
        noStartPop = new NoStartPop(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored avatar and nickname each time the screen returns to the front.
        setUserInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void setUserInfo() {
        // If the avatar URL fails to load, Glide shows ic_avatar instead.
        Glide.with(context)
                .load(UserInfoUtils.getUserInfo().getAvatar())
                .error(R.mipmap.ic_avatar)
                .into(db.ivAvatar);
        db.tvNickname.setText(UserInfoUtils.getUserInfo().getNickname());
    }

    private void initLevelList() {
        // Every delivery refreshes the pop. Only while first is true and English is active does it
        // mark entry 0 selected, load that level's course and clear first. Later deliveries, or
        // the Chinese list, then only update the pop. A non-empty list is expected at that point.
        vm.englishLevel.observe(this, englishLevels -> {
            selectLevelPop.setEnglishData(englishLevels);
            if (selectLanguage == 0 && vm.first.getValue()) {
                englishLevels.get(0).setSelect(true);
                courseId = englishLevels.get(0).getId();
                coursePrice = englishLevels.get(0).getPrice();
                db.tvLevel.setText(englishLevels.get(0).getName());
                vm.getATCIndexCourse(englishLevels.get(0).getId(), selectLanguage, englishLevels.get(0).getId());
                vm.first.setValue(false);
            }
        });

        // Mirror of the English observer for selectLanguage 1; whichever list arrives first for
        // the active language consumes the one-time first flag.
        vm.chineseLevel.observe(this, chineseLevels -> {
            selectLevelPop.setChineseData(chineseLevels);
            if (selectLanguage == 1 && vm.first.getValue()) {
                chineseLevels.get(0).setSelect(true);
                courseId = chineseLevels.get(0).getId();
                coursePrice = chineseLevels.get(0).getPrice();
                db.tvLevel.setText(chineseLevels.get(0).getName());
                vm.getATCIndexCourse(chineseLevels.get(0).getId(), selectLanguage, chineseLevels.get(0).getId());
                vm.first.setValue(false);
            }
        });
    }

    private void initCourseListener() {
        vm.atcIndexCourse.observe(this, atcIndexCourse -> {
            fillData(atcIndexCourse);
        });
    }

    private void fillData(ATCIndexCourse atcIndexCourse) {
        courseAdapter.setNewInstance(atcIndexCourse.getIndexCourse().getBook());
        // Integer percentage of books read, truncated. For example, 3 of 8 gives 0.375 × 100 =
        // 37.5, which becomes 37. With 0 of 0 the float division gives NaN, which casts to 0.
        int progress = (int) (atcIndexCourse.getIndexCourse().getAlready() / (float) atcIndexCourse.getIndexCourse().getTotal() * 100);
        db.progress.setProgress(progress);
        // A course that has not started always shows the not-started panel. is_experience values 0
        // and 1 choose the title; any other value keeps the previous text.
        if (!atcIndexCourse.getIndexCourse().is_start()) {
            db.llNoStart.setVisibility(View.VISIBLE);
            db.llStart.setVisibility(View.GONE);
            if (atcIndexCourse.getIndexCourse().getIs_experience() == 0) {
                db.tvCourseTypeTitle.setText("阅读计划");
            }
            if (atcIndexCourse.getIndexCourse().getIs_experience() == 1) {
                db.tvCourseTypeTitle.setText("推荐课程");
            }
            String language = "";
            // Label is the language prefix plus the lowercased level name from tvLevel, inside
            // full-width brackets; for a level shown as "A1" it yields "（英文a1）".
            if (selectLanguage == 0) {
                language = "（英文" + db.tvLevel.getText().toString().toLowerCase(Locale.ROOT) + "）";
            }
            if (selectLanguage == 1) {
                language = "（中文" + db.tvLevel.getText().toString().toLowerCase(Locale.ROOT) + "）";
            }
            db.tvCourseTypeLevel.setText(language);
            db.tvCourseName.setText(atcIndexCourse.getIndexCourse().getName());
            // The unlock date appears only when the course is bought and its validity period is
            // true; otherwise the locked label shows and the time view is hidden.
            if (atcIndexCourse.getIndexCourse().is_buy()&&atcIndexCourse.getCourseValidityPeriod().isTrue()) {
                db.tvTimeType.setText("解锁时间:");
                db.tvStartTime.setVisibility(View.VISIBLE);
                db.tvStartTime.setText(DateFormatUtils.formatTime2(atcIndexCourse.getIndexCourse().getStart_time()));
            } else {
                db.tvTimeType.setText("待解锁");
                db.tvStartTime.setVisibility(View.GONE);
            }
        }
        // For a started course, the progress panel with read/total counts appears only when it is
        // bought and within its validity period. Otherwise it reuses the not-started panel with
        // the locked label.
        if (atcIndexCourse.getIndexCourse().is_start()) {
            String language = "";
            if (selectLanguage == 0) {
                language = "（英文" + db.tvLevel.getText().toString().toLowerCase(Locale.ROOT) + "）";
            }
            if (selectLanguage == 1) {
                language = "（中文" + db.tvLevel.getText().toString().toLowerCase(Locale.ROOT) + "）";
            }
            if (atcIndexCourse.getIndexCourse().is_buy()&&atcIndexCourse.getCourseValidityPeriod().isTrue()) {
                db.llNoStart.setVisibility(View.GONE);
                db.llStart.setVisibility(View.VISIBLE);
                db.tvCourseTypeLevel2.setText(language);
                db.tvCourseName2.setText(atcIndexCourse.getIndexCourse().getName());
                db.tvFinish.setText("阅读进度(" + atcIndexCourse.getIndexCourse().getAlready() + ")");
                db.tvCourseTotal.setText("" + atcIndexCourse.getIndexCourse().getTotal());
            } else {
                db.tvCourseTypeLevel.setText(language);
                db.tvCourseName.setText(atcIndexCourse.getIndexCourse().getName());
                db.llNoStart.setVisibility(View.VISIBLE);
                db.llStart.setVisibility(View.GONE);
                db.tvTimeType.setText("待解锁");
                db.tvStartTime.setVisibility(View.GONE);
            }
        }
        // Saved after every load so later navigation passes the start time of the course currently
        // shown.
        courseTime = atcIndexCourse.getIndexCourse().getStart_time();
    }

    public void onViewClick(View view) {
        // Dispatches clicks by view id. Both see-details views open the same book list with the
        // current level, price, language and start time.
        switch (view.getId()) {
            case R.id.rl_english:
                AudioUtils.playAudio(this, R.raw.one);
                selectEnglish();
                break;
            case R.id.rl_chinese:
                AudioUtils.playAudio(this, R.raw.one);
                selectChinese();
                break;
            case R.id.ll_level:
                // The pop opens the list that belongs to the active language, anchored to the
                // level text.
                if (selectLanguage == 0) {
                    selectLevelPop.showEnglishPop(db.tvLevel);
                }
                if (selectLanguage == 1) {
                    selectLevelPop.showChinesePop(db.tvLevel);
                }
                break;
            case R.id.ll_see_details1:
            case R.id.ll_see_details2:
                BookListActivity.start(context, courseId, coursePrice, selectLanguage, courseTime);
                break;
            case R.id.ll_user_center:
                UserCenterActivity.start(context);
                break;
            case R.id.rl_teacher_info:
                AudioUtils.playAudio(this, R.raw.one);
                TeacherInfoActivity.start(context);
                break;
            case R.id.rl_book:
                AudioUtils.playAudio(this, R.raw.one);
                VideoBookActivity.start(context,selectLanguage);
                break;
        }
    }

    /**
     * Does nothing if English is already active. Otherwise it restores the level last chosen in
     * the pop for English and reloads its course. If no English level has been chosen yet, it
     * shows the no-data placeholder.
     */
    private void selectEnglish() {
        if (selectLanguage == 0) {
            return;
        }
        db.tvEnglish.setVisibility(View.VISIBLE);
        db.tvChinese.setVisibility(View.GONE);
        selectLanguage = 0;
        if (selectLevelPop.getSelectEnglishLevel() != null) {
            db.llNoData.setVisibility(View.GONE);
            db.rv.setVisibility(View.VISIBLE);
            db.tvLevel.setText(selectLevelPop.getSelectEnglishLevel().getName());
            courseId = selectLevelPop.getSelectEnglishLevel().getId();
            coursePrice = selectLevelPop.getSelectEnglishLevel().getPrice();
            selectLevelPop.changeEnglishData();
            vm.getATCIndexCourse(selectLevelPop.getSelectEnglishLevel().getId(), selectLanguage, selectLevelPop.getSelectEnglishLevel().getId());
        } else {
            db.llNoData.setVisibility(View.VISIBLE);
            db.rv.setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of selectEnglish for Chinese, keeping a separate remembered level in the pop.
     */
    private void selectChinese() {
        if (selectLanguage == 1) {
            return;
        }
        db.tvEnglish.setVisibility(View.GONE);
        db.tvChinese.setVisibility(View.VISIBLE);
        selectLanguage = 1;
        if (selectLevelPop.getSelectChineseLevel() != null) {
            db.llNoData.setVisibility(View.GONE);
            db.rv.setVisibility(View.VISIBLE);
            db.tvLevel.setText(selectLevelPop.getSelectChineseLevel().getName());
            courseId = selectLevelPop.getSelectChineseLevel().getId();
            coursePrice = selectLevelPop.getSelectChineseLevel().getPrice();
            selectLevelPop.changeChineseData();
            vm.getATCIndexCourse(selectLevelPop.getSelectChineseLevel().getId(), selectLanguage, selectLevelPop.getSelectChineseLevel().getId());
        } else {
            db.llNoData.setVisibility(View.VISIBLE);
            db.rv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Opens the home screen with no extras; the selection always starts from the level lists.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    private void initView() {

    }

    private void initRecyclerView() {
        // Span count 2 with horizontal orientation lays the books out in two rows that scroll
        // sideways.
        db.rv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        courseAdapter = new CourseAdapter();
        db.rv.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AudioUtils.playAudio(context, R.raw.two);
                //先判断课程是否可用
                if (!courseAdapter.getItem(position).isValidityPeriod()) {
                    OrderActivity.start(context, courseId, coursePrice, courseTime);
                    return;
                }
                if (!courseAdapter.getItem(position).is_buy()) {
                    OrderActivity.start(context, courseId, coursePrice, courseTime);
                    return;
                }
                if (!courseAdapter.getItem(position).is_start()) {
                    //课程没开始
                    noStartPop.showPop(courseAdapter.getItem(position).getStartTime());
                    return;
                }
                if (!courseAdapter.getItem(position).is_start() && !courseAdapter.getItem(position).is_buy()) {
                    //课程没开始,没买
                    OrderActivity.start(context, courseId, coursePrice, courseTime);
                    return;
                }
                if (courseAdapter.getItem(position).is_start() && !courseAdapter.getItem(position).is_buy()) {
                    //课程开始了,没买
                    OrderActivity.start(context, courseId, coursePrice, courseTime);
                    return;
                }
                if (courseAdapter.getItem(position).is_start() && courseAdapter.getItem(position).is_buy()) {
                    PageActivity.start(context, courseAdapter.getItem(position).getId(), selectLanguage);
                }
            }
        });

        // A transparent 16dp divider acts as spacing between items and, through showLastDivider,
        // after the last one.
        new DividerBuilder(context)
                .size(DensityUtils.dip2px(16))
                .color(Color.parseColor("#00000000"))
                .showLastDivider()
                .build()
                .addTo(db.rv);

    }

    /**
     * Reloads the current course after a payment so purchase and unlock state refresh; the payload
     * is ignored.
     */
    @Subscribe(tags = {@Tag("paySuccess")}, thread = EventThread.MAIN_THREAD)
    public void paySuccess(String s) {
        vm.getATCIndexCourse(courseId, selectLanguage, courseId);
    }
    /**
     * Same reload on the "1003" tag; the payload is ignored.
     */
    @Subscribe(tags = {@Tag("1003")}, thread = EventThread.MAIN_THREAD)
    public void read(String s){
        vm.getATCIndexCourse(courseId, selectLanguage, courseId);
    }

    /**
     * Both bindings must be set before any view callbacks, because the layout reads vm data and
     * calls back into this activity.
     */
    private void initDataBinding() {
        db.setData(vm);
        db.setView(this);
    }

    /**
     * Any post on the "exit" tag closes this screen.
     */
    @Subscribe(tags = {@Tag("exit")}, thread = EventThread.MAIN_THREAD)
    public void exit(String s) {
        finish();
    }
}
