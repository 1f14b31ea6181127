/*
 * Abstract data-binding base that keeps one RecyclerView reference and no variables; the 0 passed
 * to the base constructor means no observable fields are tracked.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerList) {
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
  }
}
