/*
 * Declares the abstract binding for the change-phone screen. It holds final references to two edit
 * texts, the back image and three text views, plus a bindable activity field. Static helpers
 * create instances: the inflate overloads inflate activity_change_phone through the data-binding
 * runtime, and bind wraps an already inflated view. The non-deprecated forms pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the views of activity_change_phone and the ChangePhoneActivity variable.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
    /**
     * Protected so the generated subclass can assign it in setView. getView returns it, and it
     * stays null until set.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.ChangePhoneActivity mView;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etVerify2;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.widget.TextView tvVerify1;
    @NonNull
    public final android.widget.TextView tvVerify2;
    /**
     * A subclass must pass the views in this parameter order, which is alphabetical by field name
     * rather than by layout position.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPhone
        , android.widget.EditText etVerify2
        , android.widget.ImageView ivBack
        , android.widget.TextView tvSure
        , android.widget.TextView tvVerify1
        , android.widget.TextView tvVerify2
    ) {
        // The base constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVerify2 = etVerify2;
        this.ivBack = ivBack;
        this.tvSure = tvSure;
        this.tvVerify1 = tvVerify1;
        this.tvVerify2 = tvVerify2;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.ChangePhoneActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.ChangePhoneActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is inflated with root as its parent, and it is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the runtime mapping activity_change_phone to a subclass of this
        // binding.
        return (ActivityChangePhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view itself.
        return (ActivityChangePhoneBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The runtime chooses the binding class from the layout id, so the view should be the root
        // inflated from activity_change_phone for the cast to hold.
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
