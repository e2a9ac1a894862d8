/*
 * Implements the activity_video_player binding. It collects the layout's views into a ten-slot
 * array, passes them to the parent, and attaches one shared click listener to ivPlay, ivStop and
 * llSpeed. That listener forwards clicks to VideoPlayerActivity.onClickView. setView sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under the object lock, then
 * reattaches or clears the listeners.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.BR;
import com.dorriren.www.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slots 4 to 9 are found by id; slots 0 to 3 are the root,
        // ivStop, ivPlay and llSpeed, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
        sViewsWithIds.put(R.id.tv_speed, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the local field count of 0. The casts follow the
        // slot table; for example, bindings[4] is videoPlayer because R.id.video_player maps to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.dorriren.www.widget.EmptyControlVideo) bindings[4]
            );
        // These views carried binding tags for lookup, and the tags are cleared once the views are
        // held.
        this.ivPlay.setTag(null);
        this.ivStop.setTag(null);
        this.llSpeed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view can locate it.
        setRootTag(root);
        // Schedules the first pass, which wires the listeners from mView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; either bit triggers the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value, including the initial all-ones, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.view is the variable that setView announces. Any other id changes nothing and reports
        // false.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.VideoPlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is stored before the dirty bit is set, so the rebind sees it. Observers of
     * BR.view are then notified.
     */
    public void setView(@Nullable com.dorriren.www.ui.atc.VideoPlayerActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags together under the lock means changes made during the
        // pass set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.VideoPlayerActivity viewJavaLangObjectNull = null;
        com.dorriren.www.ui.atc.VideoPlayerActivity view = mView;
        OnClickListenerImpl viewJavaLangObjectNullViewOnClickViewAndroidViewViewOnClickListener = null;

        // The mask 0x3 catches both a new activity (0x1) and an invalidation (0x2). For example,
        // with flags 0x1, 0x1 & 0x3 = 1, so the listeners are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity, the listener variable stays null and the three views below
                // lose their click handling.
                if (view != null) {
                    // read view
                    viewJavaLangObjectNull = view;
                    // read view::onClickView
                    viewJavaLangObjectNullViewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(viewJavaLangObjectNull));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPlay.setOnClickListener(viewJavaLangObjectNullViewOnClickViewAndroidViewViewOnClickListener);
            this.ivStop.setOnClickListener(viewJavaLangObjectNullViewOnClickViewAndroidViewViewOnClickListener);
            this.llSpeed.setOnClickListener(viewJavaLangObjectNullViewOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.VideoPlayerActivity value;
        /**
         * Returns null for a null target, so the caller can use the result directly to clear
         * listeners.
         */
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.VideoPlayerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes on the clicked view so onClickView can tell play, stop and speed apart.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
