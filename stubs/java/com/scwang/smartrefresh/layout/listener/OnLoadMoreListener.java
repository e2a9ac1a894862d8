// Stand-in for SmartRefreshLayout 1.x (not served by any registry): called when the user pulls
// the layout up at the end of its content to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
