/*
 * Abstract binding with three constructors for three view arrangements. The two final fields hold
 * a primary view and a secondary text in every case. The Object-typed fields and the typed text
 * fields are filled only where a constructor assigns them, and stay null otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class ScreenContentBinding extends ViewDataBinding {
  public final View primaryView;

  public final TextView secondaryText;

  /**
   * Declared as Object because the constructors store a text view, a RecyclerView or nothing here;
   * callers must cast it.
   */
  public Object tertiaryView;

  public Object searchView;

  public Object toolbar;
  /**
   * The three text views as typed by the first constructor (null otherwise), with its item
   * and position layout variables.
   */
  public AppCompatTextView primaryText;
  public AppCompatTextView tertiaryText;
  public Object appendixItem;
  public Integer position;

  /**
   * Stores the first and third text views twice: once in the general fields and once in the typed
   * primaryText and tertiaryText.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root,
      AppCompatTextView primaryView, AppCompatTextView secondaryText,
      AppCompatTextView tertiaryView) {
    super(_bindingComponent, _root, 0);
    this.primaryView = primaryView;
    this.secondaryText = secondaryText;
    this.tertiaryView = tertiaryView;
    this.primaryText = primaryView;
    this.tertiaryText = tertiaryView;
  }

  /**
   * List-screen variant, where primaryView is a LinearLayoutCompat and tertiaryView a
   * RecyclerView; primaryText and tertiaryText stay null.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root,
      TextView secondaryText, LinearLayoutCompat primaryView, RecyclerView tertiaryView,
      SearchView searchView, BamBooToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.secondaryText = secondaryText;
    this.primaryView = primaryView;
    this.tertiaryView = tertiaryView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Image-and-text variant that sets only the two final fields.
   */
  public ScreenContentBinding(Object _bindingComponent, View _root,
      ImageView primaryView, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryView = primaryView;
    this.secondaryText = secondaryText;
  }
}
