// Stand-in for ProgressManager 1.5.0 (me.jessyan.progressmanager.ProgressManager): the app registers listeners per URL; with(OkHttpClient.Builder) adds an
// interceptor that wraps the request bodies sent to registered URLs so the bytes written are reported to their listeners on the main thread.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> mRequestListeners = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            List<ProgressListener> listeners;
            synchronized (ProgressManager.class) {
                List<ProgressListener> registered = mRequestListeners.get(request.url().toString());
                listeners = registered != null ? new ArrayList<>(registered) : null;
            }
            // Only request bodies are wrapped here; the library's interceptor also wraps response
            // bodies so download listeners get progress too.
            if (listeners == null || listeners.isEmpty() || request.body() == null) {
                return chain.proceed(request);
            }
            long id = System.nanoTime();
            try {
                return chain.proceed(request.newBuilder()
                        .method(request.method(), new ProgressRequestBody(request.body(), listeners, id))
                        .build());
            } catch (IOException | RuntimeException e) {
                reportError(listeners, id, e);
                throw e;
            }
        }
    };

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** Adds the progress interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(mInterceptor);
    }

    /** Reports the upload progress of requests to this exact URL to the listener. */
    public void addRequestListener(String url, ProgressListener listener) {
        List<ProgressListener> listeners;
        synchronized (ProgressManager.class) {
            listeners = mRequestListeners.get(url);
            if (listeners == null) {
                listeners = new LinkedList<>();
                mRequestListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    private void reportProgress(final List<ProgressListener> listeners, final ProgressInfo info) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener listener : listeners) {
                    listener.onProgress(info);
                }
            }
        });
    }

    private void reportError(final List<ProgressListener> listeners, final long id, final Exception e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ProgressListener listener : listeners) {
                    listener.onError(id, e);
                }
            }
        });
    }

    /** A request body that counts the bytes its delegate writes. */
    private final class ProgressRequestBody extends RequestBody {

        private final RequestBody delegate;
        private final List<ProgressListener> listeners;
        private final long id;

        ProgressRequestBody(RequestBody delegate, List<ProgressListener> listeners, long id) {
            this.delegate = delegate;
            this.listeners = listeners;
            this.id = id;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long contentLength = contentLength();
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Reports are spaced by percent steps here, while the library spaces them by a
                    // refresh interval and also fills in speed and a finished flag on its
                    // ProgressInfo.
                    ProgressInfo info = new ProgressInfo(id, written, contentLength);
                    // one report per percent step (every write while the length is unknown)
                    if (contentLength <= 0 || info.getPercent() != lastPercent) {
                        lastPercent = info.getPercent();
                        reportProgress(listeners, info);
                    }
                }
            });
            delegate.writeTo(countingSink);
            countingSink.flush();
        }
    }
}
