/*
 * Builds the agreement screen's binding. The public constructor lets the runtime gather three
 * views, passes the web view to the base class, keeps the root and the clickable image, and marks
 * a full rebind. Only the activity variable causes work: setView sets its dirty bit and requests a
 * rebind. Then executeBindings takes and clears the flags under the lock and points one cached
 * listener at the activity's back method.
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
 * Wires AgreementActivity.back to the back view. AgreementVM is stored, but no binding here reads it.
 */
public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id. Slots 0 and 1 come from layout tags, which gives an
        // array of 3.
        sViewsWithIds.put(R.id.wv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private OnClickListenerImpl mViewBackAndroidViewViewOnClickListener;
    // bit 0: data, bit 1: view, bit 2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x6 mask in executeBindings still catches 0x4,
                // so the listener is redone.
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
        // BR.data is checked before BR.view. A matching id casts the object, so a value of the
        // wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.dorriren.www.service.AgreementVM) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.AgreementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorriren.www.service.AgreementVM Data) {
        // No dirty bit is set and no rebind is requested, so changing the data alone never runs
        // executeBindings.
        this.mData = Data;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.AgreementActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, unlike the data bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.AgreementActivity view = mView;
        android.view.View.OnClickListener viewBackAndroidViewViewOnClickListener = null;

        // Example: after setView the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // handled. A lone 0x1 would give 0 and skip both blocks.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            // The conditional creates the listener on first use and caches it in the field, or
            // reuses the cached one; setValue then binds it to the activity.
            viewBackAndroidViewViewOnClickListener = (((mViewBackAndroidViewViewOnClickListener == null) ? (mViewBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewBackAndroidViewViewOnClickListener).setValue(view));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewBackAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.AgreementActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.AgreementActivity value) {
            this.value = value;
            // A null activity yields null, which clears the image's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}
