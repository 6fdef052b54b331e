// Stand-in for ProgressManager 1.5.0 (me.jessyan.progressmanager.ProgressListener): receives the progress of a registered upload on the main thread.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
