/*
 * Holds final references to a bottom navigation bar and a divider view, plus boxed alpha and
 * visible fields that stay null until assigned; the static inflate methods build an instance from
 * a layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.bottom.BamBooBottomNavigationBar;

public abstract class BottomNavigationBinding extends ViewDataBinding {
    public static BottomNavigationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_home, root, attachToRoot);
    }
    public static BottomNavigationBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }
    public static final int sIncludes = 0;
    public final BamBooBottomNavigationBar bottomBar;
    public final View divider;
    public Float alpha;
    public Boolean visible;

    public BottomNavigationBinding(Object obj, View view, BamBooBottomNavigationBar bamBooBottomNavigationBar, View view2) {
        super(obj, view, 0);
        this.bottomBar = bamBooBottomNavigationBar;
        this.divider = view2;
    }
}
