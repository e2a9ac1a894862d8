// Stand-in for MultiStatePage's ErrorState (not served by any registry): a centred "加载失败，点击重试" text that
// loads again when tapped.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class ErrorState extends MultiState {

    @Override
    public View onCreateView(Context context, MultiStateContainer container) {
        View view = text(context, "加载失败，点击重试");
        view.setOnClickListener(v -> container.retry());
        return view;
    }
}
