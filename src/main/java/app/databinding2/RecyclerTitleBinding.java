/*
 * Abstract binding that keeps a recycler view and its title text view as final fields supplied by
 * a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  
  public final RecyclerView recyclerView;
  
  public final AppCompatTextView titleText;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      AppCompatTextView titleText) {
    // With no observed local fields, the base binding tracks nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
