/*
 * Declares the binding for the question list screen. It exposes the back image and the question
 * list view and keeps the activity variable in mView, while a subclass implements setView and the
 * rebinding.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_question_list and the QuestionListActivity variable. */
public abstract class ActivityQuestionListBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.QuestionListActivity mView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuestion;
    /**
     * Receives the back image from binding slot 1 and the list from slot 2, both cast by the
     * subclass.
     */
    protected ActivityQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvQuestion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvQuestion = rvQuestion;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.QuestionListActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.QuestionListActivity getView() {
        return mView;
    }
}
