package app.ui.listeners;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.body.ProgressInfo;

public class MyPostWriteUploadListener implements ProgressListener {

    public final MyPostWriteFragment fragment;

    public MyPostWriteUploadListener(MyPostWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(long uploadId, Exception exception) {
        fragment.mUploadProgress.setProgress(0);
    }

    @Override
    public void onProgress(ProgressInfo status) {
        // The first status seen becomes the reference. A lower id is dropped, a higher id replaces
        // it, and an equal id redraws from the stored one.
        if (fragment.pendingCallback == null) {
            fragment.pendingCallback = status;
        }
        // ignore updates older than the one already shown
        if ( status.getId() < fragment.pendingCallback.getId()) {
            return;
        }
        if (status.getId() > fragment.pendingCallback.getId()) {
            fragment.pendingCallback = status;
        }
        int percentage = 0;
        // Progress is current/length bytes scaled to 100, e.g. 250 of 1000 gives 25. If either is zero, the value
        // stays at 0.
        if (fragment.pendingCallback.getCurrentbytes() > 0 && fragment.pendingCallback.getContentLength() > 0) {
            percentage = (int) (100 * fragment.pendingCallback.getCurrentbytes() / fragment.pendingCallback.getContentLength());
        }
        fragment.mUploadProgress.setProgress(percentage);
        fragment.mUploadProgressTextView.setText(String.format(fragment.activity.getString(R.string.format_upload_progress), percentage + " %"));
    }
}
