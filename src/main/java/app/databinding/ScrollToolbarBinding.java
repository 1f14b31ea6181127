/*
 * Declares a screen made of a toolbar, a nested scroll view and two relative layouts named header
 * and footer, which a concrete binding hands in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class ScrollToolbarBinding extends ViewDataBinding {
    public static final int NO_IDS;

    static {
        NO_IDS = 0;
    }

    public final RelativeLayout header;

    public final RelativeLayout footer;

    public final NestedScrollView scrollView;

    public final BamBooToolbar toolbar;
    public ScrollToolbarBinding(Object _bindingComponent, View _root, RelativeLayout header, RelativeLayout footer,
                                   NestedScrollView scrollView, BamBooToolbar toolbar) {
        // 0 observable fields are tracked, and each view argument is stored in the field of the
        // same name.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.footer = footer;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
