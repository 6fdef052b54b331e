/*
 * Declares a single callback, a, that receives a RectF.
 */
package b.k.a.a;

import android.graphics.RectF;

public interface c_2 {
    void a(RectF rect);
}
