// Stand-in for ProgressManager 1.5.0 (me.jessyan.progressmanager.body.ProgressInfo): how much of one request body has been sent.
package me.jessyan.progressmanager.body;

public class ProgressInfo {

    private final long id;
    private final long currentBytes;
    private final long contentLength;

    public ProgressInfo(long id, long currentBytes, long contentLength) {
        this.id = id;
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
    }

    /** Identifies the request; a later request has a larger id. */
    public long getId() {
        return id;
    }

    public long getCurrentbytes() {
        return currentBytes;
    }

    /** The body's length, or -1 when unknown. */
    public long getContentLength() {
        return contentLength;
    }

    /** Percent sent, 0 to 100; 0 while the length is unknown. */
    public int getPercent() {
        if (currentBytes <= 0 || contentLength <= 0) {
            return 0;
        }
        return (int) (100 * currentBytes / contentLength);
    }
}
