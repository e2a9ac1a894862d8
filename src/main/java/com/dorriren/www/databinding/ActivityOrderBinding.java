/*
 * Declares the binding for the order screen. It exposes the back image and the pay text view and
 * keeps the activity variable in mView, while a subclass provides setView and the rebinding.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_order and the OrderActivity variable. */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.OrderActivity mView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvPay;
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvPay = tvPay;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.OrderActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.OrderActivity getView() {
        return mView;
    }
}
