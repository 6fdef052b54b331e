package app.api.util;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * レスポンスのオブザーバークラス
 */
public final class ResponseObserver extends DisposableObserver<ApiResponse> {

    public final CompositeDisposable listener;

    public ResponseObserver(final CompositeDisposable listener) {
        super();
        this.listener = listener;
    }

    /**
     * Response values are ignored. onError and onComplete both call listener.clear(), so the
     * listener gets the same call on either path.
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
