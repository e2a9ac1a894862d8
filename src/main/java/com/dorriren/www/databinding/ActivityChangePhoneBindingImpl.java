/*
 * Binds a ChangePhoneActivity to the change-phone screen by giving four views one shared click
 * listener that forwards each tap to the activity's onViewClick. setView and setVariable store the
 * activity, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the object lock, then attaches the listener, or removes it when no activity is set.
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
 * Wires ChangePhoneActivity.onViewClick to the back view, both code buttons and the confirm button.
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two text fields carry no binding expression, so they are located by id into slots 5
        // and 6. Slot 0 is the root and slots 1 to 4 are the views that get listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_verify2, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: view, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, so any index put into sViewsWithIds must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        this.tvVerify1.setTag(null);
        this.tvVerify2.setTag(null);
        setRootTag(root);
        // Starting from the rebind-everything bit means the first pass touches the listeners even
        // if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A value of another type fails the cast with
        // ClassCastException.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.ChangePhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.ChangePhoneActivity View) {
        this.mView = View;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.ChangePhoneActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches bit 0 or bit 1. For example, flags 0x1 after setView pass, while 0x0
        // skips everything. The cached listener is reused and repointed at the current activity.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            viewOnViewClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(view));
        }
        // With a null activity the local is still null here, so all four views lose their
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvVerify1.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvVerify2.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.ChangePhoneActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.ChangePhoneActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is attached, so onClick never
            // calls onViewClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
