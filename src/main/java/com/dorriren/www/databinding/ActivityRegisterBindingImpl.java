/*
 * Keeps the register screen in step with a RegisterVM and routes clicks to a RegisterActivity. The
 * four MutableLiveData fields phone, verify, pwd and pwdAgain are observed under local field
 * indexes 0 to 3. A change in any of them, or a new data or view variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock,
 * re-registers the LiveData observers, copies their values into the four EditTexts and reattaches
 * click listeners as needed. On a full rebind it also installs the text watchers that push edits
 * back.
 */
package com.dorriren.www.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.BR;

/**
 * Wires RegisterActivity's click handlers and binds the phone, code and both password fields both
 * ways to RegisterVM.phone, verify, pwd and pwdAgain.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone; all eleven binding slots are filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Created on first use in executeBindings and then reused; only the activity it points to is
     * replaced.
     */
    @Nullable
    private OnClickListenerImpl mViewGetVerifyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewOnViewClickAndroidViewViewOnClickListener;
    // bit 0: data.phone, bit 1: data.verify, bit 2: data.pwd, bit 3: data.pwdAgain, bit 4: data,
    // bit 5: view, bit 6: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    // view -> data.phone
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            com.dorriren.www.service.RegisterVM data = mData;
            // If no RegisterVM is set yet, or its phone field is null, the typed text is not
            // stored anywhere.
            if (data != null && data.phone != null) {
                data.phone.setValue(callbackArg_0);
            }
        }
    };
    // view -> data.verify
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            com.dorriren.www.service.RegisterVM data = mData;
            // Same rule as for the phone field: with no RegisterVM or no verify field, the edit
            // goes nowhere.
            if (data != null && data.verify != null) {
                data.verify.setValue(callbackArg_0);
            }
        }
    };
    // view -> data.pwd
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            com.dorriren.www.service.RegisterVM data = mData;
            // Password text is passed on unchanged and is dropped while data or data.pwd is null.
            if (data != null && data.pwd != null) {
                data.pwd.setValue(callbackArg_0);
            }
        }
    };
    // view -> data.pwdAgain
    private InverseBindingListener etPwdAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwdAgain);
            com.dorriren.www.service.RegisterVM data = mData;
            // Repeat-password text follows the same null rule as the other three listeners.
            if (data != null && data.pwdAgain != null) {
                data.pwdAgain.setValue(callbackArg_0);
            }
        }
    };

    /**
     * The 11 slots are: 0 root LinearLayout, 1 phone EditText, 2 code EditText, 3 tvVerify, 4
     * etPwd, 5 ivPwd, 6 etPwdAgain, 7 ivPwdAgain, 8 llAgreement, 9 tvNextStep and 10 tvLogin, as
     * the casts below show.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, the indexes 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset to null once the views are captured; setRootTag then marks the root with
        // this binding.
        this.etPwd.setTag(null);
        this.etPwdAgain.setTag(null);
        this.ivPwd.setTag(null);
        this.ivPwdAgain.setTag(null);
        this.llAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLogin.setTag(null);
        this.tvNextStep.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every field, wires clicks
        // and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough, because every mask tested in executeBindings (0x51,
                // 0x52, 0x54, 0x58, 0x60, 0x40) includes that bit.
                mDirtyFlags = 0x40L;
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

    /**
     * Returns false for an unknown id so the caller can tell the variable is not part of this
     * layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.dorriren.www.service.RegisterVM) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorriren.www.service.RegisterVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51 through 0x58 but not in 0x60, so a new RegisterVM re-reads
            // and re-observes all four fields without touching the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.RegisterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, so a new activity rewires the click listeners
            // and leaves the text alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataVerify((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDataPwd((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDataPwdAgain((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPhone(MutableLiveData<String> DataPhone, int fieldId) {
        // LiveData changes arrive with BR._all. Example: a new phone value sets 0x1, so only mask
        // 0x51 matches and only mboundView1 is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerify(MutableLiveData<String> DataVerify, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(MutableLiveData<String> DataPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwdAgain(MutableLiveData<String> DataPwdAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means a change that arrives during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.service.RegisterVM data = mData;
        com.dorriren.www.ui.atc.RegisterActivity view = mView;
        MutableLiveData<String> dataPhone = null;
        MutableLiveData<String> dataVerify = null;
        MutableLiveData<String> dataPwd = null;
        MutableLiveData<String> dataPwdAgain = null;
        String dataPhoneGetValue = null;
        String dataVerifyGetValue = null;
        String dataPwdGetValue = null;
        String dataPwdAgainGetValue = null;
        android.view.View.OnClickListener viewGetVerifyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x51L) != 0) {
            if (data != null) {
                dataPhone = data.phone;
            }
            // When data or data.phone is null, null is registered, which drops any earlier
            // observer in slot 0.
            updateLiveDataRegistration(0, dataPhone);
            if (dataPhone != null) {
                dataPhoneGetValue = dataPhone.getValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (data != null) {
                dataVerify = data.verify;
            }
            updateLiveDataRegistration(1, dataVerify);
            if (dataVerify != null) {
                dataVerifyGetValue = dataVerify.getValue();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (data != null) {
                dataPwd = data.pwd;
            }
            updateLiveDataRegistration(2, dataPwd);
            if (dataPwd != null) {
                dataPwdGetValue = dataPwd.getValue();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (data != null) {
                dataPwdAgain = data.pwdAgain;
            }
            updateLiveDataRegistration(3, dataPwdAgain);
            if (dataPwdAgain != null) {
                dataPwdAgainGetValue = dataPwdAgain.getValue();
            }
        }
        // With a null view this block is skipped and both locals stay null, so the listeners set
        // further down are cleared.
        if ((dirtyFlags & 0x60L) != 0 && view != null) {
            viewGetVerifyAndroidViewViewOnClickListener = (((mViewGetVerifyAndroidViewViewOnClickListener == null) ? (mViewGetVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewGetVerifyAndroidViewViewOnClickListener).setValue(view));
            viewOnViewClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(view));
        }
        // TextViewBindingAdapter.setText leaves the EditText alone when the content is unchanged,
        // so writing back a value that came from typing does not loop.
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, dataPwdGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.etPwdAgain, dataPwdAgainGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataVerifyGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind and after the setText calls above, so filling the fields
            // on the first pass does not go through these listeners.
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwdAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdAgainandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Five views share onViewClick, so the activity has to tell them apart by the view it
            // is passed; only tvVerify goes to getVerify.
            this.ivPwd.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.ivPwdAgain.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.llAgreement.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvNextStep.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvVerify.setOnClickListener(viewGetVerifyAndroidViewViewOnClickListener);
        }
    }
    /**
     * setValue returns null for a null activity, so the target view gets no listener instead of
     * one with no receiver.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.RegisterActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerify(arg0);
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl, but clicks go to onViewClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.RegisterActivity value;
        public OnClickListenerImpl1 setValue(com.dorriren.www.ui.atc.RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
