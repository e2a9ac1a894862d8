// Stand-in for RxLife (not served by any registry): RxLife.as(scope) is the converter for
// Observable.as(...); the subscription it makes is handed to the scope, which ends it.
package com.rxjava.rxlife;

import io.reactivex.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> as(Scope scope) {
        return upstream -> new ObservableLife<>(upstream, scope);
    }
}
