// Stand-in for MultiStatePage's LoadingState (not served by any registry): a centred "加载中…" text.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class LoadingState extends MultiState {

    @Override
    public View onCreateView(Context context, MultiStateContainer container) {
        return text(context, "加载中…");
    }
}
