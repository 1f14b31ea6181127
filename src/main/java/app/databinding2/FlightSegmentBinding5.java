/*
 * Fills a flight segment view from three bound values: a FlightSegmentItem (variable id 67), an
 * Integer (98) and a Boolean (51), while id 81 is accepted and dropped. Each setter sets its own
 * dirty bit, 0x1, 0x2 or 0x8, invalidateAll sets 0x10, and requestRebind then schedules
 * executeBindings. That method takes and clears the bits under the lock and derives values only
 * for the groups whose masks match: 0x11 for segment text, 0x12 for the stop row and 0x19 for fare
 * name visibility. It then writes only those groups to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewBindingsKt;
import app.booking.util.BookingHelper;
import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.FareDetailItem;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public final class FlightSegmentBinding5
  extends SwipeRecyclerDetailBinding
{
  public long mDirtyFlags;
  /**
   * Layout ids of views that carry no binding expression, mapped to slots 17 to 22 of the array;
   * slots 0 to 16 are found by mapBindings through the layout's binding tags.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  static {
    VIEW_IDS.put(R.id.appCompatImageView4, 17);
    VIEW_IDS.put(R.id.image_flight_graphic, 18);
    VIEW_IDS.put(R.id.image_line_graphic_left, 19);
    VIEW_IDS.put(R.id.image_line_graphic_right, 20);
    VIEW_IDS.put(R.id.view_dashed_line, 21);
    VIEW_IDS.put(R.id.text_carrier_code_aircraft_label, 22);
  }
  
  public FlightSegmentBinding5(DataBindingComponent bindingComponent, View root) {
    // 23 is the size of the view array, with one slot for the root plus 22 mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
  }
  
  // Receives the views mapped once by the public constructor.
  private FlightSegmentBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View)bindings[19], (View)bindings[20], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (View)bindings[21], (AppCompatImageView)bindings[2]);
    
    // Setting every bit marks the binding as pending until invalidateAll below replaces the flags
    // with 0x10.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Clears the binding tags that mapBindings used to locate each bound view, now that the views
    // are held in fields.
    this.baseText.setTag(null);
    this.codeText.setTag(null);
    this.dateText.setTag(null);
    this.discountText.setTag(null);
    this.feeText.setTag(null);
    this.grandTotalText.setTag(null);
    this.surchargeText.setTag(null);
    this.taxText.setTag(null);
    this.timeText.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.subtotalText.setTag(null);
    this.totalText.setTag(null);
    ((AppCompatTextView)this.bottomView).setTag(null);
    ((AppCompatTextView)this.footerLayout).setTag(null);
    this.iconView.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 falls inside all three masks used by executeBindings (0x11, 0x12 and 0x19), so the
      // next pass rewrites every bound view.
      this.mDirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (67 == variableId) {
      this.mListView = (FlightSegmentItem)variable;
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so it cannot be lost between passes.
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(67);
      requestRebind();
    }
    else if (98 == variableId) {
      this.mDataObject = (Integer)variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(98);
      requestRebind();
    }
    else if (81 == variableId) {
      // Accepted, but not bound by this layout.
      Integer unusedValue = (Integer)variable;
    }
    else if (51 == variableId) {
      this.mGridView = (Boolean)variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      notifyPropertyChanged(51);
      requestRebind();
    } else {
      variableSet = false;
    } 
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int index) {
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and then zeroing the flags inside one lock means a setter that runs during this
      // pass leaves a bit that schedules the next pass, instead of having it cleared.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // The fields are read once here, so every value derived in this pass comes from the same
    // snapshot.
    FlightSegmentItem listView = (FlightSegmentItem)this.mListView;
    Integer dataObject = (Integer)this.mDataObject;
    Boolean gridView = (Boolean)this.mGridView;
    String departureDateTime;
    String arrivalDateTime;
    String arrivalLocationName;
    FareDetailItem fareDetail;
    String flightLabel;
    int hasFareClass;
    String departureLocationCode;
    String departureLocationName;
    String arrivalLocationCode;
    String journeyTime;
    String arrivalCityName;
    int emptyFareTypeVisibility;
    String departureCityName;
    String fareName;
    
    if ((0x19L & dirtyFlags) != 0L) {
      // Segment text is recomputed only when the item changed or everything was invalidated; a
      // gridView-only change skips ahead to the fare class check.
      long segmentDirty = dirtyFlags & 0x11L;
      if (segmentDirty != 0L) {
        String carrierCode;
        String aircraftName;
        String flightNumber;
        if (listView != null) {
          carrierCode = listView.getCarrierCode();
          departureDateTime = listView.getDepartureDateTime();
          arrivalDateTime = listView.getArrivalDateTime();
          journeyTime = listView.getJourneyTime();
          arrivalLocationName = listView.getArrivalLocationName();
          aircraftName = listView.getAircraftName();
          departureLocationCode = listView.getDepartureLocationCode();
          departureLocationName = listView.getDepartureLocationName();
          arrivalLocationCode = listView.getArrivalLocationCode();
          fareDetail = listView.getFareDetail();
          flightNumber = listView.getFlightNumber();
          arrivalCityName = listView.getArrivalCityName();
          departureCityName = listView.getDepartureCityName();
        } else {
          carrierCode = null;
          departureDateTime = null;
          arrivalDateTime = null;
          journeyTime = null;
          flightNumber = null;
          arrivalLocationName = null;
          aircraftName = null;
          departureLocationCode = null;
          departureLocationName = null;
          arrivalLocationCode = null;
          fareDetail = null;
          arrivalCityName = null;
          departureCityName = null;
        } 
        // String concatenation prints null parts as the text null. For carrier XY, flight 123 and
        // aircraft A320, the label becomes XY 123 - A320.
        String carrierWithSpace = carrierCode + " ";
        String fareType;
        if (fareDetail != null) {
          fareName = fareDetail.getFareName();
          fareType = fareDetail.getFareType();
        } else {
          fareName = null;
          fareType = null;
        } 
        String carrierAndNumber = carrierWithSpace + flightNumber;
        boolean fareTypeEmpty;
        // A null fare type counts as not empty, so only an empty string makes totalText visible
        // (0); any other value, including null, hides it (8).
        if (fareType != null) {
          fareTypeEmpty = fareType.isEmpty();
        } else {
          fareTypeEmpty = false;
        } 
        if (segmentDirty != 0L) {
          dirtyFlags |= fareTypeEmpty ? 65536L : 32768L;
        }
        String flightWithDash = carrierAndNumber + " - ";
        emptyFareTypeVisibility = fareTypeEmpty ? 0 : 8;
        flightLabel = flightWithDash + aircraftName;
      } else {
        flightLabel = null;
        emptyFareTypeVisibility = 0;
        departureDateTime = null;
        arrivalDateTime = null;
        journeyTime = null;
        fareName = null;
        arrivalLocationName = null;
        departureLocationCode = null;
        departureLocationName = null;
        arrivalLocationCode = null;
        fareDetail = null;
        arrivalCityName = null;
        departureCityName = null;
      } 
      // The fare class is read even on a gridView-only pass, because fare name visibility needs
      // it; a null item counts as having no fare class.
      if ((listView != null ? listView.getFareClass() : null) != null) {
        hasFareClass = 1;
      } else {
        hasFareClass = 0;
      } 
      if ((dirtyFlags & 0x19L) != 0L) {
        // Bit 0x1000 records that a fare class exists, and it is what lets the gridView flag be
        // read a few lines on.
        dirtyFlags |= (hasFareClass != 0) ? 4096L : 2048L;
      }
    } else {
      flightLabel = null;
      departureCityName = null;
      departureDateTime = null;
      arrivalDateTime = null;
      arrivalCityName = null;
      hasFareClass = 0;
      arrivalLocationCode = null;
      departureLocationName = null;
      arrivalLocationName = null;
      departureLocationCode = null;
      fareName = null;
      journeyTime = null;
      fareDetail = null;
      emptyFareTypeVisibility = 0;
    } 
    long stopDirty = dirtyFlags & 0x12L;
    int noStopVisibility;
    String text;
    if (stopDirty != 0L) {
      int noStop;
      // safeUnbox turns a null Integer into 0, so a missing value selects the no-stop text just as
      // zero does.
      if (ViewDataBinding.safeUnbox(dataObject) == 0) {
        noStop = 1;
      } else {
        noStop = 0;
      } 
      if (stopDirty != 0L) {
        long stopFlags;
        long textFlags;
        if (noStop != 0) {
          stopFlags = dirtyFlags | 0x400L;
          textFlags = 16384L;
        } else {
          stopFlags = dirtyFlags | 0x200L;
          textFlags = 8192L;
        } 
        dirtyFlags = stopFlags | textFlags;
      }
      // Example: a value of 2 selects the flight time string and hides iconView (8), while 0 or
      // null selects the no-stop string and shows it (0).
      text = ((AppCompatTextView)this.bottomView).getResources()
          .getString((noStop != 0) ? R.string.flight_segment_group_no_stop
          : R.string.flight_segment_group_flight_time);
      noStopVisibility = (noStop != 0) ? 0 : 8;
    } else {
      text = null;
      noStopVisibility = 0;
    } 
    boolean showFareName;
    // gridView counts only when a fare class exists, and a null Boolean unboxes to false.
    if ((dirtyFlags & 0x1000L) != 0L) {
      showFareName = ViewDataBinding.safeUnbox(gridView);
    } else {
      showFareName = false;
    } 
    long fareClassDirty = dirtyFlags & 0x19L;
    if (fareClassDirty != 0L) {
      if (hasFareClass == 0) {
        showFareName = false;
      }
      if (fareClassDirty != 0L) {
        // 0x100 makes the block below look the fare name up again.
        if (showFareName) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        } 
      }
    } else {
      showFareName = false;
    } 
    int hasFareName;
    // The fare name is fetched again from the item because on a gridView-only pass the segment
    // block above left fareName null.
    if ((dirtyFlags & 0x100L) != 0L) {
      if (listView != null) {
        fareDetail = listView.getFareDetail();
      }
      if (fareDetail != null) {
        fareName = fareDetail.getFareName();
      }
      if (fareName != null) {
        hasFareName = 1;
      } else {
        hasFareName = 0;
      } 
    } else {
      hasFareName = 0;
    } 
    long fareNameDirty = dirtyFlags & 0x19L;
    int fareNameVisibility;
    // Example: fare class Y, gridView true and fare name Saver show subtotalText (0). A null fare
    // class, a false or null gridView, or a null fare name hides it (8).
    if (fareNameDirty != 0L) {
      if (!showFareName) {
        hasFareName = 0;
      }
      if (fareNameDirty != 0L) {
        dirtyFlags |= (hasFareName != 0) ? 64L : 32L;
      }
      if (hasFareName == 0) {
        fareNameVisibility = 8;
      } else {
        fareNameVisibility = 0;
      } 
    } else {
      fareNameVisibility = 0;
    } 
    // Each timestamp feeds two views: one call is given the weekday-and-date output pattern and
    // the other the hour-and-minute pattern.
    if ((0x11L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.baseText, arrivalCityName);
      ViewBindingsKt.setDateWithPatterns(this.codeText, arrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy");
      TextViewBindingAdapter.setText(this.dateText, arrivalLocationCode);
      TextViewBindingAdapter.setText(this.discountText, arrivalLocationName);
      ViewBindingsKt.setDateWithPatterns(this.feeText, arrivalDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
      TextViewBindingAdapter.setText(this.grandTotalText, flightLabel);
      TextViewBindingAdapter.setText(this.surchargeText, departureCityName);
      ViewBindingsKt.setDateWithPatterns(this.taxText, departureDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, dd.MM.yyyy");
      TextViewBindingAdapter.setText(this.timeText, departureLocationCode);
      TextViewBindingAdapter.setText(this.nameText, departureLocationName);
      ViewBindingsKt.setDateWithPatterns(this.priceText, departureDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm");
      BookingHelper.bindFareName(this.subtotalText, fareName);
      TextViewBindingAdapter.setText(this.subtotalText, fareName);
      this.totalText.setVisibility(emptyFareTypeVisibility);
      TextViewBindingAdapter.setText((AppCompatTextView)this.footerLayout, journeyTime);
    } 
    // Fare name visibility uses the wider 0x19 mask because it also depends on gridView, while its
    // text is written only under 0x11.
    if ((0x19L & dirtyFlags) != 0L)
    {
      this.subtotalText.setVisibility(fareNameVisibility);
    }
    
    // Stop row views are written only when the Integer changed or everything was invalidated.
    if ((0x12L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText((AppCompatTextView)this.bottomView, text);
      this.iconView.setVisibility(noStopVisibility);
    } 
  }
}
