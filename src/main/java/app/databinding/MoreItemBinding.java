/*
 * Base binding for one item of a 'more' list that keeps a divider view plus the item data and
 * click listener, which stay null until a subclass's setItem or setViewModel stores them; the
 * getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.more.MoreItemClickListener;

import com.prirezo.app.model.more.HomeMoreItemDataX;

public abstract class MoreItemBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final View dividerView;
    protected HomeMoreItemDataX item;
    protected MoreItemClickListener viewModel;

    public MoreItemBinding(Object obj, View view, View view2) {
        super(obj, view, 0);
        this.dividerView = view2;
    }

    public abstract void setItem(HomeMoreItemDataX homeMoreItemDataX);
    public HomeMoreItemDataX getItem() { return item; }

    public abstract void setViewModel(MoreItemClickListener moreItemClickListener);
    public MoreItemClickListener getViewModel() { return viewModel; }
}
