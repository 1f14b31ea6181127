/*
 * Holds the one RecyclerView of a list layout as a public final field; it binds no variables and
 * observes no fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  public final RecyclerView listRecycler;

  public ListContentBinding(Object _bindingComponent, View _root,
      RecyclerView listRecycler) {
    super(_bindingComponent, _root, 0);
    this.listRecycler = listRecycler;
  }
}
