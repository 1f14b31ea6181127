package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.core.uikit.NavigationBarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the four views of the bottom navigation layout. It has no variables, and the 0 passed to
 * super means it observes no fields.
 */
public abstract class BottomNavBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_STATE = 0;
  @NonNull
  public final BottomNavigationView bottomNav;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final NavigationBarView navigationBar;
  @NonNull
  public final View overlay;
  
  public BottomNavBinding(Object objectRef, View view, BottomNavigationView bottomNavRef, NavigationBarView navigationBarRef, ConstraintLayout contentLayoutRef, View overlayRef)
  {
    super(objectRef, view, 0);
    this.bottomNav = bottomNavRef;
    this.navigationBar = navigationBarRef;
    this.contentLayout = contentLayoutRef;
    this.overlay = overlayRef;
  }
}
