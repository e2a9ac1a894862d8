/*
 * List adapter that inflates item_question for each Question and fills its two text views.
 */
package com.dorriren.www.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Question;

public class QuestionAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Question question) {
        // convert runs for every bound row, recycled ones included, so both texts are set each
        // time.
        baseViewHolder.setText(R.id.tv_question, question.getProblem());
        baseViewHolder.setText(R.id.tv_answer, question.getAnswer());
    }

}
