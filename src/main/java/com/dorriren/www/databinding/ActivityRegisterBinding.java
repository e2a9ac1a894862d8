/*
 * Exposes the register screen's views as final fields and holds two bindable variables, a
 * RegisterActivity and a RegisterVM, whose setters a subclass implements. The static inflate
 * overloads hand R.layout.activity_register to ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that are
 * already located, after passing the root and local-field count up to ViewDataBinding, so a
 * subclass must find the views before calling it.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the views of activity_register plus the RegisterActivity and RegisterVM variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setView and read back unchanged by getView.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.RegisterActivity mView;
    @Bindable
    protected com.dorriren.www.service.RegisterVM mData;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.EditText etPwdAgain;
    @NonNull
    public final android.widget.ImageView ivPwd;
    @NonNull
    public final android.widget.ImageView ivPwdAgain;
    @NonNull
    public final android.widget.LinearLayout llAgreement;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvVerify;
    /**
     * _localFieldCount is the number of observable fields the subclass registers by index with
     * ViewDataBinding; each view argument is stored as is.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPwd
        , android.widget.EditText etPwdAgain
        , android.widget.ImageView ivPwd
        , android.widget.ImageView ivPwdAgain
        , android.widget.LinearLayout llAgreement
        , android.widget.TextView tvLogin
        , android.widget.TextView tvNextStep
        , android.widget.TextView tvVerify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.etPwdAgain = etPwdAgain;
        this.ivPwd = ivPwd;
        this.ivPwdAgain = ivPwdAgain;
        this.llAgreement = llAgreement;
        this.tvLogin = tvLogin;
        this.tvNextStep = tvNextStep;
        this.tvVerify = tvVerify;
    }
    /**
     * Abstract so the implementation can mark its own dirty bits and request a rebind besides
     * storing the value.
     */
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.RegisterActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.RegisterActivity getView() {
        return mView;
    }
    public abstract void setData(@Nullable com.dorriren.www.service.RegisterVM Data);
    @Nullable
    public com.dorriren.www.service.RegisterVM getData() {
        return mData;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRegisterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRegisterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    /**
     * For a tree that is already inflated; the cast holds only when the binding found for
     * R.layout.activity_register is of this type.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
