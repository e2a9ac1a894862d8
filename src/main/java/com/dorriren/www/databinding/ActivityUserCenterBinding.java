/*
 * Declares eight views of the user center screen and a bindable UserCenterActivity, together with
 * static inflate and bind factories for the activity_user_center layout. Each factory uses either
 * the default component from DataBindingUtil or the component passed in. It then hands the layout
 * id to the library and casts the returned binding to this type. How clicks reach the activity is
 * left to the subclass through setView.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the views of activity_user_center and the UserCenterActivity variable.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.UserCenterActivity mView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final android.widget.RelativeLayout rlAboutUs;
    @NonNull
    public final android.widget.RelativeLayout rlCollection;
    @NonNull
    public final android.widget.RelativeLayout rlContact;
    @NonNull
    public final android.widget.RelativeLayout rlSetting;
    @NonNull
    public final android.widget.TextView tvUsername;
    /**
     * Views are passed in the order avatar, back, share, about, collection, contact, setting,
     * username, and are stored as final fields.
     */
    protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llShare
        , android.widget.RelativeLayout rlAboutUs
        , android.widget.RelativeLayout rlCollection
        , android.widget.RelativeLayout rlContact
        , android.widget.RelativeLayout rlSetting
        , android.widget.TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llShare = llShare;
        this.rlAboutUs = rlAboutUs;
        this.rlCollection = rlCollection;
        this.rlContact = rlContact;
        this.rlSetting = rlSetting;
        this.tvUsername = tvUsername;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.UserCenterActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.UserCenterActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the result is not
        // added to it.
        return (ActivityUserCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached.
        return (ActivityUserCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
    }
    @NonNull
    public static ActivityUserCenterBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must be
        // the root of an activity_user_center layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id to the library's bind and casts the result to this type.
        return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
    }
}
