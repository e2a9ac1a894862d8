/*
 * Declares the abstract binding for the about-us screen. It keeps final references to the logo
 * image and two text views, which a subclass constructor hands in. It also holds a bindable
 * activity field that subclasses fill through setView and callers read back through getView.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_about_us and the AboutUsActivity variable. */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Protected so the generated subclass can assign it in setView; it stays null until a variable
     * is set.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.AboutUsActivity mView;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.AboutUsActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.AboutUsActivity getView() {
        return mView;
    }
}
