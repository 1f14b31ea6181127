/*
 * Abstract base holding the views of an airport search sheet as final fields: an input, an icon, a
 * container, a list, two texts and a divider. Nothing is observed, and the getters below return
 * the same views under other names. The clear image is not stored; it is looked up by id on the
 * root on every call.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFormBinding extends ViewDataBinding {
   public final AppCompatEditText inputText;
   public final AppCompatImageView iconView;
   public final LinearLayoutCompat container;
   public final View divider;
   public final RecyclerView list;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   public SearchFormBinding(Object bindingComponent, View root, AppCompatEditText inputText, AppCompatImageView iconView, LinearLayoutCompat container, RecyclerView list, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
      // 0 local fields: nothing in this binding is observed.
      super(bindingComponent, root, 0);
      this.inputText = inputText;
      this.iconView = iconView;
      this.container = container;
      this.list = list;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
   }

   // The names by which airport/search/AirportSearchFragment reads the airport search sheet.
   public AppCompatEditText getEditSearch() { return inputText; }
   public RecyclerView getAirportList() { return list; }
   /**
    * findViewById searches the root's tree on each call and returns null when no view has that id.
    */
   public View getClearImageView() { return getRoot().findViewById(com.prirezo.app.R.id.image_clear); }
   public AppCompatTextView getRecentSearchHeaderTextView() { return titleText; }
   public LinearLayoutCompat getRecentSearchAirportList() { return container; }
   public AppCompatTextView getSelectAirportTextView() { return subtitleText; }
}
