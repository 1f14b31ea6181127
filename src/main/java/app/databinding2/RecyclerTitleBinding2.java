/*
 * Holds a recycler list and a title text view for one layout; both are stored once by the
 * constructor, and no observable fields are watched.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding2 extends ViewDataBinding {

  public RecyclerTitleBinding2(Object obj, View view, RecyclerView recyclerView,
      AppCompatTextView textview) {
    super(obj, view, 0);
    this.recyclerList = recyclerView;
    this.titleText = textview;
  }

  public final RecyclerView recyclerList;

  public final AppCompatTextView titleText;
}
