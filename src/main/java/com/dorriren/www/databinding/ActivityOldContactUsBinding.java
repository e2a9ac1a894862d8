/*
 * Declares the binding for the contact screen. It holds the activity variable in mView and keeps
 * the back image and the about-us layout as fields, leaving setView and the rebinding that reads
 * mView to a subclass.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_old_contact_us and the OldContactUsActivity variable. */
public abstract class ActivityOldContactUsBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.OldContactUsActivity mView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llAboutUs;
    /**
     * The subclass passes views already cast from its bindings array, and the local field count it
     * sends is 0.
     */
    protected ActivityOldContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llAboutUs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llAboutUs = llAboutUs;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.OldContactUsActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.OldContactUsActivity getView() {
        return mView;
    }
}
