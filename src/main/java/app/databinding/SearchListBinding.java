/*
 * Abstract binding for a searchable list screen. It holds final references to the root layout,
 * progress view, list, search view and toolbar; all are set once by the constructor, and no
 * variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class SearchListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RelativeLayout rootLayout;

  public final BambooProgress progressBar;

  public final RecyclerView recyclerView;

  public final SearchView searchView;

  public final BamBooToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchListBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, BambooProgress progressBar, RecyclerView recyclerView,
      SearchView searchView, BamBooToolbar toolbar) {
    // Zero observable local fields, matching the lack of bound variables.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
