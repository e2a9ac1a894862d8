/*
 * Applies one page of list results to a BaseQuickAdapter, a PagingVM and a SmartRefreshLayout. The
 * layout's tag tells which request produced the results: null for the first load, OPTION_REFRESH
 * for pull-to-refresh, OPTION_LOADING for load-more. updateRecyclerViewPaging runs the steps in
 * order: adapter data and page, then the multi-state view, then the refresh controls. intentError
 * handles failures of the same requests. Each non-null tag is cast to int, so it must be an
 * Integer.
 */
package com.dorriren.www.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.framework.page.PagingVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zy.multistatepage.state.EmptyState;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.SuccessState;

import java.util.List;

public class PagingUtils<I, VM extends PagingVM<I>, A extends BaseQuickAdapter<I, H>, H extends BaseViewHolder> {

    public static final int OPTION_REFRESH = 2; // 只负责刷新，是下拉刷新
    public static final int OPTION_LOADING = 3;
    /**
     * updateRefreshView treats a response shorter than this as the last page.
     */
    public static final int PAGE_SIZE = 15;


    public void updateRecyclerViewPaging(List<I> response, PagingVM<I> vm, A baseQuickAdapter, SmartRefreshLayout refreshLayout) {
        // 更新分页数据、多状态视图和刷新控件
        refreshPagingData(response, refreshLayout, vm, baseQuickAdapter);
        updateMultiStatus(response, refreshLayout, vm);
        updateRefreshView(response, vm, refreshLayout);
    }

    public void refreshPagingData(List<I> response, SmartRefreshLayout refreshLayout, PagingVM<I> vm, A baseQuickAdapter) {
        // First load and refresh replace the list. Data resets the page to 1, while an empty or
        // null response clears the list and sets page 0.
        if (refreshLayout.getTag() == null || (int) refreshLayout.getTag() == OPTION_REFRESH) {
            if (response != null && response.size() > 0) {
                // 清空原始集合
                baseQuickAdapter.getData().clear();
                // 设置初始页码
                vm.updatePage(1);
                // 添加新数据
                baseQuickAdapter.getData().addAll(response);

            }else {
                vm.updatePage(0);
                baseQuickAdapter.getData().clear();
            }
        }
        // Load-more appends items and advances the page only when items arrived; an empty
        // load-more leaves both the list and the page unchanged.
        if (refreshLayout.getTag() != null && (int) refreshLayout.getTag() == OPTION_LOADING && response != null && response.size() > 0) {
            // 设置加载更多页码
            vm.updatePage(vm.page + 1);
            baseQuickAdapter.getData().addAll(response);
        }
    }


    /**
     * 更新多状态视图
     *
     * @param response
     * @param refreshLayout
     * @param vm
     */
    public void updateMultiStatus(List<I> response, SmartRefreshLayout refreshLayout, PagingVM<I> vm) {
        // 更新多状态靶视图
        if (refreshLayout.getTag() == null || (int) refreshLayout.getTag() == OPTION_REFRESH) {
            // Only the first load or a refresh gets here, so an empty load-more page cannot put
            // the empty state over a filled list.
            if (response != null && response.size() > 0) {
                // 设置成功
                vm.viewStatus.setValue(new SuccessState());
            }else {
                vm.viewStatus.setValue(new EmptyState());
            }
        }
    }

    public void updateRefreshView(List<I> response,PagingVM<I> vm,SmartRefreshLayout refreshLayout) {
        if (refreshLayout.getTag() != null && (int) refreshLayout.getTag() == OPTION_REFRESH) {
            // 完成刷新
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getTag() != null && (int) refreshLayout.getTag() == OPTION_LOADING) {
            // 完成加载更多视图
            refreshLayout.finishLoadMore();
        }

        // With 14 items, no-more-data is set. With 15 items, load-more is enabled and the flag is
        // cleared. An empty list matches both this branch and the last one, and null matches only
        // the last.
        if (response != null && response.size() < PAGE_SIZE) {
            // 设置可以刷新
            refreshLayout.setEnableRefresh(true)
                    // 设置没有更多数据
                    .setNoMoreData(true);
        }

        if (response != null && response.size() >= PAGE_SIZE) {
            // 设置可以刷新
            refreshLayout.setEnableRefresh(true)
                    .setEnableLoadMore(true)
                    // 设置非没有更多数据
                    .setNoMoreData(false);

        }

        if (response == null || response.size() == 0) {
            // 设置可以刷新
            refreshLayout.setEnableRefresh(true)
                    // 设置没有更多数据
                    .setNoMoreData(true);
        }
    }

    public void intentError(SmartRefreshLayout refreshLayout, PagingVM<I> vm) {
        // No tag means the first load failed, so the whole view shows the error state. Refresh and
        // load-more failures only stop their spinner and keep the list and page.
        if (refreshLayout.getTag() == null) {
            vm.viewStatus.postValue(new ErrorState());
            return;
        }
        if ((int) refreshLayout.getTag() == OPTION_REFRESH) {
            refreshLayout.finishRefresh();
        }
        if ((int) refreshLayout.getTag() == OPTION_LOADING) {
            refreshLayout.finishLoadMore();
        }

    }
}
