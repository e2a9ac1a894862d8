/*
 * Holds the eight views of the change-user-info layout as final fields, plus the
 * ChangeUserInfoActivity variable. Static inflate and bind methods create the concrete binding for
 * R.layout.activity_change_user_info. The constructor stores the views it receives, and attaching
 * the activity is left to the abstract setView. Overloads without a component forward the default
 * DataBindingComponent to the matching overload.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;

/**
 * Holds the views of activity_change_user_info and the ChangeUserInfoActivity variable.
 */
public abstract class ActivityChangeUserInfoBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setView and returned unchanged by getView. It is null until an
     * activity is set.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.ChangeUserInfoActivity mView;
    @NonNull
    public final android.widget.EditText etAge;
    @NonNull
    public final android.widget.EditText etNickname;
    /**
     * Typed as RoundedImageView rather than ImageView, so callers reading this field get that
     * class's API.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llSelectSex;
    @NonNull
    public final android.widget.RelativeLayout rlSelectAlbum;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvSex;
    /**
     * The local-field count goes straight to ViewDataBinding. Each view must be supplied here
     * because the fields are final and have no setter.
     */
    protected ActivityChangeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAge
        , android.widget.EditText etNickname
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llSelectSex
        , android.widget.RelativeLayout rlSelectAlbum
        , android.widget.TextView tvSave
        , android.widget.TextView tvSex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAge = etAge;
        this.etNickname = etNickname;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llSelectSex = llSelectSex;
        this.rlSelectAlbum = rlSelectAlbum;
        this.tvSave = tvSave;
        this.tvSex = tvSex;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.ChangeUserInfoActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.ChangeUserInfoActivity getView() {
        return mView;
    }
    @NonNull
    public static ActivityChangeUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root, while false uses root only for layout
        // parameters. The cast holds only if this layout's binding class extends this type.
        return (ActivityChangeUserInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout parameters until it
        // is added to one.
        return (ActivityChangeUserInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_user_info, null, false, component);
    }
    @NonNull
    public static ActivityChangeUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangeUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated activity_change_user_info hierarchy rather than inflating a
        // new one.
        return (ActivityChangeUserInfoBinding)bind(component, view, R.layout.activity_change_user_info);
    }
}
