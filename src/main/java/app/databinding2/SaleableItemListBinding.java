/*
 * Abstract holder for a saleable item list that stores a RecyclerView and title and subtitle text
 * views from a concrete subclass, plus a public SaleableItem slot that starts null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.ancillary.SaleableItem;

public abstract class SaleableItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Nullable
  public SaleableItem saleableItem;

  public SaleableItemListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // No observable local fields are reserved, so changes inside the item are not tracked by this
    // holder.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
