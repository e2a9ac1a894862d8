// Stand-in for MultiStatePage (not served by any registry): bindMultiState puts a container in the
// target view's place (same parent, index and layout params) with the target inside it.
package com.zy.multistatepage;

import android.view.View;
import android.view.ViewGroup;

public final class MultiStatePage {

    private MultiStatePage() {
    }

    public static MultiStateContainer bindMultiState(View target, OnRetryEventListener listener) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        if (parent != null) {
            parent.removeView(target);
        }
        MultiStateContainer container = new MultiStateContainer(target.getContext(), target, listener);
        if (parent != null) {
            parent.addView(container, index, params);
        }
        return container;
    }
}
