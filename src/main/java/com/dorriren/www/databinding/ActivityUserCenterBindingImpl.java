/*
 * Binds a UserCenterActivity, set as the variable view, to six clickable views: ivBack, llShare
 * and the four rl rows. All six share one listener that passes each click to the activity's
 * onViewClick. setView marks bit 0 dirty and invalidateAll marks bit 1; both then ask for a
 * rebind. executeBindings later reads and clears the flags under the lock, and if either bit is
 * set it reattaches or removes the listener. No observable fields are tracked, so only these two
 * calls start a rebind.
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
 * Wires UserCenterActivity.onViewClick to the back view, the rows and the share button.
 */
public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id, not by binding tag: ivAvatar goes into slot 7 and
        // tvUsername into slot 8 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_username, 8);
    }
    /**
     * This is the outer LinearLayout from slot 0. It only has its tag cleared and gets no
     * listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener is created on the first bind that has a view, and later binds reuse it. Each
     * bind only points it at the current activity.
     */
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: view, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: 0 for the root layout, 1 to 6 for the six clickable views, and 7
        // and 8 for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // setTag(null) clears the tags that mapBindings used to find each bound view, including
        // the root layout.
        this.ivBack.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAboutUs.setTag(null);
        this.rlCollection.setTag(null);
        this.rlContact.setTag(null);
        this.rlSetting.setTag(null);
        // This links the root view back to this binding, so DataBindingUtil.getBinding(root) can
        // find it.
        setRootTag(root);
        // This schedules the first bind. While view is still null, that bind leaves all six views
        // without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 1 alone already makes
                // executeBindings redo everything, so a pending bit 0 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings clears the
            // flags, and again after each setView or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is known here; any other id returns false and leaves the binding untouched.
        // A value that is not a UserCenterActivity throws ClassCastException on the cast.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.UserCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.UserCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on the binding hear of the change now, while requestRebind only
        // schedules executeBindings instead of running it at once.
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
            // The flags are read and cleared in one synchronized block. A setView that lands
            // during this bind therefore sets a fresh bit and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.UserCenterActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // With a null view the listener stays null, so the next block removes the handlers.
        // Example: setView(null) sets bit 0 (0x1); 0x1 & 0x3 is non-zero, so all six views get
        // setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            viewOnViewClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(view));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llShare.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlAboutUs.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlCollection.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlContact.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlSetting.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Each click is forwarded to whichever activity setValue stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.UserCenterActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.UserCenterActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
