// Stand-in for MultiStatePage (not served by any registry): the container that wraps a content
// view and shows the state given to show().
package com.zy.multistatepage;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateContainer extends FrameLayout {
    private final View content;
    private final OnRetryEventListener retryListener;
    private View stateView;

    MultiStateContainer(Context context, View content, OnRetryEventListener retryListener) {
        super(context);
        this.content = content;
        this.retryListener = retryListener;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show(MultiState state) {
        if (stateView != null) {
            removeView(stateView);
        }
        // Each show builds a fresh view and swaps it in at once. MultiStatePage instead fades the
        // switch by default.
        stateView = state.onCreateView(getContext(), this);
        content.setVisibility(stateView == null ? View.VISIBLE : View.GONE);
        if (stateView != null) {
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void retry() {
        if (retryListener != null) {
            retryListener.onRetryEvent(this);
        }
    }
}
