/*
 * Ends an API call chain by clearing the given CompositeDisposable on completion or on error,
 * dropping every response value. Clearing disposes each Disposable in the composite but leaves the
 * composite usable for new ones.
 */
package app.api.util;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * レスポンスのオブザーバークラス(Alt)
 */
public final class ResponseObserverAlt extends DisposableObserver<ApiResponse> {

    /**
     * Set once in the constructor and never replaced.
     */
    public final CompositeDisposable listener;

    public ResponseObserverAlt(final CompositeDisposable listener) {
        super();
        this.listener = listener;
    }

    /**
     * Behaves like ResponseObserver: values are ignored, and onError and onComplete both
     * call listener.clear().
     */
    @Override
    public void onNext(@NonNull ApiResponse value) {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        this.listener.clear();
    }

    @Override
    public void onComplete() {
        this.listener.clear();
    }

}
