package app.api.util;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;

/**
 * レスポンスのオブザーバークラス(Alt)
 */
public final class ResponseObserverAlt extends j.a.a.g.a<ApiResponse> {

    public final j.a.a.c.a listener;

    public ResponseObserverAlt(final j.a.a.c.a listener) {
        super();
        this.listener = listener;
    }

    /**
     * Behaves like ResponseObserver: values are ignored, and onError and a() both call
     * listener.d().
     */
    @Override
    public void c(@NonNull ApiResponse value) {
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        this.listener.d();
    }

    @Override
    public void a() {
        this.listener.d();
    }

}
