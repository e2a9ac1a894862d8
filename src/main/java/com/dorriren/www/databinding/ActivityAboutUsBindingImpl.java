/*
 * Turns the about-us layout into a binding. The public constructor lets the data-binding runtime
 * collect five views into an array, passes three to the base class, keeps two and marks everything
 * dirty. Setting the activity through setView or setVariable sets a dirty bit and requests a
 * rebind. Later, executeBindings takes and clears the flags under the lock and installs one
 * reusable click listener on the image in slot 1, forwarding clicks to the activity.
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

/** Wires AboutUsActivity.onViewClick to the back view. */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are found by id, in slots 2 to 4. Slots 0 and 1, the root
        // and the clickable image, are located by their layout tags, so the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private OnClickListenerImpl mViewOnViewClickAndroidViewViewOnClickListener;
    /**
     * All bits start set so the object reads as dirty before invalidateAll narrows it. Bit 0 marks
     * the view variable, and bit 1 marks a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tags once mapBindings has collected these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone passes the 0x3 mask, so the next pass
                // still redoes the listener.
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
        if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.AboutUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.AboutUsActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0 lies inside the 0x3 mask tested in executeBindings, so the listener is
            // retargeted to the new activity.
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
            // Reading and zeroing under one lock means a concurrent setView sets its bit after the
            // reset and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.ui.atc.AboutUsActivity view = mView;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after setView the flags are 0x1, and 0x1 & 0x3 = 0x1. With a non-null activity,
        // the cached listener is reused and pointed at it.
        if ((dirtyFlags & 0x3L) != 0 && view != null) {
            OnClickListenerImpl listenerImpl = this.mViewOnViewClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mViewOnViewClickAndroidViewViewOnClickListener = listenerImpl;
            }
            viewOnViewClickAndroidViewViewOnClickListener = listenerImpl.setValue(view);
        }
        // This block also runs when the activity is null; the listener then stays null and the
        // image's click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.AboutUsActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.AboutUsActivity value) {
            this.value = value;
            // A null target yields null, so the result can go straight to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewClick(view);
        }
    }
}
