package app.ui.listeners;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

public class MyPostWriteUploadListener implements m.a.a.a {

    public final MyPostWriteFragment fragment;

    public MyPostWriteUploadListener(MyPostWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(long uploadId, Exception exception) {
        fragment.mUploadProgress.setProgress(0);
    }

    @Override
    public void b(m.a.a.c.a status) {
        // The first status seen becomes the reference. A lower q is dropped, a higher q replaces
        // it, and an equal q redraws from the stored one.
        if (fragment.pendingCallback == null) {
            fragment.pendingCallback = status;
        }
        // ignore updates older than the one already shown
        if ( status.q < fragment.pendingCallback.q) {
            return;
        }
        if (status.q > fragment.pendingCallback.q) {
            fragment.pendingCallback = status;
        }
        int percentage = 0;
        // Progress is m/n scaled to 100, e.g. m=250, n=1000 gives 25. If either is zero, the value
        // stays at 0.
        if (fragment.pendingCallback.m > 0 && fragment.pendingCallback.n > 0) {
            percentage = (int) (100 * fragment.pendingCallback.m / fragment.pendingCallback.n);
        }
        fragment.mUploadProgress.setProgress(percentage);
        fragment.mUploadProgressTextView.setText(String.format(fragment.activity.getString(R.string.format_upload_progress), percentage + " %"));
    }
}
