/*
 * Base binding for a layout with no exposed views or variables; it only hands the root to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemBinding extends ViewDataBinding
{
  public EmptyItemBinding(Object paramDataBindingComponent, View paramView)
  {
    super(paramDataBindingComponent, paramView, 0);
  }
}
