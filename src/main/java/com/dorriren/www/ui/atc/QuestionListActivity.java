/*
 * Lists questions. On creation it builds the list, attaches an observer to the view model's
 * questionList LiveData and asks the view model to load. Each answer replaces the adapter's
 * contents, and the back button plays a sound and closes the screen.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityQuestionListBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.service.QuestionListVM;
import com.dorriren.www.ui.adapter.QuestionAdapter;
import com.dorriren.www.utils.AudioUtils;
import com.xuexiang.xutil.display.DensityUtils;

public class QuestionListActivity extends ViewModelActivity<QuestionListVM, ActivityQuestionListBinding> {

    private QuestionAdapter questionAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        // This must run before initDataListener. The method reference there evaluates the adapter
        // when it is created, so a null adapter would throw at that point.
        initRecyclerView();
        initDataListener();
        vm.getData();
    }

    private void initDataListener() {
        // Each new list replaces the previous contents rather than being appended.
        vm.questionList.observe(this, questionAdapter::setNewInstance);
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, QuestionListActivity.class));
    }

    private void initRecyclerView() {
        questionAdapter = new QuestionAdapter();
        db.rvQuestion.setLayoutManager(new LinearLayoutManager(context));
        db.rvQuestion.setAdapter(questionAdapter);

        // The same 1dp pink divider used by the collection list.
        new DividerBuilder(context)
                .size(DensityUtils.dip2px(1))
                .color(Color.parseColor("#FBD9DC"))
                .build().addTo(db.rvQuestion);
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_list;
    }
}
