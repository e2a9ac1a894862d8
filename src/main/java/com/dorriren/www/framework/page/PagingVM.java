/*
 * Paging state for list screens: page holds the last number set through updatePage, itemList
 * carries list results to observers, and loadingDataError signals a failed load.
 */
package com.dorriren.www.framework.page;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dorriren.www.framework.multi.MultiVM;

import java.util.List;

public class PagingVM<I> extends MultiVM {
    public int page = 0;
    public MutableLiveData<List<I>> itemList = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingDataError = new MutableLiveData<>();

    public PagingVM(@NonNull Application application) {
        super(application);
    }

    public void updatePage(int page) {
        this.page = page;
    }
}
