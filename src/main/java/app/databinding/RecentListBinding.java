package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a recent-items section that exposes its container, RecyclerView and divider as
 * public final fields, each assigned once in the constructor. It declares no layout variables.
 */
public abstract class RecentListBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final View divider;

  public RecentListBinding(Object bindingComponent, View root, ConstraintLayout container,
        AppCompatImageView imageView, RecyclerView recyclerView, View divider) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }
}
