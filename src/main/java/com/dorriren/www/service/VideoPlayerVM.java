/*
 * Holds no state or requests; its constructor only hands the Application to BaseVM.
 */
package com.dorriren.www.service;

import android.app.Application;

import com.dorriren.www.framework.viewmodel.BaseVM;

public class VideoPlayerVM extends BaseVM {
    public VideoPlayerVM(Application application) {
        super(application);
    }


}
