/*
 * Turns raw touch events into drag, fling and pinch-scale actions on a PhotoViewAttacher, which
 * the supplied listener must be since every action casts it. d(MotionEvent) must receive each
 * event of a gesture in order: ACTION_DOWN records the start point and opens a VelocityTracker,
 * ACTION_MOVE translates the attacher's matrix once the touch slop is passed, and ACTION_UP starts
 * a fling when the release is fast enough. One active pointer is followed throughout, and its
 * index in the latest event, kept in b, is what a() and b() read coordinates from. Pinch scaling
 * goes through the ScaleGestureDetector c, whose onScale applies the factor around the focus
 * point.
 */
package b.k.a.a;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.OnGestureListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class a {

    //fling 으로 인정되는 최소 속도
    public final float i;
    //이동을 시작 할 최소 이동 거리
    public final float h;

    /**
     * Receives scale, drag and fling results; cast to PhotoViewAttacher wherever it is used.
     */
    public OnGestureListener j;
    /**
     * f and g hold the last pointer position: fixed at the down point until dragging starts, so
     * the slop test measures total distance, then updated on every move so each translation
     * applies only the step since the previous event.
     */
    public float f;
    public float g;
    /**
     * True once the pointer has moved at least h from the down point; stays true until the next
     * ACTION_DOWN and gates both moving and flinging.
     */
    public boolean e;
    /**
     * Id of the pointer being followed, INVALID_POINTER_ID between gestures.
     */
    public int a = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of that pointer within the most recent event, or -1 when findPointerIndex cannot find
     * it.
     */
    public int b = 0;
    /**
     * Non-null only from ACTION_DOWN until ACTION_UP or ACTION_CANCEL, which recycle it.
     */
    public VelocityTracker d;
    public final ScaleGestureDetector c;

    public a(Context context, OnGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        i = configuration.getScaledMinimumFlingVelocity();
        h = configuration.getScaledTouchSlop();
        this.j = listener;
        ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // A degenerate span can yield a NaN or infinite factor; such events are rejected
                // rather than applied to the image matrix.
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    ((PhotoViewAttacher) j).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                    return true;
                }
                return false;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }

        };
        this.c = new ScaleGestureDetector(context, onScaleGestureListener);
    }

    public final float a(MotionEvent event) {
        try {
            // An out-of-range index, such as -1 from findPointerIndex, makes getX throw; the first
            // pointer's X is used instead.
            return event.getX(this.b);
        } catch (Exception ex) {
            return event.getX();
        }
    }

    public final float b(MotionEvent event) {
        try {
            // Same fallback as a(event), for Y.
            return event.getY(this.b);
        } catch (Exception ex) {
            return event.getY();
        }
    }


    public boolean c() {
        //스케일 제스처가 진행 중인지
        return this.c.isInProgress();
    }

    public final boolean d(MotionEvent event) {
        // Masking removes the pointer index bits, so a secondary finger lifting arrives as plain
        // ACTION_POINTER_UP.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets the drag flag and start point and always follows the first
                // pointer.
                this.a = event.getPointerId(0);
                this.d = VelocityTracker.obtain();
                if (this.d != null) {
                    this.d.addMovement(event);
                }
                this.f = a(event);
                this.g = b(event);
                this.e = false;
                break;
            case MotionEvent.ACTION_UP:
                this.a = MotionEvent.INVALID_POINTER_ID;
                // A tap that never passed the slop neither adds velocity nor flings.
                if (e && this.d != null) {
                    this.f = a(event);
                    this.g = b(event);
                    this.d.addMovement(event);
                    // Units of 1000 give velocities in pixels per second, and the faster axis is
                    // compared against the scaled minimum fling velocity i.
                    this.d.computeCurrentVelocity(1000);
                    float vX = this.d.getXVelocity();
                    float vY = this.d.getYVelocity();
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= this.i) {
                        // 플링 애니메이션 시작
                        PhotoViewAttacher attacher = (PhotoViewAttacher) this.j;
                        PhotoViewAttacher.FlingRunnable flingRunnable = attacher.new FlingRunnable(attacher.mImageView.getContext());
                        attacher.mCurrentFlingRunnable = flingRunnable;
                        int viewWidth = attacher.getImageViewWidth(attacher.mImageView);
                        int viewHeight = attacher.getImageViewHeight(attacher.mImageView);
                        // Velocities are negated because the scroller works on the scroll offset,
                        // -rect.left and -rect.top, which moves opposite to the finger.
                        int velocityX = (int) (-vX);
                        int velocityY = (int) (-vY);
                        RectF rect = attacher.getDisplayRect();
                        if (rect != null) {
                            int startX = Math.round(-rect.left);
                            int minX;
                            int maxX;
                            // The X range opens only when the image is wider than the view;
                            // example: width 1500 in a 1000 view with left at -200 gives start 200
                            // and range 0 to 500. Otherwise min, max and start are equal and no
                            // horizontal fling happens.
                            if (viewWidth < rect.width()) {
                                maxX = Math.round(rect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-rect.top);
                            int minY;
                            int maxY;
                            if (viewHeight < rect.height()) {
                                maxY = Math.round(rect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.mCurrentX = startX;
                            flingRunnable.mCurrentY = startY;
                            // When the start sits at the upper bound on both axes, which includes
                            // an image that fits the view both ways, the scroller is not started.
                            if (startX != maxX || startY != maxY) {
                                flingRunnable.mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted even when no scroll was started or the display
                        // rect is null.
                        attacher.mImageView.post(attacher.mCurrentFlingRunnable);
                    }
                }
                if (this.d != null) {
                    this.d.recycle();
                    this.d = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.a = MotionEvent.INVALID_POINTER_ID;
                if (this.d != null) {
                    this.d.recycle();
                    this.d = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = a(event);
                float y = b(event);
                float dx = x - this.f;
                float dy = y - this.g;
                if (!this.e) {
                    this.e = Math.sqrt((dx * dx) + (dy * dy)) >= this.h;
                }
                if (this.e) {
                    // 드래그만큼 이동하고, 가장자리에서는 부모가 터치를 가로챌 수 있게 한다
                    PhotoViewAttacher attacher = (PhotoViewAttacher) this.j;
                    // Translation is skipped while a pinch is in progress, yet f and g below are
                    // still updated, so no jump occurs when it ends.
                    if (!attacher.mScaleDragDetector.c()) {
                        attacher.mSuppMatrix.postTranslate(dx, dy);
                        attacher.checkAndDisplayMatrix();
                        ViewParent parent = attacher.mImageView.getParent();
                        // When interception is allowed and neither a pinch nor a block is active,
                        // the parent may take over only if mHorizontalScrollEdge is 2, or is 0
                        // with a drag of at least 1 pixel in +X, or is 1 with at least 1 pixel in
                        // -X; if interception is not allowed or blocked, the parent is told not to
                        // intercept.
                        if (attacher.mAllowParentInterceptOnEdge && !attacher.mScaleDragDetector.c() && !attacher.mBlockParentIntercept) {
                            int edge = attacher.mHorizontalScrollEdge;
                            if ((edge == 2 || edge == 0 && dx >= 1.0F || edge == 1 && dx <= -1.0F) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    this.f = x;
                    this.g = y;
                    if (this.d != null) {
                        this.d.addMovement(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Shifting by 8, the pointer index shift, extracts which pointer went up.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> 8;
                if (event.getPointerId(pointerIndex) == this.a) {
                    // If the followed pointer lifts, switch to index 1 when index 0 left, else to
                    // index 0, and reset f and g to that finger so the next move does not jump.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.a = event.getPointerId(newPointerIndex);
                    this.f = event.getX(newPointerIndex);
                    this.g = event.getY(newPointerIndex);
                }
                break;
        }
        int pointerId;
        // Without an active pointer the id 0 is looked up; b becomes -1 if it is absent, which
        // sends a() and b() to their fallback.
        if (this.a == MotionEvent.INVALID_POINTER_ID) {
            pointerId = 0;
        } else {
            pointerId = this.a;
        }
        this.b = event.findPointerIndex(pointerId);
        // Always reports the event as consumed.
        return true;
    }
}
