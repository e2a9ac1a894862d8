/*
 * Fragment counterpart of the multi-state activity: it observes viewStatus from onCreate, pushes
 * each state into the bound container, and shows a loading state only when the view was freshly
 * inflated.
 */
package com.dorriren.www.framework.multi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.framework.viewmodel.ViewModelFragment;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.LoadingState;

public abstract class MultiFragment<VM extends MultiVM, DB extends ViewDataBinding> extends ViewModelFragment<VM, DB> {
    public MultiStateContainer multiStateContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself is the lifecycle owner here, not its view, so the observer is added
        // once per instance and survives the view being reused from BaseFragment's cache.
        initMultiListener();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // isInit is false when BaseFragment returned its cached view, so coming back to the
        // fragment does not put a loading state over content already shown; the container must
        // already be bound when the super call returns.
        if (isInit && multiStateContainer != null) {
            multiStateContainer.show(new LoadingState());
        }
        return view;
    }
    public void initMultiListener() {
        vm.viewStatus.observe(this, multiState -> {
            if (multiStateContainer != null) {
                multiStateContainer.show(multiState);
            }
        });
    }

    public abstract void reloadData();

    public void bindMultiStatusView(View view) {
        multiStateContainer = MultiStatePage.bindMultiState(view, multiButtonView -> reloadData());
    }
}
