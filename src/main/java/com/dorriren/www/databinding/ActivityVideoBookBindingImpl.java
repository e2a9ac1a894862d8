/*
 * Implements the activity_video_book binding. It collects the layout's views into a twelve-slot
 * array, hands them to the parent, and attaches one shared click listener to ivBack, llLevel,
 * rlChinese and rlEnglish. That listener forwards clicks to the bound VideoBookActivity. All
 * pending work lives in mDirtyFlags: setView sets 0x1, invalidateAll sets 0x2, and executeBindings
 * clears both under the object lock before wiring listeners. A null activity leaves these four
 * views with no listener.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.BR;
import com.dorriren.www.R;

public class ActivityVideoBookBindingImpl extends ActivityVideoBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 11 are found by id, while slots
        // 0 to 4 are the root and the four clickable views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_english, 5);
        sViewsWithIds.put(R.id.tv_chinese, 6);
        sViewsWithIds.put(R.id.tv_level, 7);
        sViewsWithIds.put(R.id.bll, 8);
        sViewsWithIds.put(R.id.rv_week, 9);
        sViewsWithIds.put(R.id.rv_book, 10);
        sViewsWithIds.put(R.id.ll_no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;

    public ActivityVideoBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Each cast takes the slot assigned above; for
        // example, bindings[8] is bll because R.id.bll maps to 8.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // These views carried binding tags so they could be located. Their tags are nulled once
        // they are resolved.
        this.ivBack.setTag(null);
        this.llLevel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlChinese.setTag(null);
        this.rlEnglish.setTag(null);
        // setRootTag records this binding on the root, so later bind calls on that view can find
        // it.
        setRootTag(root);
        // Schedules the first binding pass, which attaches the listeners from whatever mView holds
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. That is harmless because executeBindings treats
                // either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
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
            setView((com.dorriren.www.ui.atc.VideoBookActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass triggered by requestRebind reads
     * the new activity. notifyPropertyChanged tells observers of BR.view about the change.
     */
    public void setView(@Nullable com.dorriren.www.ui.atc.VideoBookActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable children, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setView arriving during the pass
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.VideoBookActivity viewJavaLangObjectNull = null;
        com.dorriren.www.ui.atc.VideoBookActivity view = mView;
        OnClickListenerImpl viewJavaLangObjectNullViewViewOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. For example, after invalidateAll, dirtyFlags is 0x2; 0x2
        // & 0x3 = 2, which is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



            // When view is null, the listener variable stays null and the four views below get
            // setOnClickListener(null).
            if (view != null) {
                // read view
                viewJavaLangObjectNull = view;
                // read view::onViewClick
                viewJavaLangObjectNullViewViewOnClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(viewJavaLangObjectNull));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(viewJavaLangObjectNullViewViewOnClickAndroidViewViewOnClickListener);
            this.llLevel.setOnClickListener(viewJavaLangObjectNullViewViewOnClickAndroidViewViewOnClickListener);
            this.rlChinese.setOnClickListener(viewJavaLangObjectNullViewViewOnClickAndroidViewViewOnClickListener);
            this.rlEnglish.setOnClickListener(viewJavaLangObjectNullViewViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.VideoBookActivity value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.VideoBookActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so onViewClick can tell which of the four views was
            // tapped.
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
