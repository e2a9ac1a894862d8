/*
 * Fragment counterpart of ViewModelActivity. onCreate gets a VM scoped to this fragment, found by
 * the same vmClass lookup, but sets up no progress dialog.
 */
package com.dorriren.www.framework.viewmodel;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorriren.www.framework.base.BaseFragment;

public abstract class ViewModelFragment<VM extends BaseVM, DB extends ViewDataBinding> extends BaseFragment<DB> {
    public VM vm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(ViewModelActivity.vmClass(getClass()));
    }
}
