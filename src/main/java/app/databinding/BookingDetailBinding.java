package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * The type Booking detail binding.
 */
public abstract class BookingDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  public final RelativeLayout rootLayout;
  public final CardView cardDeparture;
  public final TextView labelDeparture;
  public final TextView labelReturn;
  public final CardView cardOutbound;
  public final CardView cardReturn;
  public final CardView cardPassengers;
  public final CardView cardBaggage;
  public final CardView cardMeal;
  public final CardView cardSeat;
  public final CardView cardInsurance;
  public final ImageView iconFlight;
  public final ImageView iconBaggage;
  public final ImageView iconMeal;
  public final ImageView iconSeat;
  public final TextView valueFare;
  public final TextView valueTax;
  public final TextView valueTotal;
  public final TextView labelFare;
  public final TextView labelTax;
  public final TextView labelTotal;
  public final TextView labelFee;
  /**
   * Held as a nested binding rather than a plain view, so the included layout's own views stay
   * reachable through it.
   */
  public final TransactionItemBinding bookingSummary;
  public final BamBooToolbar toolbar;

  /**
   * Twenty-four views in a fixed positional order. Many share a type, so swapped arguments still
   * compile and bind the wrong card, icon or label.
   */
  public BookingDetailBinding(Object _bindingComponent, View _root
      , RelativeLayout rootLayout,
      CardView cardDeparture, TextView labelDeparture, TextView labelReturn, CardView cardOutbound,
      CardView cardReturn, CardView cardPassengers, CardView cardBaggage, CardView cardMeal,
      CardView cardSeat, CardView cardInsurance, ImageView iconFlight, ImageView iconBaggage,
      ImageView iconMeal, ImageView iconSeat, TextView valueFare, TextView valueTax,
      TextView valueTotal, TextView labelFare, TextView labelTax, TextView labelTotal,
      TextView labelFee, TransactionItemBinding bookingSummary, BamBooToolbar toolbar) {
    // Passes 1 observed local field, unlike the other bindings here, which pass 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.cardDeparture = cardDeparture;
    this.labelDeparture = labelDeparture;
    this.labelReturn = labelReturn;
    this.cardOutbound = cardOutbound;
    this.cardReturn = cardReturn;
    this.cardPassengers = cardPassengers;
    this.cardBaggage = cardBaggage;
    this.cardMeal = cardMeal;
    this.cardSeat = cardSeat;
    this.cardInsurance = cardInsurance;
    this.iconFlight = iconFlight;
    this.iconBaggage = iconBaggage;
    this.iconMeal = iconMeal;
    this.iconSeat = iconSeat;
    this.valueFare = valueFare;
    this.valueTax = valueTax;
    this.valueTotal = valueTotal;
    this.labelFare = labelFare;
    this.labelTax = labelTax;
    this.labelTotal = labelTotal;
    this.labelFee = labelFee;
    this.bookingSummary = bookingSummary;
    this.toolbar = toolbar;
  }
}
