/*
 * Abstract binding for an intro pager screen. It holds the title, four buttons, two circle
 * indicators, a constraint group and a recycler view, all passed in by a subclass and kept as
 * final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator2;

public abstract class IntroPagerBinding extends ViewDataBinding {
  
  public final AppCompatButton nextButton;
  
  public final MaterialButton primaryButton;
  
  public final MaterialButton secondaryButton;
  
  public final MaterialButton tertiaryButton;
  
  public final CircleIndicator2 topIndicator;
  
  public final CircleIndicator2 bottomIndicator;
  
  /**
   * A ConstraintLayout Group applies a visibility change to all the views it references at once.
   */
  public final Group group;
  
  public final RecyclerView recyclerView;

  /** The boarding passes' pager (layout id view_pager_boarding_pass). */
  public RecyclerView getViewPagerBoardingPass() { return recyclerView; }
  
  public final AppCompatTextView title;

  public IntroPagerBinding(Object _bindingComponent, View _root, AppCompatTextView title,
      AppCompatButton nextButton, MaterialButton primaryButton, MaterialButton secondaryButton,
      MaterialButton tertiaryButton, CircleIndicator2 topIndicator,
      CircleIndicator2 bottomIndicator, Group group, RecyclerView recyclerView) {
    // Zero local fields means the base binding observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.nextButton = nextButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.topIndicator = topIndicator;
    this.bottomIndicator = bottomIndicator;
    this.group = group;
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses decide what refreshing means; nothing in this class calls it.
   */
  public abstract void refreshViews();
}
