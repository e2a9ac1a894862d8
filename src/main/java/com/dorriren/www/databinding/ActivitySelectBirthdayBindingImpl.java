/*
 * Turns the SelectBirthdayActivity variable into two click listeners on the screen's back view and
 * confirm view. mDirtyFlags starts with every bit set, and invalidateAll sets 0x4. setView adds
 * 0x2, and either bit makes executeBindings rebuild both listeners from the current activity.
 * There are no observable fields, so nothing else triggers a rebind.
 */
package com.dorriren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.BR;
import com.dorriren.www.R;

/**
 * Wires SelectBirthdayActivity.back and register to the back view and the confirm button.
 * SelectBirthdayVM is stored, but no binding here reads it.
 */
public class ActivitySelectBirthdayBindingImpl extends ActivitySelectBirthdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * time has an id but no binding tag, so it is placed through this map into slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewRegisterAndroidViewViewOnClickListener;
    // bit 0: data, bit 1: view, bit 2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivitySelectBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root LinearLayout, 1 back ImageView, 2 confirm TextView and 3 the
        // time picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBirthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes no LiveData or observable values.
        super(bindingComponent, root, 0
            , (com.dorriren.www.widget.PickTimeView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is enough, since the only mask tested, 0x6, contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dorriren.www.service.SelectBirthdayVM) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.SelectBirthdayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorriren.www.service.SelectBirthdayVM Data) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.SelectBirthdayActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass rebuilds both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so the result is false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.SelectBirthdayActivity view = mView;
        android.view.View.OnClickListener viewBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewRegisterAndroidViewViewOnClickListener = null;

        // Both holders are created once and reused. When view is null the block is skipped, and
        // the null locals clear both listeners below.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
            viewRegisterAndroidViewViewOnClickListener = (((mViewRegisterAndroidViewViewOnClickListener == null) ? (mViewRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewRegisterAndroidViewViewOnClickListener).setValue(view));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewRegisterAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to back; setValue(null) returns null so the view ends up with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.SelectBirthdayActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.SelectBirthdayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to register.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.SelectBirthdayActivity value;
        public OnClickListenerImpl1 setValue(com.dorriren.www.ui.atc.SelectBirthdayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.register(arg0);
        }
    }
}
