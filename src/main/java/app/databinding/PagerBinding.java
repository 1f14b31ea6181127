/*
 * Abstract binding base that only holds the layout's ViewPager2, supplied by a subclass, with no
 * variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ViewPager2 pager;

    public PagerBinding(Object _bindingComponent, View _root, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
    }
}
