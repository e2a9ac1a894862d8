/*
 * Exposes the birthday screen's time picker as a final field and holds the SelectBirthdayActivity
 * and SelectBirthdayVM variables, whose setters a subclass implements. The inflate and bind
 * overloads all resolve R.layout.activity_select_birthday through ViewDataBinding. Where no
 * component is passed, DataBindingUtil.getDefaultComponent() is used. The constructor stores the
 * picker the subclass has already located.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the date picker of activity_select_birthday plus the SelectBirthdayActivity and
 * SelectBirthdayVM variables.
 */
public abstract class ActivitySelectBirthdayBinding extends ViewDataBinding {
    /**
     * Read back by getView exactly as the subclass setter stored it.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.SelectBirthdayActivity mView;
    @Bindable
    protected com.dorriren.www.service.SelectBirthdayVM mData;
    @NonNull
    public final com.dorriren.www.widget.PickTimeView time;
    /**
     * Only the PickTimeView is exposed; the other views of the layout stay private to the
     * implementation.
     */
    protected ActivitySelectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorriren.www.widget.PickTimeView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.time = time;
    }
    /**
     * Abstract so the implementation can decide whether setting the value marks anything dirty.
     */
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.SelectBirthdayActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.SelectBirthdayActivity getView() {
        return mView;
    }
    public abstract void setData(@Nullable com.dorriren.www.service.SelectBirthdayVM Data);
    @Nullable
    public com.dorriren.www.service.SelectBirthdayVM getData() {
        return mData;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static ActivitySelectBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySelectBirthdayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_birthday, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBirthdayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySelectBirthdayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_birthday, null, false, component);
    }
    /**
     * Casts the binding found for the layout; intended for a tree inflated from
     * activity_select_birthday.
     */
    @NonNull
    public static ActivitySelectBirthdayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBirthdayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySelectBirthdayBinding)bind(component, view, R.layout.activity_select_birthday);
    }
}
