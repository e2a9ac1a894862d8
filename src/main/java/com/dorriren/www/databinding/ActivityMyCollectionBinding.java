/*
 * Declares the binding for the collection screen. It keeps the activity variable in mView and
 * exposes the list view, while a subclass implements setView and the rebinding that reads mView.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_my_collection and the MyCollectionActivity variable. */
public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
    @Bindable
    protected com.dorriren.www.ui.atc.MyCollectionActivity mView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCollection;
    protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvCollection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCollection = rvCollection;
    }
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.MyCollectionActivity View);
    @Nullable
    public com.dorriren.www.ui.atc.MyCollectionActivity getView() {
        return mView;
    }
}
