/*
 * Declares the binding for the payment success screen. It holds the back image and the exit text
 * as fields and keeps the activity variable in mView, while setView and the rebinding live in a
 * subclass.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_pay_success and the PaySuccessActivity variable. */
public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.PaySuccessActivity mView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvExit;
    /**
     * The subclass supplies both views already cast from its bindings array.
     */
    protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvExit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvExit = tvExit;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.PaySuccessActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.PaySuccessActivity getView() {
        return mView;
    }
}
