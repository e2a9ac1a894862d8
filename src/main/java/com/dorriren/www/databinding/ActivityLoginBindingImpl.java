/*
 * Binds a LoginVM and a LoginActivity to the login screen. Three text fields are bound both ways
 * to the view model's phone, verify and pwd LiveData. executeBindings registers each LiveData in
 * its own local slot and copies its value into the field, while a text watcher on each field
 * writes typed text back into that LiveData. Four cached click listeners forward taps to
 * getVerify, pwdHintVisibility, onViewClick or login on the activity. Setters, LiveData callbacks
 * and invalidateAll only set dirty bits, and executeBindings clears them under the object lock and
 * updates just the views whose bits are set.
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
import com.dorriren.www.R;

/**
 * Wires LoginActivity's click handlers and binds the phone, code and password fields both ways
 * to LoginVM.phone, verify and pwd.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 and 13 are two rows found by id only and get no binding. Both indices must stay
        // below the count of 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_verify, 12);
        sViewsWithIds.put(R.id.ll_pwd, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The phone and code fields (slots 1 and 2) and the view in slot 9 are bound but not exposed
     * by the superclass, so executeBindings and the watchers reach them through these fields.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener is created on first use and repointed at the current activity on later passes.
     */
    @Nullable
    private OnClickListenerImpl mViewGetVerifyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewPwdHintVisibilityAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewOnViewClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewLoginAndroidViewViewOnClickListener;
    // bit 0: data.phone, bit 1: data.verify, bit 2: data.pwd, bit 3: data, bit 4: view,
    // bit 5: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    // view -> data.phone
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the phone field's text into data.phone. With no view model or no phone
            // LiveData, the edit stays only in the view.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            com.dorriren.www.service.LoginVM data = mData;
            if (data != null && data.phone != null) {
                data.phone.setValue(callbackArg_0);
            }
        }
    };
    // view -> data.verify
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the phone watcher, but from the code field into data.verify.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            com.dorriren.www.service.LoginVM data = mData;
            if (data != null && data.verify != null) {
                data.verify.setValue(callbackArg_0);
            }
        }
    };
    // view -> data.pwd
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same again, for the password field and data.pwd.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            com.dorriren.www.service.LoginVM data = mData;
            if (data != null && data.pwd != null) {
                data.pwd.setValue(callbackArg_0);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, one per LiveData: 0 for phone, 1 for verify,
        // 2 for pwd. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.etPwd.setTag(null);
        this.ivPwd.setTag(null);
        this.loginSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPwdLogin.setTag(null);
        this.tvRegister.setTag(null);
        this.tvVerify.setTag(null);
        this.tvVerifyLogin.setTag(null);
        setRootTag(root);
        // The first pass needs bit 5, because the text watchers are attached only when it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is contained in every mask used in executeBindings: 0x29, 0x2a,
                // 0x2c, 0x30 and 0x20.
                mDirtyFlags = 0x20L;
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
        // Only data and view are accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.data == variableId) {
            setData((com.dorriren.www.service.LoginVM) variable);
        }
        else if (BR.view == variableId) {
            setView((com.dorriren.www.ui.atc.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorriren.www.service.LoginVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 3 is in all three text masks, so a new view model makes the next pass
            // re-register and re-read all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorriren.www.ui.atc.LoginActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 4 appears only in mask 0x30, so a new activity refreshes the click listeners and
            // leaves the text fields alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot reports no
        // change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataVerify((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDataPwd((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPhone(MutableLiveData<String> DataPhone, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true lets the base class request
        // a rebind, and bit 0 makes that pass re-read data.phone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVerify(MutableLiveData<String> DataVerify, int fieldId) {
        // As for phone, but sets bit 1, which only mask 0x2a matches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPwd(MutableLiveData<String> DataPwd, int fieldId) {
        // As for phone, but sets bit 2, which only mask 0x2c matches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving during the pass sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorriren.www.service.LoginVM data = mData;
        com.dorriren.www.ui.atc.LoginActivity view = mView;
        MutableLiveData<String> dataPhone = null;
        MutableLiveData<String> dataVerify = null;
        MutableLiveData<String> dataPwd = null;
        String dataPhoneGetValue = null;
        String dataVerifyGetValue = null;
        String dataPwdGetValue = null;
        android.view.View.OnClickListener viewGetVerifyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewPwdHintVisibilityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewOnViewClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewLoginAndroidViewViewOnClickListener = null;

        // 0x29 is bits 0, 3 and 5: the phone LiveData changed, a new view model was set, or
        // everything is rebound. For example, flags 0x8 after setData pass here and also at 0x2a
        // and 0x2c. Re-registering slot 0 keeps observation on the LiveData actually shown. With
        // no view model, null is passed and the text becomes null.
        if ((dirtyFlags & 0x29L) != 0) {
            if (data != null) {
                dataPhone = data.phone;
            }
            updateLiveDataRegistration(0, dataPhone);
            if (dataPhone != null) {
                dataPhoneGetValue = dataPhone.getValue();
            }
        }
        // 0x2a is bits 1, 3 and 5. A change to data.verify alone (flags 0x2) re-reads only this
        // LiveData.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (data != null) {
                dataVerify = data.verify;
            }
            updateLiveDataRegistration(1, dataVerify);
            if (dataVerify != null) {
                dataVerifyGetValue = dataVerify.getValue();
            }
        }
        // 0x2c is bits 2, 3 and 5. The value read here is written to etPwd under the same mask.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (data != null) {
                dataPwd = data.pwd;
            }
            updateLiveDataRegistration(2, dataPwd);
            if (dataPwd != null) {
                dataPwdGetValue = dataPwd.getValue();
            }
        }
        // 0x30 is bits 4 and 5. With a null activity all four locals stay null, and the views lose
        // their listeners below.
        if ((dirtyFlags & 0x30L) != 0 && view != null) {
            viewGetVerifyAndroidViewViewOnClickListener = (((mViewGetVerifyAndroidViewViewOnClickListener == null) ? (mViewGetVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewGetVerifyAndroidViewViewOnClickListener).setValue(view));
            viewPwdHintVisibilityAndroidViewViewOnClickListener = (((mViewPwdHintVisibilityAndroidViewViewOnClickListener == null) ? (mViewPwdHintVisibilityAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewPwdHintVisibilityAndroidViewViewOnClickListener).setValue(view));
            viewOnViewClickAndroidViewViewOnClickListener = (((mViewOnViewClickAndroidViewViewOnClickListener == null) ? (mViewOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewOnViewClickAndroidViewViewOnClickListener).setValue(view));
            viewLoginAndroidViewViewOnClickListener = (((mViewLoginAndroidViewViewOnClickListener == null) ? (mViewLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewLoginAndroidViewViewOnClickListener).setValue(view));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The value is null when the model, its pwd LiveData or its value is null, and it is
            // passed on unchanged.
            TextViewBindingAdapter.setText(this.etPwd, dataPwdGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, so the inverse listeners are attached by the first pass
            // and after invalidateAll, not on every data change.
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One onViewClick listener serves five views, so the activity must tell them apart by
            // the View it receives.
            this.ivPwd.setOnClickListener(viewPwdHintVisibilityAndroidViewViewOnClickListener);
            this.loginSelect.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewLoginAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvPwdLogin.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
            this.tvVerify.setOnClickListener(viewGetVerifyAndroidViewViewOnClickListener);
            this.tvVerifyLogin.setOnClickListener(viewOnViewClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Uses the value read earlier under the same 0x29 mask, so a pass for verify alone
            // leaves this field untouched.
            TextViewBindingAdapter.setText(this.mboundView1, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dataVerifyGetValue);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.LoginActivity value;
        public OnClickListenerImpl setValue(com.dorriren.www.ui.atc.LoginActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is attached, so onClick never
            // calls getVerify on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerify(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.LoginActivity value;
        public OnClickListenerImpl1 setValue(com.dorriren.www.ui.atc.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pwdHintVisibility(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.LoginActivity value;
        public OnClickListenerImpl2 setValue(com.dorriren.www.ui.atc.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorriren.www.ui.atc.LoginActivity value;
        public OnClickListenerImpl3 setValue(com.dorriren.www.ui.atc.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only the view in slot 9 receives this listener, so login runs solely from its taps.
            this.value.login(arg0);
        }
    }
}
