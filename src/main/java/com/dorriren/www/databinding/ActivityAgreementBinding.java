/*
 * Declares the abstract binding for the agreement screen. It holds the web view plus two bindable
 * fields, the activity and an AgreementVM, which subclasses assign and the getters return. Every
 * static inflate and bind helper ends in the data-binding runtime with the activity_agreement
 * layout id and casts the result. The non-deprecated overloads supply DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the WebView of activity_agreement plus the AgreementActivity and AgreementVM variables.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.AgreementActivity mView;
    @Bindable
    protected com.dorriren.www.service.AgreementVM mData;
    @NonNull
    public final android.webkit.WebView wv;
    protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.AgreementActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.AgreementActivity getView() {
        return mView;
    }
    public abstract void setData(@Nullable com.dorriren.www.service.AgreementVM Data);
    @Nullable
    public com.dorriren.www.service.AgreementVM getData() {
        return mData;
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is inflated with root as its parent, and it is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the runtime picks the binding class registered for
        // activity_agreement.
        return (ActivityAgreementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view itself.
        return (ActivityAgreementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
    }
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAgreementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The mapper chooses the binding class from the layout id, so the view should be the root
        // inflated from activity_agreement.
        return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
    }
}
