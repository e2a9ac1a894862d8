// Stand-in for MultiStatePage's EmptyState (not served by any registry): a centred "暂无数据" text.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class EmptyState extends MultiState {

    @Override
    public View onCreateView(Context context, MultiStateContainer container) {
        return text(context, "暂无数据");
    }
}
