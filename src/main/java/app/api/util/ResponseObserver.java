package app.api.util;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;

/**
 * レスポンスのオブザーバークラス
 */
public final class ResponseObserver extends j.a.a.g.a<ApiResponse> {

    public final j.a.a.c.a listener;

    public ResponseObserver(final j.a.a.c.a listener) {
        super();
        this.listener = listener;
    }

    /**
     * Response values are ignored. onError and a() both call listener.d(), so the listener gets
     * the same call on either path.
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
