package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.bottom.BamBooBottomNavigationBar;

public abstract class BottomNavigationBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final BamBooBottomNavigationBar bottomNavigation;
    public final View divider;
    public Float alpha;
    public Boolean visible;

    public BottomNavigationBinding(Object obj, View view, BamBooBottomNavigationBar bamBooBottomNavigationBar, View view2) {
        super(obj, view, 0);
        this.bottomNavigation = bamBooBottomNavigationBar;
        this.divider = view2;
    }
}
