// Stand-in for RxLife's ObservableLife (not served by any registry): subscribes the observer and
// hands the subscription to the scope.
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.doOnSubscribe(scope::onScopeStart).subscribe(observer);
    }
}
