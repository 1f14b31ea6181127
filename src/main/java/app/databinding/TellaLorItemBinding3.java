/*
 * Base binding for a fare-deal list item inflated from fragment_fare_deal_all_item. It keeps a
 * container view, a RelativeLayout row and four text views, plus a HomeTellaLorDataX item and a
 * listener held in tellaLorPrice. Subclasses implement both setters, and each getter returns its
 * field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.tellalor.TellaLorClickListener;

import com.prirezo.app.model.home.HomeTellaLorDataX;

/**
 * tellaLorPrice is typed TellaLorClickListener. Both data fields are public and set through the
 * abstract setters.
 */
public abstract class TellaLorItemBinding3 extends ViewDataBinding {
    public static TellaLorItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate creates the concrete binding registered for this layout and
        // returns it typed as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_fare_deal_all_item, root, attachToRoot);
    }

  protected HomeTellaLorDataX tellaLor;

  protected TellaLorClickListener tellaLorPrice;

  public final View container;

  public final RelativeLayout layout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView priceView;

  public final AppCompatTextView dateView;

  public TellaLorItemBinding3(Object bindingComponent, View root, View container,
        RelativeLayout layout, AppCompatTextView titleView, AppCompatTextView subtitleView,
        AppCompatTextView priceView, AppCompatTextView dateView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.layout = layout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.dateView = dateView;
  }

  public abstract void setTellaLor(HomeTellaLorDataX tellaLor);
  public HomeTellaLorDataX getTellaLor() { return tellaLor; }

  public abstract void setTellaLorPrice(TellaLorClickListener tellaLorPrice);
  public TellaLorClickListener getTellaLorPrice() { return tellaLorPrice; }

  // The names by which app.tellalor.TellaLorAdapter reads the item: the booking row (layout_book),
  // the news detail link (text_view_detail) and the news description.
  public RelativeLayout getLayoutBook() { return layout; }
  /**
   * getTextViewDetail returns subtitleView and getTextDescriptionDetail returns titleView. Any
   * change to which view those fields hold changes what the adapter reads.
   */
  public AppCompatTextView getTextViewDetail() { return subtitleView; }
  public AppCompatTextView getTextDescriptionDetail() { return titleView; }
}
