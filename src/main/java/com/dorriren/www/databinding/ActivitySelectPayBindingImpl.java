/*
 * Connects a SelectPayActivity to the pay-selection layout so that four clickable views pass their
 * clicks to its onViewClick. The constructor maps eight views, clears their binding tags and marks
 * every binding pending. setView stores the activity, raises a dirty bit and asks for a rebind.
 * executeBindings then reads and clears the dirty bits under the instance lock and puts one shared
 * listener on the four views. That listener object is created once and reused; only its target
 * changes.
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

/** Wires SelectPayActivity.onViewClick to iv_back, ll_wechat, ll_ali and tv_sure. */
public class ActivitySelectPayBindingImpl extends ActivitySelectPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id, not by binding tag, and fill slots 5 to 7 of the
        // bindings array. Slot 0 is the root and slots 1 to 4 hold the clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_select_wechat, 6);
        sViewsWithIds.put(R.id.tv_select_ali, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the view variable changed and bit 0x2 means rebind everything. The all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivitySelectPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: index 0 is the root LinearLayout, 1 to 4 are the clickable
        // views and 5 to 7 are the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Only mapBindings needs the binding tags, so they are cleared once the views are held in
        // fields.
        this.ivBack.setTag(null);
        this.llAli.setTag(null);
        this.llWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Every binding starts pending, so the first executeBindings runs even if setView is never
        // called. If no activity is set by then, that pass sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x2 alone already covers every binding and a
        // pending view bit adds nothing.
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
        // Only the view variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.SelectPayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.SelectPayActivity View) {
        this.mView = View;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // it. A change made after that read therefore stays pending for the next rebind.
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
            // The pending bits are copied and cleared in one locked step. For example, after the
            // constructor the copy is 0x2, after setView alone it is 0x1, and either value passes
            // the 0x3 test below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.SelectPayActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // A listener is produced only for a non-null activity, so the views are never given a
        // listener whose target is null.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            OnClickListenerImpl listenerImpl = this.mViewOnViewClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewOnViewClickAndroidViewViewOnClickListener = listenerImpl;
            }
            viewOnViewClickAndroidViewViewOnClickListener = listenerImpl.setValue(view);
        }
        // This branch also runs when the activity is null, and then it removes the listeners by
        // setting null on all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llAli.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llWechat.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvSure.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.SelectPayActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.SelectPayActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on all four views arrive here. The clicked view itself is passed on, and it
            // is the only thing that tells the four sources apart.
            this.value.onViewClick(view);
        }
    }
}
