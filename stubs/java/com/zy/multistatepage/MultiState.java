// Stand-in for MultiStatePage (not served by any registry): a page state. Its view replaces the
// wrapped content while it is shown; a state without a view shows the content itself.
package com.zy.multistatepage;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class MultiState {

    /**
     * The view shown for this state, or null to show the wrapped content.
     */
    public abstract View onCreateView(Context context, MultiStateContainer container);

    protected static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        view.setText(text);
        return view;
    }
}
