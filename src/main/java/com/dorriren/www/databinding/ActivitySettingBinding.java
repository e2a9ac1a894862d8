/*
 * Declares typed fields for six views of the settings layout and a bindable SettingActivity, plus
 * static factories that inflate or bind that layout. Each factory ends in the library's
 * inflateInternal or bind call with the activity_setting layout id. The result is cast to this
 * type, so the layout must map to a subclass of it. A subclass supplies setView, which decides how
 * the activity reaches the views.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the views of activity_setting and the SettingActivity variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.SettingActivity mView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout rlChangePhone;
    @NonNull
    public final android.widget.RelativeLayout rlChangePwd;
    @NonNull
    public final android.widget.RelativeLayout rlChangeUserInfo;
    @NonNull
    public final android.widget.RelativeLayout rlPrivacy;
    @NonNull
    public final android.widget.TextView tvExit;
    /**
     * The six views arrive already found by the subclass's view mapping. They are kept as final
     * fields, so they cannot be replaced after construction.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout rlChangePhone
        , android.widget.RelativeLayout rlChangePwd
        , android.widget.RelativeLayout rlChangeUserInfo
        , android.widget.RelativeLayout rlPrivacy
        , android.widget.TextView tvExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlChangePhone = rlChangePhone;
        this.rlChangePwd = rlChangePwd;
        this.rlChangeUserInfo = rlChangeUserInfo;
        this.rlPrivacy = rlPrivacy;
        this.tvExit = tvExit;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.SettingActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.SettingActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and gets no layout
        // parameters from a container.
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must be
        // the root of an activity_setting layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id to the library's bind and casts the result to this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
