/*
 * Abstract binding base for a highlight card. It holds the gradient view and two text views, and
 * keeps the card's data item and its click handler in protected fields. A concrete subclass fills
 * those fields through the abstract setters and reads them when binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;

import com.prirezo.app.model.home.HomeAncillaryHighLightDataX;

public abstract class AncillaryHighlightBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public final View gradient;

  public final AppCompatTextView textViewDetail;

  public final AppCompatTextView txtAncillaryTitle;

  public AncillaryHighlightBinding(Object _bindingComponent, View _root,
      View gradient, AppCompatTextView textViewDetail, AppCompatTextView txtAncillaryTitle) {
    // The 0 is the count of observable local fields, so no objects are watched and changes arrive
    // only through the setters.
    super(_bindingComponent, _root, 0);
    this.gradient = gradient;
    this.textViewDetail = textViewDetail;
    this.txtAncillaryTitle = txtAncillaryTitle;
  }

  public abstract void setAncillaryData(HomeAncillaryHighLightDataX ancillaryData);
  public HomeAncillaryHighLightDataX getAncillaryData() { return ancillaryData; }

  public abstract void setAncillaryHandler(HomeView ancillaryHandler);
  public HomeView getAncillaryHandler() { return ancillaryHandler; }

  protected HomeAncillaryHighLightDataX ancillaryData;

  protected HomeView ancillaryHandler;
}
