/*
 * Holds the views of the layout inflated from R.layout.activity_setting: two included bindings, a
 * circular-reveal coordinator layout and a background view, plus two nullable variables. The class
 * is abstract, so the static inflate methods rely on DataBindingUtil to create the concrete
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

public abstract class CircularRevealBinding extends ViewDataBinding {
    public static CircularRevealBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_setting, root, attachToRoot);
    }
    public static CircularRevealBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // root.
        return inflate(inflater, null, false);
    }
  public static final int NO_ID = 0;

  public final BottomSheetBinding bottomSheet;

  public final CircularRevealCoordinatorLayout revealLayout;

  public final AppBarBinding appBar;

  public final View backgroundView;

  /**
   * Boxed and nullable; both start out null.
   */
  public Boolean visible;
  public Float fraction;

  public CircularRevealBinding(Object obj, View view, BottomSheetBinding bottomSheetBinding, CircularRevealCoordinatorLayout circularRevealCoordinatorLayout, AppBarBinding appBarBinding, View view2) {
    // The 2 tells the base class how many observable local fields this binding tracks.
    super(obj, view, 2);
    this.bottomSheet = bottomSheetBinding;
    this.revealLayout = circularRevealCoordinatorLayout;
    this.appBar = appBarBinding;
    this.backgroundView = view2;
  }
}
