/*
 * Adds a view model to BaseActivity. After the binding exists, onCreate gets the VM whose class
 * vmClass reads from the subclass declaration. It then shows or hides one non-cancelable dialog as
 * vm.showProgressDialog changes.
 */
package com.dorriren.www.framework.viewmodel;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dorriren.www.framework.base.BaseActivity;

import java.lang.reflect.ParameterizedType;

public abstract class ViewModelActivity<VM extends BaseVM, DB extends ViewDataBinding> extends BaseActivity<DB> {
    public VM vm;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returns the same VM for this activity until it finishes for good, so the VM
        // survives configuration changes.
        vm = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass(getClass()));
        // 请求进行中显示加载框
        vm.showProgressDialog.observe(this, show -> {
            // The dialog is created on first use and then reused by every request.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("加载中...");
                progressDialog.setCancelable(false);
            }
            if (Boolean.TRUE.equals(show)) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * VM 类型取自子类声明的第一个泛型参数
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> vmClass(Class<?> cls) {
        // The loop walks up from the concrete class to the nearest superclass written with type
        // arguments and returns that superclass's first argument, which must be the VM. Example:
        // class A extends ViewModelActivity<XVM, XBinding> stops on the first check and gives XVM.
        while (!(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
        }
        return (Class<VM>) ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
