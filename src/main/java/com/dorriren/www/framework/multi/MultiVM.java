/*
 * View model holding the page's current multi-state; the multi-state activity and fragment bases
 * observe viewStatus and show each value.
 */
package com.dorriren.www.framework.multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.zy.multistatepage.MultiState;

public class MultiVM extends BaseVM {
    public MutableLiveData<MultiState> viewStatus = new MutableLiveData<>();

    public MultiVM(@NonNull Application application) {
        super(application);
    }
}
