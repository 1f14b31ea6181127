/*
 * Abstract binding base for a layout with a container and a bottom navigation bar. The constructor
 * stores the two views a subclass passes in and gives 0 to the superclass, so no observable fields
 * are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavBinding extends ViewDataBinding {

    public final ConstraintLayout containerLayout;

    public final BottomNavigationView bottomNavigation;

    public MainNavBinding(Object bindingComponent, View root, ConstraintLayout containerLayout, BottomNavigationView bottomNavigation) {
        super (bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.bottomNavigation = bottomNavigation;
    }

    /** The name (layout id nav_view) by which BottomNavFragment reads the bottom navigation. */
    public BottomNavigationView getNavView() { return bottomNavigation; }
}
