// Stand-in for MultiStatePage (not served by any registry): called when the user taps the error
// state to load again.
package com.zy.multistatepage;

public interface OnRetryEventListener {
    void onRetryEvent(MultiStateContainer container);
}
