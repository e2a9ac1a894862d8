/*
 * Declares the holder for the login layout: final references to ten of its views, the bindable
 * LoginActivity and LoginVM variables, and static factories that inflate or bind
 * R.layout.activity_login. A subclass passes the views to the constructor and implements setView
 * and setData, while the getters return the stored fields. Overloads without a component fetch
 * DataBindingUtil's default component. They then forward to the deprecated overloads that take
 * one.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.LoginActivity mView;
    @Bindable
    protected com.dorriren.www.service.LoginVM mData;
    /**
     * Each view is final, is set once in the constructor and is marked never null.
     */
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.ImageView ivPwd;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final android.widget.LinearLayout llVerify;
    @NonNull
    public final android.widget.ImageView loginSelect;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvPwdLogin;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvVerify;
    @NonNull
    public final android.widget.TextView tvVerifyLogin;
    /**
     * The subclass passes views by position, so reordering parameters of the same type would still
     * compile but bind the wrong widgets.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPwd
        , android.widget.ImageView ivPwd
        , android.widget.LinearLayout llPwd
        , android.widget.LinearLayout llVerify
        , android.widget.ImageView loginSelect
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvPwdLogin
        , android.widget.TextView tvRegister
        , android.widget.TextView tvVerify
        , android.widget.TextView tvVerifyLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.ivPwd = ivPwd;
        this.llPwd = llPwd;
        this.llVerify = llVerify;
        this.loginSelect = loginSelect;
        this.tvAgreement = tvAgreement;
        this.tvPwdLogin = tvPwdLogin;
        this.tvRegister = tvRegister;
        this.tvVerify = tvVerify;
        this.tvVerifyLogin = tvVerifyLogin;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.LoginActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.LoginActivity getView() {
        return mView;
    }
    public abstract void setData(@Nullable com.dorriren.www.service.LoginVM Data);
    @Nullable
    public com.dorriren.www.service.LoginVM getData() {
        return mData;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_login fixes which layout is inflated, and the cast holds because this
        // is that layout's binding type.
        return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root itself.
        return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works on a view tree that already exists, which must come from activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
