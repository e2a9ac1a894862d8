/*
 * Builds the book page binding. The runtime gathers twenty views, and the constructor passes
 * nineteen of them to the base class by slot, keeps the root, clears tags and requests a full
 * rebind. Setting the activity marks bit 0 and schedules a rebind. Then executeBindings clears the
 * flags under the lock and installs one cached listener on nine views, including back, play, stop,
 * score, speed, recording, start-record, automatic and manual. The listener forwards to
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

/**
 * Wires BookPageActivity.onViewClick to the back, player, recording and page-turn views.
 */
public class ActivityBookPageBindingImpl extends ActivityBookPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 19 hold views found by id alone, such as the page indexes, the pager and the
        // video view. Slots 0 to 9 are the root and the clickable views, located by layout tags.
        sViewsWithIds.put(R.id.tv_index, 10);
        sViewsWithIds.put(R.id.tv_total_index, 11);
        sViewsWithIds.put(R.id.vo_content, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.video_player, 14);
        sViewsWithIds.put(R.id.tv_progress, 15);
        sViewsWithIds.put(R.id.seek_bar, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.tv_speed, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: view, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 entries because the highest slot, 19 for iv_arrow, plus one gives 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBookPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. The first argument is slot 19,
        // iv_arrow, and the last is slot 12, the ViewPager2 registered as vo_content.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[5]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            , (com.noober.background.view.BLRelativeLayout) bindings[3]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.dorriren.www.widget.MyVideoView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Binding tags are cleared only on the nine clickable views and the root, the views that
        // were found by tag.
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.ivStop.setTag(null);
        this.llRecording.setTag(null);
        this.llScore.setTag(null);
        this.llSpeed.setTag(null);
        this.llStartRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAutomatic.setTag(null);
        this.rlManual.setTag(null);
        setRootTag(root);
        // Sets bit 1 and requests the first pass. With no activity set yet, that pass installs
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending view bit. Bit 1 alone passes the 0x3 mask, so
                // the listener is still redone.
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
        // Any other id returns false and leaves the binding untouched, telling the caller this
        // layout has no such variable.
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.BookPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.BookPageActivity View) {
        this.mView = View;
        synchronized(this) {
            // The bit is set before observers are notified and a rebind is requested, so the
            // scheduled pass sees it.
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
            // Reading and resetting together under the lock keeps a concurrent setView from being
            // lost: its bit lands after the reset and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.BookPageActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after setView the flags are 0x1, and 0x1 & 0x3 = 0x1, so with a non-null
        // activity the cached listener is retargeted. Flags of 0 would skip both blocks and leave
        // the handlers as they were.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            OnClickListenerImpl listenerImpl = this.mViewOnViewClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewOnViewClickAndroidViewViewOnClickListener = listenerImpl;
            }
            viewOnViewClickAndroidViewViewOnClickListener = listenerImpl.setValue(view);
        }
        // All nine views get the same listener instance, or null when the activity is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivPlay.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivStop.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llRecording.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llScore.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llSpeed.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llStartRecord.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlAutomatic.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlManual.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.BookPageActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.BookPageActivity value) {
            this.value = value;
            // For a null activity this returns null, so the caller clears the handlers instead of
            // installing this listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes on the clicked view, the only thing that tells the nine sources apart.
            this.value.onViewClick(view);
        }
    }
}
