/*
 * Exposes the payment screen's views, including the back icon, two payment-option rows, the price
 * text, the selection markers and the confirm button, as final fields. It holds a
 * SelectPayActivity variable whose setter a subclass implements. The constructor passes the root
 * and local-field count to ViewDataBinding and stores views that are already located.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_select_pay and the SelectPayActivity variable. */
public abstract class ActivitySelectPayBinding extends ViewDataBinding {
    /**
     * Returned as is by getView; only the subclass setter writes it.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.SelectPayActivity mView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAli;
    @NonNull
    public final android.widget.LinearLayout llWechat;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSelectAli;
    @NonNull
    public final android.widget.TextView tvSelectWechat;
    @NonNull
    public final android.widget.TextView tvSure;
    /**
     * Every view argument is stored unchanged, so the subclass must find them all before calling
     * this.
     */
    protected ActivitySelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAli
        , android.widget.LinearLayout llWechat
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSelectAli
        , android.widget.TextView tvSelectWechat
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llAli = llAli;
        this.llWechat = llWechat;
        this.tvPrice = tvPrice;
        this.tvSelectAli = tvSelectAli;
        this.tvSelectWechat = tvSelectWechat;
        this.tvSure = tvSure;
    }
    /**
     * Abstract so the implementation can mark its dirty state and request a rebind.
     */
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.SelectPayActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.SelectPayActivity getView() {
        return mView;
    }
}
