/*
 * Wires the home screen layout to a HomeActivity so that taps on eight of its containers call the
 * activity's onViewClick. The constructor maps the inflated tree into 28 slots, passes them to
 * ActivityHomeBinding's view fields and calls invalidateAll. setView and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * the bits and attaches, replaces or removes the shared listener. setData only stores the HomeVM,
 * and nothing here reads it.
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

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 27 are views found by id, while slots 0 to 8 are the root and the eight
        // clickable views found by tag; that is why mapBindings gets 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_english, 9);
        sViewsWithIds.put(R.id.tv_chinese, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_level, 13);
        sViewsWithIds.put(R.id.ll_start, 14);
        sViewsWithIds.put(R.id.tv_course_type_level2, 15);
        sViewsWithIds.put(R.id.tv_course_name2, 16);
        sViewsWithIds.put(R.id.tv_finish, 17);
        sViewsWithIds.put(R.id.tv_course_total, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.ll_no_start, 20);
        sViewsWithIds.put(R.id.tv_course_type_title, 21);
        sViewsWithIds.put(R.id.tv_course_type_level, 22);
        sViewsWithIds.put(R.id.tv_course_name, 23);
        sViewsWithIds.put(R.id.tv_time_type, 24);
        sViewsWithIds.put(R.id.tv_start_time, 25);
        sViewsWithIds.put(R.id.rv, 26);
        sViewsWithIds.put(R.id.ll_no_data, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: data, bit 1: view, bit 2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parameter order of ActivityHomeBinding's constructor; for
        // example, slot 1 goes to rlEnglish and slot 2 to rlChinese.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dorriren.www.widget.ProgressView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags used to find the root and the clickable views, now that each one holds
        // its slot.
        this.llLevel.setTag(null);
        this.llSeeDetails1.setTag(null);
        this.llSeeDetails2.setTag(null);
        this.llUserCenter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBook.setTag(null);
        this.rlChinese.setTag(null);
        this.rlEnglish.setTag(null);
        this.rlTeacherInfo.setTag(null);
        setRootTag(root);
        // Runs a first pass before any setView, which leaves all eight listeners null until an
        // activity arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing drops a pending data bit, but executeBindings
                // never acts on that bit.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false.
        if (BR.data == variableId) {
            setData((com.dorriren.www.service.HomeVM) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorriren.www.service.HomeVM Data) {
        // No dirty bit is set and no rebind is requested, so a new HomeVM changes no view on its
        // own.
        this.mData = Data;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.HomeActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 & 0x6 is 2, which is non-zero, so the next pass points the listener at this
            // activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and this callback
        // has nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setView during the pass queues
            // another pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.HomeActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers the view bit and the rebind-everything bit. The data bit alone gives
        // 0x1 & 0x6 = 0, so it skips this block and the next one.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            // reuse the cached listener, pointed at the current view
            OnClickListenerImpl listenerImpl = this.mViewOnViewClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewOnViewClickAndroidViewViewOnClickListener = listenerImpl;
            }
            viewOnViewClickAndroidViewViewOnClickListener = listenerImpl.setValue(view);
        }
        // This runs for a null view too, which removes the listener from all eight containers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llLevel.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llSeeDetails1.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llSeeDetails2.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llUserCenter.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlBook.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlChinese.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlEnglish.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.rlTeacherInfo.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * One instance per binding, pointed again at the activity on each pass, serves all eight
     * views.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.HomeActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.HomeActivity value) {
            this.value = value;
            // A null activity yields a null listener, which the caller passes on to remove the
            // listener from each view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is only reached on an attached listener, and setValue attaches one only for a
            // non-null activity.
            this.value.onViewClick(view);
        }
    }
}
