/*
 * Base class for data-bound activities. onCreate inflates getLayoutId() into db and makes the
 * activity the binding's lifecycle owner. It then applies ImmersionBar and registers with RxBus;
 * onDestroy unregisters.
 */
package com.dorriren.www.framework.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;

public abstract class BaseActivity<DB extends ViewDataBinding> extends FragmentActivity {
    public DB db;
    public Activity context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        db = DataBindingUtil.setContentView(this, getLayoutId());
        db.setLifecycleOwner(this);
        ImmersionBar.with(this).init();
        RxBus.get().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * This is called inside onCreate before any subclass code runs, so it must not depend on
     * fields the subclass sets in its own onCreate.
     */
    public abstract int getLayoutId();
}
