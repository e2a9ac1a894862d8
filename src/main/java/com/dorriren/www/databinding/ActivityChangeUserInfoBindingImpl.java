/*
 * Connects the change-user-info layout to a ChangeUserInfoActivity so that taps on four of its
 * views reach the activity's onViewClick. The constructor maps the inflated tree into nine slots,
 * hands them to the parent's view fields and calls invalidateAll. setView and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits, then attaches or removes the shared click listener.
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

public class ActivityChangeUserInfoBindingImpl extends ActivityChangeUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 5 to 8, while slots 0 to 4 hold the root and the four
        // clickable views, which mapBindings finds by their tags; the nine slots passed to
        // mapBindings must cover both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.et_nickname, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.et_age, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: view, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityChangeUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChangeUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that were used to find these views during mapping, now that each view
        // holds its slot.
        this.ivBack.setTag(null);
        this.llSelectSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelectAlbum.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setView is never called; with no activity set, that pass
        // leaves all four listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them; bit 1 alone is enough, since
                // executeBindings tests both bits together.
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
        // Any id other than BR.view returns false.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.ChangeUserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.ChangeUserInfoActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0 masked with 0x3 gives 1, which is non-zero, so the next pass reruns the
            // listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and nothing can dirty the binding here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setView during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.ChangeUserInfoActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // reuse the cached listener, pointed at the current view
            OnClickListenerImpl listenerImpl = this.mViewOnViewClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewOnViewClickAndroidViewViewOnClickListener = listenerImpl;
            }
            viewOnViewClickAndroidViewViewOnClickListener = listenerImpl.setValue(view);
        }
        // This runs for a null view too, so clearing the activity sets the four listeners to null
        // instead of leaving the old one attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llSelectSex.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlSelectAlbum.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.ChangeUserInfoActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.ChangeUserInfoActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null activity.
            this.value.onViewClick(view);
        }
    }
}
