/*
 * Activity base for refreshable paged lists. Pull-to-refresh requests page 1, load-more requests
 * vm.page + 1, and each first sets the refresh layout's tag to its action. Each list posted to
 * itemList is passed with the view model, adapter and layout to PagingUtils, then the adapter is
 * redrawn; loadingDataError goes to PagingUtils' error handling. Refresh and load-more both start
 * disabled.
 */
package com.dorriren.www.framework.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.framework.multi.MultiActivity;
import com.dorriren.www.utils.PagingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PagingActivity<VM extends PagingVM<I>, DB extends ViewDataBinding, I, A extends BaseQuickAdapter<I, H>, H extends BaseViewHolder> extends MultiActivity<VM, DB> {
    public A adapter;
    PagingUtils<I, VM, A, H> pagingUtils = new PagingUtils<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRefreshLayout is called at once by both init methods, so the subclass must be able to
        // return the layout by the time super.onCreate has finished.
        initRefresh();
        initLoading();
        initWatcher();
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public void initLoading() {
        getRefreshLayout().setOnLoadMoreListener(refreshLayout -> {
            getRefreshLayout().setTag(PagingUtils.OPTION_LOADING);
            getPageList(vm.page + 1);
        }).setEnableLoadMore(false);
    }

    public void initRefresh() {
        getRefreshLayout().setOnRefreshListener(refreshLayout -> {
            getRefreshLayout().setTag(PagingUtils.OPTION_REFRESH);
            getPageList(1);
        }).setEnableRefresh(false);
    }

    public abstract void getPageList(int page);

    public void initWatcher() {
        vm.itemList.observe(this, list -> {
            pagingUtils.updateRecyclerViewPaging(list, vm, adapter, getRefreshLayout());
            // adapter must be assigned before the first list arrives.
            adapter.notifyDataSetChanged();
        });
        vm.loadingDataError.observe(this, s -> pagingUtils.intentError(getRefreshLayout(), vm));
    }
}
