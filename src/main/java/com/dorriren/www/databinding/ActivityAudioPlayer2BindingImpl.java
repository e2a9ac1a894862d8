/*
 * Builds the audio player binding. The runtime gathers nineteen views into an array, and the
 * constructor hands eighteen of them to the base class by slot, keeps the root, clears layout tags
 * and marks a full rebind. setView or setVariable stores the activity, sets a dirty bit and
 * requests a rebind. Then executeBindings takes and clears the flags under the lock and attaches
 * one shared listener to nine views. The listener forwards every click to the activity's
 * onViewClick.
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

/** Wires AudioPlayer2Activity.onViewClick to nine views. */
public class ActivityAudioPlayer2BindingImpl extends ActivityAudioPlayer2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression are registered by id, in slots 10 to 18. Slots 0
        // to 9 are the root and the nine clickable views, located by their layout tags.
        sViewsWithIds.put(R.id.video_player, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_timing_choose, 12);
        sViewsWithIds.put(R.id.iv_image, 13);
        sViewsWithIds.put(R.id.tv_progress, 14);
        sViewsWithIds.put(R.id.seek_bar, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
        sViewsWithIds.put(R.id.tv_speed, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityAudioPlayer2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 entries: the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPlayer2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot for its field. For example, ivArrow gets slot 18 from the
        // id table, and ivBack gets slot 1, one of the tagged clickable views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[10]
            );
        // Only the views that carried a binding tag, slots 0 to 9, have it cleared here.
        this.ivBack.setTag(null);
        this.ivCollection.setTag(null);
        this.ivOrder2.setTag(null);
        this.ivPlay.setTag(null);
        this.ivSingle2.setTag(null);
        this.ivStop.setTag(null);
        this.llSpeed.setTag(null);
        this.llTiming.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPlayType2.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit, which the 0x3 mask in
                // executeBindings still catches.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.AudioPlayer2Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.AudioPlayer2Activity View) {
        this.mView = View;
        synchronized(this) {
            // Example: flags of 0 become 0x1. Since 0x1 & 0x3 is non-zero, the next pass retargets
            // the listener at the new activity.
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
            // Copying and zeroing under the lock means a setView that arrives during the pass sets
            // its bit afresh and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.AudioPlayer2Activity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            // The listener is created at most once per binding and then reused; only its target
            // changes.
            OnClickListenerImpl listenerImpl = this.mViewOnViewClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewOnViewClickAndroidViewViewOnClickListener = listenerImpl;
            }
            viewOnViewClickAndroidViewViewOnClickListener = listenerImpl.setValue(view);
        }
        // With a null activity the listener stays null, and all nine views lose their click
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivCollection.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivOrder2.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivSingle2.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivStop.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llSpeed.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llTiming.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlPlayType2.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.AudioPlayer2Activity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.AudioPlayer2Activity value) {
            this.value = value;
            // A null target gives null back, so clearing the activity clears the handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Receives the clicked view, the only thing that tells the nine sources apart.
            this.value.onViewClick(view);
        }
    }
}
