/*
 * Declares the view holder for the home screen's bottom-navigation layout, keeping direct
 * references to the bottom navigation view, the navigation bar, the containing constraint layout
 * and an overlay view. It passes a local field count of 0 to ViewDataBinding, so it observes no
 * fields, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.core.uikit.NavigationBarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding
  extends ViewDataBinding
{
    public static BottomNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_home_bottom_navigation, root, attachToRoot);
    }
    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static BottomNavBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
  public static final int DEFAULT_STATE = 0;
  @NonNull
  public final BottomNavigationView mainBottomNav;
  @NonNull
  public final ConstraintLayout parentBottom;
  @NonNull
  public final NavigationBarView navigationBarView;
  @NonNull
  public final View overlay;
  
  /**
   * The parameter order differs from the field order: the navigation bar comes before the
   * constraint layout, so callers must pass the views in this order.
   */
  public BottomNavBinding(Object objectRef, View view, BottomNavigationView bottomNavRef, NavigationBarView navigationBarRef, ConstraintLayout contentLayoutRef, View overlayRef)
  {
    // A count of 0 means no observable fields are tracked through this base.
    super(objectRef, view, 0);
    this.mainBottomNav = bottomNavRef;
    this.navigationBarView = navigationBarRef;
    this.parentBottom = contentLayoutRef;
    this.overlay = overlayRef;
  }
}
