/*
 * Shows a level picker, a vertical list of weeks and a two-row horizontal grid of books for the
 * language passed in through start(). onCreate reads the language, builds the popups and lists,
 * registers observers on the view model's level and course LiveData, and then requests levels;
 * onResume requests them again. fillLevel gives both level lists to the level popup and, only
 * while vm.first is true, selects the first level of the current language and requests its books.
 * The course observer fills the week list, shows the first week's books, and flattens every week's
 * books into one list that the audio player receives along with a position in it.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityVideoBookBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.Level;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.service.VideoBookVM;
import com.dorriren.www.ui.adapter.BookAdapter;
import com.dorriren.www.ui.adapter.WeekAdapter;
import com.dorriren.www.ui.pop.NoStartPop;
import com.dorriren.www.ui.pop.SelectLevelPop;
import com.dorriren.www.utils.AudioUtils;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * atc绘本
 */
public class VideoBookActivity extends ViewModelActivity<VideoBookVM, ActivityVideoBookBinding> {


    private BookAdapter bookAdapter;
    private WeekAdapter weekAdapter;
    /**
     * 0 means English and 1 means Chinese; the intent default of 2 matches neither, so fillLevel
     * hides both language rows and the level popup cannot open until selectEnglish or
     * selectChinese sets a value.
     */
    public int selectLanguage = 0;
    private SelectLevelPop selectLevelPop;
    private NoStartPop noStartPop;

    private String courseId;
    private String coursePrice;
    private long courseTime;

    /**
     * Books of all weeks in server order, rebuilt on each course answer; a started book is located
     * in this list, and the whole list is handed to AudioPlayerActivity.
     */
    private LinkedList<Week.BookBean> list;

