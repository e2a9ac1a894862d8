/*
 * Holds the nine views of the change-password layout as final fields, plus the ChangePwdActivity
 * variable. Static inflate and bind methods build the concrete binding for
 * R.layout.activity_change_pwd. The constructor only stores the views it is handed, and attaching
 * the activity is left to the abstract setView. Each overload without a component passes the
 * default DataBindingComponent to the overload that takes one.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the views of activity_change_pwd and the ChangePwdActivity variable.
 */
public abstract class ActivityChangePwdBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can write it in setView and read it in its binding pass. getView
     * returns it as is, and it is null until set.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.ChangePwdActivity mView;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.EditText etPwdAgain;
    @NonNull
    public final android.widget.EditText etVerify;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEyes1;
    @NonNull
    public final android.widget.ImageView ivEyes2;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvVerify;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks, forwarded unchanged
     * to ViewDataBinding. The view fields are final, so every view must be handed over here.
     */
    protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPwd
        , android.widget.EditText etPwdAgain
        , android.widget.EditText etVerify
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEyes1
        , android.widget.ImageView ivEyes2
        , android.widget.TextView tvPhone
        , android.widget.TextView tvSure
        , android.widget.TextView tvVerify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.etVerify = etVerify;
        this.ivBack = ivBack;
        this.ivEyes1 = ivEyes1;
        this.ivEyes2 = ivEyes2;
        this.tvPhone = tvPhone;
        this.tvSure = tvSure;
        this.tvVerify = tvVerify;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.ChangePwdActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.ChangePwdActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters. The cast holds only if this layout's binding class extends this type.
        return (ActivityChangePwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container until the
        // caller adds it to one.
        return (ActivityChangePwdBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
    }
    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePwdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a hierarchy already inflated from activity_change_pwd instead of inflating a new
        // one.
        return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
    }
}
