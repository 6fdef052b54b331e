// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.OnGestureListener): receives the pinch scaling found by the gesture detector
// (the repo's copy b.k.a.a.a of CustomGestureDetector; its drags and flings act on the PhotoViewAttacher directly).
package com.github.chrisbanes.photoview;

/**
 * Declares only onScale, whereas the library's interface also declares onDrag and onFling.
 */
public interface OnGestureListener {

    void onScale(float scaleFactor, float focusX, float focusY);
}