    /**
     * Walk counter for the book click handler: it is incremented before each comparison, so the
     * first book gets 0, and onPause puts it back to -1.
     */
    private int index = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 2, which selects neither language branch below.
        selectLanguage = getIntent().getIntExtra("selectLanguage", 2);
        list = new LinkedList<>();
        initDataBinding();
        initPop();
        initWeekRecyclerView();
        initBookRecyclerView();
        initLevelListener();
        initWeekListener();
        // The observers are registered first, so the level answer and the course answer it
        // triggers are both handled.
        vm.getLevelList();
    }

    private void initWeekListener() {
        vm.atcCourseList.observe(this, list -> {

            // An empty week list shows the no-data panel and hides the week and book areas; a
            // non-empty one restores them.
            if (list.getCourseList().getData().isEmpty()) {
                db.llNoData.setVisibility(View.VISIBLE);
                db.bll.setVisibility(View.GONE);
                db.rvBook.setVisibility(View.GONE);
            }else {
                db.llNoData.setVisibility(View.GONE);
                db.bll.setVisibility(View.VISIBLE);
                db.rvBook.setVisibility(View.VISIBLE);
            }
            weekAdapter.setNewInstance(list.getCourseList().getData());
            if (!list.getCourseList().getData().isEmpty()) {
                // The first week is marked selected so that the week click handler ignores taps on
                // it, and the books shown match the highlighted week.
                list.getCourseList().getData().get(0).setSelect(true);
                bookAdapter.setNewInstance(list.getCourseList().getData().get(0).getBook());
            }
            // Cleared before refilling so that a later answer, for example after a level change,
            // replaces the old books rather than appending to them.
            this.list.clear();
            for (Week week : list.getCourseList().getData()) {
                for (Week.BookBean bookBean : week.getBook()) {
                    this.list.add(bookBean);
                }
            }
        });
    }

    /**
     * Click target for views of the layout bound in initDataBinding.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.ll_level:
                // The level popup opens only for language 0 or 1; any other value does nothing.
                if (selectLanguage == 0) {
                    selectLevelPop.showEnglishPop(db.tvLevel);
                }
                if (selectLanguage == 1) {
                    selectLevelPop.showChinesePop(db.tvLevel);
                }
                break;
            case R.id.rl_english:
                selectEnglish();
                break;

            case R.id.rl_chinese:
                selectChinese();
                break;
        }
    }

    private void initLevelListener() {
        // onResume calls this again: the earlier observer goes first, so each answer fills once.
        vm.levelList.removeObservers(this);
        vm.levelList.observe(this, list -> {
            fillLevel(list);
        });
    }

    /**
     * Element 0 is read as the Chinese levels and element 1 as the English levels, so the list
     * must hold at least two entries.
     */
    public void fillLevel(List<List<Level>> listList) {
        List<Level> chineseList = new ArrayList<>();
        List<Level> englishList = new ArrayList<>();
        chineseList.addAll(listList.get(0));
        englishList.addAll(listList.get(1));


        if (selectLanguage==0) {
            if ( englishList.size() > 0) {
                // vm.first is true only until a default has been applied, so later answers, such
                // as the one from onResume, keep the level the user chose.
                if (vm.first.getValue()) {
                    courseId = englishList.get(0).getId();
                    coursePrice = englishList.get(0).getPrice();
                }
            }
        } else if (selectLanguage==1) {
            if (chineseList.size() > 0) {
                if (vm.first.getValue()) {
                    courseId = chineseList.get(0).getId();
                    coursePrice = chineseList.get(0).getPrice();
                }
            }
        }

        // The popup always receives the fresh lists, even when no default is applied.
        selectLevelPop.setEnglishData(englishList);
        selectLevelPop.setChineseData(chineseList);

        if (selectLanguage == 0) {
            db.rlEnglish.setVisibility(View.VISIBLE);
        }else
            db.rlEnglish.setVisibility(View.GONE);

        if (selectLanguage == 1) {
            db.tvChinese.setVisibility(View.VISIBLE);
            db.rlChinese.setVisibility(View.VISIBLE);
        }else
            db.rlChinese.setVisibility(View.GONE);

        if (selectLanguage==0) {
            if (englishList.size() > 0) {
                if (vm.first.getValue()) {
                    englishList.get(0).setSelect(true);
                    db.tvLevel.setText(englishList.get(0).getName());
                    // selectEnglish returns at once here because selectLanguage is already 0, so
                    // the book request comes from the next line, using the first level's id.
                    selectEnglish();
                    vm.getAtcBookList("" + courseId);
                    // postValue clears the flag on the main thread later, not immediately.
                    vm.first.postValue(false);
                }
            } else {
                // A language with no levels shows the no-data panel instead.
                db.llNoData.setVisibility(View.VISIBLE);
                db.bll.setVisibility(View.GONE);
            }
        }
        if (selectLanguage==1) {
            if (chineseList.size() > 0) {
                if (vm.first.getValue()) {
                    chineseList.get(0).setSelect(true);
                    db.tvLevel.setText(chineseList.get(0).getName());
                    selectChinese();
                    vm.getAtcBookList("" + courseId);
                    vm.first.postValue(false);
                }
            } else {
                db.llNoData.setVisibility(View.VISIBLE);
                db.bll.setVisibility(View.GONE);
            }
        }

    }

    private void initPop() {
        selectLevelPop = new SelectLevelPop(context);
        // Receives the chosen level's id, name and price; both language branches issue the same
        // book request with the new id.
        selectLevelPop.setSelectLevelListener((String id, String name, String price) -> {
            this.courseId = id;
            this.coursePrice = price;
            db.tvLevel.setText(name);
            if (selectLanguage == 0) {
                Log.i("sss", courseId);
                vm.getAtcBookList("" + courseId);
            }
            if (selectLanguage == 1) {
                Log.i("ssss", courseId);
                vm.getAtcBookList("" + courseId);
            }
        });
        noStartPop = new NoStartPop(context);
    }

    public static void start(Context context, int selectLanguage) {
        Intent intent = new Intent(context, VideoBookActivity.class);
        intent.putExtra("selectLanguage", selectLanguage);
        context.startActivity(intent);
    }

    /**
     * Switching to English restores the level the popup holds for English and refreshes the popup
     * data; the book request uses the fixed id "4", not courseId.
     */
    private void selectEnglish() {
        if (selectLanguage == 0)
            return;
        db.tvEnglish.setVisibility(View.VISIBLE);
        db.tvChinese.setVisibility(View.GONE);
        selectLanguage = 0;
        courseId = selectLevelPop.getSelectEnglishLevel().getId();
        db.tvLevel.setText(selectLevelPop.getSelectEnglishLevel().getName());
        selectLevelPop.changeEnglishData();
        vm.getAtcBookList("4");
    }

    private void selectChinese() {
        if (selectLanguage == 1)
            return;
        db.tvEnglish.setVisibility(View.GONE);
        db.tvChinese.setVisibility(View.VISIBLE);
        selectLanguage = 1;
        // The Chinese selection is checked for null before use, so courseId and the label stay
        // unchanged when it has none.
        if (selectLevelPop.getSelectChineseLevel() != null)
            courseId = selectLevelPop.getSelectChineseLevel().getId();
        if (selectLevelPop.getSelectChineseLevel() != null)
            db.tvLevel.setText(selectLevelPop.getSelectChineseLevel().getName());
        selectLevelPop.changeChineseData();
        vm.getAtcBookList("1");
    }


    private void initWeekRecyclerView() {
        weekAdapter = new WeekAdapter();
        db.rvWeek.setLayoutManager(new LinearLayoutManager(context));
        db.rvWeek.setAdapter(weekAdapter);
        DividerBuilder dividerBuilder = new DividerBuilder(context);
        // Transparent 3dp gaps, including one after the last week.
        dividerBuilder.size(DensityUtils.dip2px(3));
        dividerBuilder.color(Color.parseColor("#00000000"));//设置分割线颜色
        dividerBuilder.showLastDivider();//显示列表最后一项的分割线
        dividerBuilder.build().addTo(db.rvWeek);
        weekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the week that is already selected does nothing.
                if (weekAdapter.getItem(position).isSelect()) {
                    return;
                }
                // All weeks are cleared before one is marked, so at most one stays selected.
                for (int i = 0; i < weekAdapter.getItemCount(); i++) {
                    weekAdapter.getItem(i).setSelect(false);
                }
                weekAdapter.getItem(position).setSelect(true);
                weekAdapter.notifyDataSetChanged();
                bookAdapter.setNewInstance(weekAdapter.getItem(position).getBook());
            }
        });
    }

    private void initBookRecyclerView() {
        bookAdapter = new BookAdapter();
        // Two rows that scroll sideways.
        db.rvBook.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));
        db.rvBook.setAdapter(bookAdapter);
        DividerBuilder dividerBuilder = new DividerBuilder(context);
        dividerBuilder.size(DensityUtils.dip2px(16));
        dividerBuilder.color(Color.parseColor("#00000000"));//设置分割线颜色
        dividerBuilder.showLastDivider();//显示列表最后一项的分割线
        dividerBuilder.build().addTo(db.rvBook);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The checks run in order: an expired or unbought book opens the order screen with
                // the current level's id and price, a bought book that has not started shows its
                // start time, and a bought and started book opens the player.
                Week.BookBean item = bookAdapter.getItem(position);
                if (!item.isValidityPeriod()) {
                    OrderActivity.start(context, courseId, coursePrice, courseTime);
                    return;
                }
                if (!item.is_buy()) {
                    OrderActivity.start(context, courseId, coursePrice, courseTime);
                    return;
                }
                if (item.is_buy() && !item.is_start()) {
                    noStartPop.showPop(bookAdapter.getItem(position).getStartTime());
                }
                if (item.is_buy() && item.is_start()) {

                    // Walks the flat list to find the tapped book's position; for example, if it
                    // is the third book overall, index reaches 2 when the ids match, and that
                    // value is passed on.
                    for (Week.BookBean bookBean : list) {
                        index++;
                        if (bookBean.getId() == bookAdapter.getData().get(position).getId()) {
                            AudioPlayerActivity.start(context, list, index);
                        }
                    }
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // With vm.first already false, the answer only refreshes the popup data and the row
        // visibility.
        vm.getLevelList();
        initLevelListener();
    }

    @Override
    protected void onPause() {
        // The next book click then counts from 0 again.
        index = -1;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_book;
    }

    private void initDataBinding() {
        db.setView(this);
    }
}
