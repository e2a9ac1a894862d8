/*
 * Gives typed access to four views and two nullable variables for one screen. The getters return
 * whatever the subclass setters last stored. Unlike the other base types shown, it declares no
 * static inflate or bind factory.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_teacher_info and the TeacherInfoActivity and TeacherInfoVM variables. */
public abstract class ActivityTeacherInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.TeacherInfoActivity mView;
    @Bindable
    protected com.dorriren.www.service.TeacherInfoVM mData;
    @NonNull
    public final android.widget.ImageView ivTeacherChinese;
    @NonNull
    public final android.widget.ImageView ivTeacherEnglish;
    @NonNull
    public final android.widget.TextView tvWechatChinese;
    @NonNull
    public final android.widget.TextView tvWechatEnglish;
    /**
     * Receives the four views in the order Chinese image, English image, Chinese text, English
     * text, and keeps them as final fields.
     */
    protected ActivityTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTeacherChinese
        , android.widget.ImageView ivTeacherEnglish
        , android.widget.TextView tvWechatChinese
        , android.widget.TextView tvWechatEnglish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeacherChinese = ivTeacherChinese;
        this.ivTeacherEnglish = ivTeacherEnglish;
        this.tvWechatChinese = tvWechatChinese;
        this.tvWechatEnglish = tvWechatEnglish;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.TeacherInfoActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.TeacherInfoActivity getView() {
        return mView;
    }
    public abstract void setData(@Nullable com.dorriren.www.service.TeacherInfoVM Data);
    @Nullable
    public com.dorriren.www.service.TeacherInfoVM getData() {
        return mData;
    }
}
