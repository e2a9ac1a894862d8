/*
 * Connects a ChangePwdActivity to the change-password screen by giving five views one shared click
 * listener that forwards every tap to onViewClick. setView and setVariable store the activity, set
 * a dirty bit and request a rebind. executeBindings takes and clears the bits under the object
 * lock, then attaches the listener, or detaches it when no activity is set. The text fields and
 * the phone label are only located, never bound to data, so onFieldChange has nothing to observe.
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
 * Wires ChangePwdActivity.onViewClick to the back view, the code button, both eyes and the
 * confirm button.
 */
public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 9 hold views found by id only. Slots 1 to 5 are the views that get listeners,
        // and slot 0 is the root. Every index must stay below the count of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.et_verify, 7);
        sViewsWithIds.put(R.id.et_pwd, 8);
        sViewsWithIds.put(R.id.et_pwd_again, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: view, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The arguments follow the
        // superclass constructor's order; for example, slot 8 becomes etPwd and slot 2 becomes
        // tvVerify.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.ivEyes1.setTag(null);
        this.ivEyes2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 1, which the 0x3 mask in
                // executeBindings still matches.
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
        // Unknown ids report false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.ChangePwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.ChangePwdActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable view property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered that could call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means a setter called during this pass sets a new bit
            // and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.ChangePwdActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // For example, flags 0x1 with an activity set reach setValue, which repoints the one
        // cached listener at that activity.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            viewOnViewClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(view));
        }
        // When the activity is null the local is still null, so each of the five views loses its
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivEyes1.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivEyes2.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvVerify.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.ChangePwdActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.ChangePwdActivity value) {
            this.value = value;
            // A null activity yields a null listener, so onClick never runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
