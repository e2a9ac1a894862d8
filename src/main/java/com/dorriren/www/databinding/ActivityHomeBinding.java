/*
 * Declares the holder for the home screen layout: final references to its 27 views, the bindable
 * HomeActivity and HomeVM variables, and static factories that inflate or bind
 * R.layout.activity_home. ActivityHomeBindingImpl supplies the views to the constructor and
 * implements both setters, and the getters here return the stored fields. Each inflate and bind
 * overload without a component fetches DataBindingUtil's default component. It then forwards to
 * the deprecated overload that takes one.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.HomeActivity mView;
    /**
     * The subclass's setData writes this field and getData reads it back; the subclass never reads
     * it when updating views.
     */
    @Bindable
    protected com.dorriren.www.service.HomeVM mData;
    /**
     * Each view field is final and is set once in the constructor, so it stays the same widget for
     * the life of the binding. The subclass fills these fields from the slots made when it maps
     * the inflated tree.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llLevel;
    @NonNull
    public final android.widget.LinearLayout llNoData;
    @NonNull
    public final android.widget.LinearLayout llNoStart;
    @NonNull
    public final android.widget.LinearLayout llSeeDetails1;
    @NonNull
    public final android.widget.LinearLayout llSeeDetails2;
    @NonNull
    public final android.widget.LinearLayout llStart;
    @NonNull
    public final android.widget.LinearLayout llUserCenter;
    @NonNull
    public final com.dorriren.www.widget.ProgressView progress;
    @NonNull
    public final android.widget.RelativeLayout rlBook;
    @NonNull
    public final android.widget.RelativeLayout rlChinese;
    @NonNull
    public final android.widget.RelativeLayout rlEnglish;
    @NonNull
    public final android.widget.RelativeLayout rlTeacherInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.noober.background.view.BLTextView tvChinese;
    @NonNull
    public final android.widget.TextView tvCourseName;
    @NonNull
    public final android.widget.TextView tvCourseName2;
    @NonNull
    public final android.widget.TextView tvCourseTotal;
    @NonNull
    public final android.widget.TextView tvCourseTypeLevel;
    @NonNull
    public final android.widget.TextView tvCourseTypeLevel2;
    @NonNull
    public final android.widget.TextView tvCourseTypeTitle;
    @NonNull
    public final com.noober.background.view.BLTextView tvEnglish;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvTimeType;
    /**
     * Keep the parameters in this order, since the subclass passes its slots by position. Swapping
     * two views of the same type, such as two TextViews, would still compile but bind the wrong
     * widget. The subclass passes 0 for _localFieldCount.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.LinearLayout llLevel
        , android.widget.LinearLayout llNoData
        , android.widget.LinearLayout llNoStart
        , android.widget.LinearLayout llSeeDetails1
        , android.widget.LinearLayout llSeeDetails2
        , android.widget.LinearLayout llStart
        , android.widget.LinearLayout llUserCenter
        , com.dorriren.www.widget.ProgressView progress
        , android.widget.RelativeLayout rlBook
        , android.widget.RelativeLayout rlChinese
        , android.widget.RelativeLayout rlEnglish
        , android.widget.RelativeLayout rlTeacherInfo
        , androidx.recyclerview.widget.RecyclerView rv
        , com.noober.background.view.BLTextView tvChinese
        , android.widget.TextView tvCourseName
        , android.widget.TextView tvCourseName2
        , android.widget.TextView tvCourseTotal
        , android.widget.TextView tvCourseTypeLevel
        , android.widget.TextView tvCourseTypeLevel2
        , android.widget.TextView tvCourseTypeTitle
        , com.noober.background.view.BLTextView tvEnglish
        , android.widget.TextView tvFinish
        , android.widget.TextView tvLevel
        , android.widget.TextView tvNickname
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvTimeType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llLevel = llLevel;
        this.llNoData = llNoData;
        this.llNoStart = llNoStart;
        this.llSeeDetails1 = llSeeDetails1;
        this.llSeeDetails2 = llSeeDetails2;
        this.llStart = llStart;
        this.llUserCenter = llUserCenter;
        this.progress = progress;
        this.rlBook = rlBook;
        this.rlChinese = rlChinese;
        this.rlEnglish = rlEnglish;
        this.rlTeacherInfo = rlTeacherInfo;
        this.rv = rv;
        this.tvChinese = tvChinese;
        this.tvCourseName = tvCourseName;
        this.tvCourseName2 = tvCourseName2;
        this.tvCourseTotal = tvCourseTotal;
        this.tvCourseTypeLevel = tvCourseTypeLevel;
        this.tvCourseTypeLevel2 = tvCourseTypeLevel2;
        this.tvCourseTypeTitle = tvCourseTypeTitle;
        this.tvEnglish = tvEnglish;
        this.tvFinish = tvFinish;
        this.tvLevel = tvLevel;
        this.tvNickname = tvNickname;
        this.tvStartTime = tvStartTime;
        this.tvTimeType = tvTimeType;
    }
    /**
     * The subclass implements this by storing the activity, setting a dirty bit and requesting a
     * rebind, so the click listeners follow the new activity.
     */
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.HomeActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.HomeActivity getView() {
        return mView;
    }
    /**
     * The subclass implements this by storing the value only, with no dirty bit and no rebind.
     */
    public abstract void setData(@Nullable com.dorriren.www.service.HomeVM Data);
    @Nullable
    public com.dorriren.www.service.HomeVM getData() {
        return mData;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
     * supplies layout parameters for the top view.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.activity_home.
        return (ActivityHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
    /**
     * Wraps a view tree that is already inflated, which must come from the activity_home layout.
     */
    @NonNull
    public static ActivityHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the layout id selects which binding is built for the given view.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
