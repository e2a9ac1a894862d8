/*
 * Shows a course's books grouped by week and routes a tap on a book to buying, a not-started
 * notice or the reading page. onCreate reads the language, time, course id and price extras,
 * builds a vertical week list and a two-row horizontal book grid, then asks BookListVM for the
 * list. Its atcCourseList observer fills both adapters. Picking a week swaps the grid to that
 * week's books, and the selected week also supplies the id passed to OrderActivity. A "paySuccess"
 * bus event reloads the list.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityBookListBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.ATCCourseList;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.service.BookListVM;
import com.dorriren.www.ui.adapter.BookAdapter;
import com.dorriren.www.ui.adapter.WeekAdapter;
import com.dorriren.www.ui.pop.NoStartPop;
import com.dorriren.www.utils.AudioUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xuexiang.xutil.display.DensityUtils;

public class BookListActivity extends ViewModelActivity<BookListVM, ActivityBookListBinding> {
    private WeekAdapter weekAdapter;
    private BookAdapter bookAdapter;
    /**
     * Passed on to PageActivity; 0 when the extra is missing.
     */
    private int language;
    /**
     * Passed on to OrderActivity; 0 when the extra is missing.
     */
    private long courseTime;
    private NoStartPop startPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        language = getIntent().getIntExtra("language", 0);
        courseTime = getIntent().getLongExtra("time", 0);
        initDataBinding();
        initWeekRecyclerView();
        initBookRecyclerView();
        initCourseListener();
        startPop = new NoStartPop(context);
        vm.getATCBookList(getCourseId());
    }

    private void initCourseListener() {
        vm.atcCourseList.observe(this, new Observer<ATCCourseList>() {
            @Override
            public void onChanged(ATCCourseList list) {
                // An empty week list shows the no-data view and hides both lists; the week adapter
                // still receives the empty list.
                if (list.getCourseList().getData().isEmpty()){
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
                    // The first week's books are shown at first; BookListVM has already marked
                    // that week selected, so getLaravelId returns its id.
                    bookAdapter.setNewInstance(list.getCourseList().getData().get(0).getBook());
                }
            }
        });
    }

    private void initDataBinding() {
        db.setView(this);
    }

    private void initWeekRecyclerView() {
        weekAdapter = new WeekAdapter();
        db.rvWeek.setLayoutManager(new LinearLayoutManager(context));
        db.rvWeek.setAdapter(weekAdapter);
        // Transparent 3 dp gaps between weeks, including after the last one.
        new DividerBuilder(context)
                .size(DensityUtils.dip2px(3))
                .color(Color.parseColor("#00000000"))
                .showLastDivider()
                .build()
                .addTo(db.rvWeek);
        weekAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the week that is already selected does nothing. Otherwise every week is
                // deselected, the tapped one is selected, the list is redrawn and the book grid is
                // replaced.
                if (weekAdapter.getItem(position).isSelect()) {
                    return;
                }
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
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        db.rvBook.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        db.rvBook.setAdapter(bookAdapter);
        new DividerBuilder(context)
                .size(DensityUtils.dip2px(16))
                .color(Color.parseColor("#00000000"))
                .showLastDivider()
                .build()
                .addTo(db.rvBook);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An expired or unbought book goes to OrderActivity with the selected week's id,
                // the course price and courseTime. A bought book that has not started shows its
                // start time in startPop, and a bought, started book opens PageActivity with its
                // id and the language.
                if (!bookAdapter.getItem(position).isValidityPeriod()) {//过期
                    //去购买
                    OrderActivity.start(context, getLaravelId(), getPrice(), courseTime);
                } else {
                    if (!bookAdapter.getItem(position).is_buy()) {
                        //去购买
                        OrderActivity.start(context, getLaravelId(), getPrice(), courseTime);
                    } else if (bookAdapter.getItem(position).is_buy() && !bookAdapter.getItem(position).is_start()) {
                        //未到开课时间，提示框
                        startPop.showPop(bookAdapter.getItem(position).getStartTime());
                    } else if (bookAdapter.getItem(position).is_buy() && bookAdapter.getItem(position).is_start()) {
                        //跳转播放
                        PageActivity.start(context, "" + bookAdapter.getItem(position).getId(), language);
                    }
                }


            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_book_list;
    }

    /**
     * Handles every click bound through db.setView: it plays the short sound and closes the
     * screen.
     */
    public void onViewClick(View v) {
        AudioUtils.playAudio(context, R.raw.two);
        finish();
    }

    @Subscribe(tags = @Tag("paySuccess"), thread = EventThread.MAIN_THREAD)
    public void paySuccess(String msg) {
        // Reloads with the same course id as onCreate, so the observer redraws the lists with the
        // new purchase state.
        vm.getATCBookList(getCourseId());
    }

    /**
     * Returns the selected week's id as a string, or "" when no week is selected.
     */
    private String getLaravelId() {
        for (int i = 0; i < weekAdapter.getItemCount(); i++) {
            if (weekAdapter.getItem(i).isSelect()) {
                return weekAdapter.getItem(i).getLaravel_id() + "";
            }
        }
        return "";
    }

    /**
     * Packs the extras that onCreate, getCourseId and getPrice read back.
     */
    public static void start(Context context, String id, String coursePrice, int
            language, long time) {
        Intent intent = new Intent(context, BookListActivity.class);
        intent.putExtra("courseId", id);
        intent.putExtra("coursePrice", coursePrice);
        intent.putExtra("language", language);
        intent.putExtra("time", time);
        context.startActivity(intent);
    }

    private String getPrice() {
        return getIntent().getStringExtra("coursePrice");
    }

    private String getCourseId() {
        return getIntent().getStringExtra("courseId");
    }
}
