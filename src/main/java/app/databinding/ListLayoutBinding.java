/*
 * Abstract binding base for a list layout that stores the root LinearLayout, a RecyclerView and a
 * divider view passed in by a subclass. It declares no variables and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final View divider;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(Object _bindingComponent, View _root, LinearLayout rootLayout,
                                ImageView headerImage, RecyclerView recyclerView, View divider) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
