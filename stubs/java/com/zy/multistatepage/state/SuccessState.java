// Stand-in for MultiStatePage's SuccessState (not served by any registry): shows the wrapped
// content.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class SuccessState extends MultiState {

    @Override
    public View onCreateView(Context context, MultiStateContainer container) {
        return null;
    }
}
