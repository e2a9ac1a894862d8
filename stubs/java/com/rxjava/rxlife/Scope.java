// Stand-in for RxLife (not served by any registry): something that ends the subscriptions it is
// handed when its own life ends.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

public interface Scope {
    void onScopeStart(Disposable d);
}
