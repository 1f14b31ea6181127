/*
 * Holds a RecyclerView and a toolbar set once in the constructor, with no variables or binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * The type List toolbar binding.
 */
public abstract class ListToolbarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final RecyclerView listRecycler;
    public final BamBooToolbar toolbar;

    public ListToolbarBinding(Object _bindingComponent, View _root
            , RecyclerView listRecycler, BamBooToolbar toolbar) {
        // Passes zero local field slots, so nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.listRecycler = listRecycler;
        this.toolbar = toolbar;
    }

}
