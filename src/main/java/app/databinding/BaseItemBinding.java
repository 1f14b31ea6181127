/*
 * Base for list item bindings that keep one main view plus two untyped slots for bound values. One
 * constructor takes a text view as the main view and leaves container null. The other takes an
 * image view as the main view and a constraint layout as container. Subclasses such as
 * CountryItemBinding2 reuse container and boundData for their own variables and cast them back
 * when they read them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding
{

    public final View contentView;

    public Object container;

    public BaseItemBinding(Object paramDataBindingComponent, View paramView, TextView paramTextView)
    {
        super(paramDataBindingComponent, paramView, 0);
        contentView = paramTextView;
    }

    public BaseItemBinding(Object paramDataBindingComponent, View paramView, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout)
    {
        super(paramDataBindingComponent, paramView, 0);
        contentView = paramAppCompatImageView;
        container = paramConstraintLayout;
    }

    public Object boundData;
}
