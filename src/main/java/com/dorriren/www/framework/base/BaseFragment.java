/*
 * Base fragment that inflates its data-binding layout once and keeps the root, so later view
 * creations return the same view instead of inflating again. onCreate stores the host activity,
 * applies ImmersionBar to the fragment and registers it on RxBus; onDestroy unregisters it. isInit
 * tells subclasses whether the current onCreateView call built the view fresh (true) or reused the
 * cached one (false).
 */
package com.dorriren.www.framework.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {
    public DB db;
    public Activity context;
    public View view;
    public boolean isInit = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        ImmersionBar.with(this).init();
        // This registration is paired with the unregister in onDestroy, so the fragment stays on
        // the bus for its whole lifetime, not only while its view exists.
        RxBus.get().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            db = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            view = db.getRoot();
            isInit = true;
        } else {
            // Reuse the cached view: detach it from its old parent first
            isInit = false;
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public abstract int getLayoutId();
}
