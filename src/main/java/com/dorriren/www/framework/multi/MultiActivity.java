/*
 * Activity base that shows the view model's viewStatus values in a multi-state page container and
 * shows a loading state right after creation. The container is null until bindMultiStatusView
 * runs, and until then every state update is dropped.
 */
package com.dorriren.www.framework.multi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.LoadingState;

public abstract class MultiActivity<VM extends MultiVM, DB extends ViewDataBinding> extends ViewModelActivity<VM, DB>  {
    public MultiStateContainer multiStateContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMultiListener();
        if (multiStateContainer != null) {
            // Loading appears only if the container was bound during super.onCreate.
            multiStateContainer.show(new LoadingState());
        }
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
        // The container's retry callback calls reloadData.
        multiStateContainer = MultiStatePage.bindMultiState(view, multiButtonView -> reloadData());
    }
}
