/*
 * Deprecated FrameLayout built with a null Context. Its overridden child, touch and visibility
 * methods all throw NullPointerException through throw null, so none of them can be used.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

@Deprecated
public final class UnsupportedFrameLayout extends FrameLayout {

    /**
     * The constructor is protected in a final class, so only code in this package can create an
     * instance.
     */
    protected UnsupportedFrameLayout() {
      super(null);
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams params) {
      throw null;
    }

    @Override
    public final void bringChildToFront(View view) {
      throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
      throw null;
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
      throw null;
    }

    @Override
    public final void removeAllViews() {
      throw null;
    }

    @Override
    public final void removeView(View view) {
      throw null;
    }
  }
