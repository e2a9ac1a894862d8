/*
 * Implements the audio player binding: it maps the layout's views into the superclass fields,
 * keeps the AudioPlayerActivity variable, and routes clicks on nine controls to the activity's
 * onViewClick. The constructor calls mapBindings over 22 slots, tags the root and calls
 * invalidateAll, which sets dirty flag 0x2 and requests a rebind. setView sets flag 0x1 and also
 * requests a rebind. executeBindings later takes and clears the flags under the lock, and when
 * either bit is set it installs one shared OnClickListenerImpl on every control, or null when no
 * activity is set. mDirtyFlags is the state these methods share, guarded by synchronized(this).
 */
package com.dorriren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.BR;
import com.dorriren.www.R;

public class ActivityAudioPlayerBindingImpl extends ActivityAudioPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 10 to 21 are found this way,
        // while slots 0 to 9, the root and the nine clickable views, are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_timing, 12);
        sViewsWithIds.put(R.id.iv_timing_choose, 13);
        sViewsWithIds.put(R.id.iv_image, 14);
        sViewsWithIds.put(R.id.iv_single, 15);
        sViewsWithIds.put(R.id.iv_order, 16);
        sViewsWithIds.put(R.id.tv_progress, 17);
        sViewsWithIds.put(R.id.seek_bar, 18);
        sViewsWithIds.put(R.id.tv_total, 19);
        sViewsWithIds.put(R.id.tv_speed, 20);
        sViewsWithIds.put(R.id.iv_arrow, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;

    public ActivityAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total slot count, tags 0 to 9 plus ids 10 to 21, so adding a view to either
        // group means changing this number and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Each cast picks the slot for
        // one superclass parameter; for example, ivArrow reads slot 21, which matches the
        // R.id.iv_arrow entry above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[10]
            );
        // Clears the tags mapBindings used to find these views, so they no longer carry layout
        // binding tags.
        this.ivBack.setTag(null);
        this.ivCollection.setTag(null);
        this.ivLast.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStop.setTag(null);
        this.llSpeed.setTag(null);
        this.llTiming.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPlayType.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first executeBindings pass even if setView is never called; with no activity,
        // that pass sets every listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 need not be kept.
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
        // BR.view is the only variable id this layout accepts, and setView reports the same id to
        // notifyPropertyChanged.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.AudioPlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set and before notify and rebind, so any rebind
     * those calls trigger reads the new activity.
     */
    public void setView(@Nullable com.dorriren.www.ui.atc.AudioPlayerActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with local field count 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setView that runs during this pass
        // sets a fresh bit and its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one activity even if setView
        // changes the field meanwhile.
        com.dorriren.www.ui.atc.AudioPlayerActivity mView = this.mView;
        OnClickListenerImpl viewOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mView != null) {
                    // read View::onViewClick
                    if (mViewOnViewClickAndroidViewViewOnClickListener == null) {
                        // One listener object is reused across passes, and setValue only swaps its
                        // target activity.
                        mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null activity, but this branch only runs with a
                    // non-null one, so here it always returns the listener itself.
                    viewOnViewClickAndroidViewViewOnClickListener = mViewOnViewClickAndroidViewViewOnClickListener.setValue(mView);
                }
        }
        // Same 0x3 mask: after setView (0x1) or invalidateAll (0x2), all nine views get the same
        // listener, or null. For example, flags 0x1 & 0x3 = 0x1, which is nonzero, so the views
        // are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivCollection.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivLast.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivNext.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivStop.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llSpeed.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llTiming.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlPlayType.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are sent to, replaced by each setValue call.
         */
        private com.dorriren.www.ui.atc.AudioPlayerActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.AudioPlayerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler method serves all nine controls.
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
