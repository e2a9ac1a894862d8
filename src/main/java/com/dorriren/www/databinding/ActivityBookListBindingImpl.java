/*
 * Implements the book list binding: it maps six views from the layout, keeps the BookListActivity
 * variable, and wires one click target, the image in slot 1, to the activity's onViewClick. The
 * constructor tags the root and calls invalidateAll, which sets flag 0x2 and requests a rebind;
 * setView sets flag 0x1 and requests one as well. executeBindings swaps the flags out under the
 * lock and, when either bit is set, gives the image a shared listener, or null when no activity is
 * set.
 */
package com.dorriren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.BR;
import com.dorriren.www.R;

public class ActivityBookListBindingImpl extends ActivityBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id, while slots 0 and 1, the root and the clickable image, are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bll, 2);
        sViewsWithIds.put(R.id.rv_week, 3);
        sViewsWithIds.put(R.id.rv_book, 4);
        sViewsWithIds.put(R.id.ll_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;

    public ActivityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the image and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the superclass parameters: bll uses slot 2, llNoData 5, rvBook 4
        // and rvWeek 3.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The clickable image has no field on the superclass, so only this class holds a reference
        // to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 passes the 0x3 mask in executeBindings, so the first pass runs and
                // clears the image's listener if no activity is set.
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
        // BR.view is the only accepted variable id; any other id returns false.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.BookListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.dorriren.www.ui.atc.BookListActivity View) {
        // The field is written before the flag is set and before the notification, so the rebind
        // they trigger reads the new activity.
        this.mView = View;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setView uses means a later setView sets a fresh
            // bit and schedules its own rebind.
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.BookListActivity mView = this.mView;
        OnClickListenerImpl viewOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mView != null) {
                    // read View::onViewClick
                    if (mViewOnViewClickAndroidViewViewOnClickListener == null) {
                        mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue is only reached with a non-null activity, so it returns the shared
                    // listener.
                    viewOnViewClickAndroidViewViewOnClickListener = mViewOnViewClickAndroidViewViewOnClickListener.setValue(mView);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for flag 0x1 or 0x2. For example, after setView(null), 0x1 & 0x3 is nonzero and
            // the image's listener becomes null.
            this.mboundView1.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.BookListActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.BookListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null activity, so value is set whenever this
            // listener is attached to the image.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
