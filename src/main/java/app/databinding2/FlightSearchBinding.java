/*
 * Binds a flight search form to two airport variables. setVariable routes ids 23 and 77 to
 * setDestinationAirport and setOriginAirport. Each of these stores the AirportItem, sets bit 0x1
 * or 0x2, notifies listeners and requests a rebind. executeBindings splits its work by mask: 0x5
 * refreshes the destination text and code label, and 0x6 refreshes the origin text and code label
 * and enables destinationText only when an origin exists. No observable fields are registered, so
 * only the setters and invalidateAll mark the binding dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.booking.AirportItem;

import com.prirezo.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FlightSearchBinding extends AirportSelectBinding  {
  /**
   * Maps view ids to slots 5 to 33; slots 0 to 4 have no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, all bits set; bits are 0x1 destination set, 0x2 origin set, 0x4 full rebind from
   * invalidateAll().
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.icon_plane, 5);
    sViewsWithIds.put(R.id.text_how_many, 6);
    sViewsWithIds.put(R.id.text_current_tier, 7);
    sViewsWithIds.put(R.id.edit_text_current_tier, 8);
    sViewsWithIds.put(R.id.text_airline, 9);
    sViewsWithIds.put(R.id.title_flight_date, 10);
    sViewsWithIds.put(R.id.spinner_airline_code, 11);
    sViewsWithIds.put(R.id.edit_flight_date, 12);
    sViewsWithIds.put(R.id.text_booking_class, 13);
    sViewsWithIds.put(R.id.spinner_booking_class, 14);
    sViewsWithIds.put(R.id.text_from, 15);
    sViewsWithIds.put(R.id.text_to, 16);
    sViewsWithIds.put(R.id.button_check, 17);
    sViewsWithIds.put(R.id.layout_result, 18);
    sViewsWithIds.put(R.id.half_circle1, 19);
    sViewsWithIds.put(R.id.title_airline_code, 20);
    sViewsWithIds.put(R.id.title_flight_date2, 21);
    sViewsWithIds.put(R.id.title_flight, 22);
    sViewsWithIds.put(R.id.title_booking_class, 23);
    sViewsWithIds.put(R.id.title_bonus_point, 24);
    sViewsWithIds.put(R.id.title_qualifying_point, 25);
    sViewsWithIds.put(R.id.barrier, 26);
    sViewsWithIds.put(R.id.view_dashed_line, 27);
    sViewsWithIds.put(R.id.text_airline_code_value, 28);
    sViewsWithIds.put(R.id.text_flight_date, 29);
    sViewsWithIds.put(R.id.image_plane, 30);
    sViewsWithIds.put(R.id.text_booking_class_value, 31);
    sViewsWithIds.put(R.id.text_bonus_point, 32);
    sViewsWithIds.put(R.id.text_qualifying_point, 33);
  }

  public FlightSearchBinding(DataBindingComponent bindingComponent, View root) {
    // 34 slots cover indexes 0 to 33.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private FlightSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the inflated view at that slot is of another type.
    super(bindingComponent, root
        , (AppCompatButton) bindings[17]
        , (AppCompatEditText) bindings[12]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[18]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatSpinner) bindings[11]
        , (AppCompatSpinner) bindings[14]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[32]
        , (AppCompatTextView) bindings[31]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[33]
        , (NestedScrollView) bindings[0]
        );
    this.originText.setTag(null);
    this.destinationText.setTag(null);
    this.labelD.setTag(null);
    this.labelF.setTag(null);
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with 0x4 and requests the first rebind. Both masks catch 0x4, so all
    // four written views are set even with no airports.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copy and clear under the lock, so a setter called during rebinding leaves its bit for the
    // next executeBindings().
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each airport field is read once into a local, so a setter running during this pass cannot
    // change the value partway through.
    com.prirezo.sdk.model.booking.booking.AirportItem destinationAirport = mDestinationAirport;
    java.lang.String destinationAirportCityNameAndCode = null;
    java.lang.String destinationAirportCode = null;
    com.prirezo.sdk.model.booking.booking.AirportItem originAirport = mOriginAirport;
    java.lang.String originAirportCode = null;
    // Defaults to false, which disables destinationText whenever the origin is null.
    boolean originAirportNotNullOriginText = false;
    java.lang.String originAirportCityNameAndCode = null;

    // 0x5 is destination (0x1) plus full rebind (0x4); for example, setOriginAirport alone leaves
    // 0x2, and 0x2 & 0x5 is 0, so the destination values are skipped.
    if ((dirtyFlags & 0x5L) != 0) {





            // A null destination leaves both strings null, and null is still written to both
            // destination views below.
            if (destinationAirport != null) {
              // read destinationAirport.cityNameAndCode()
              destinationAirportCityNameAndCode = destinationAirport.cityNameAndCode();
              // read destinationAirport.code
              destinationAirportCode = destinationAirport.getCode();
            }
      }
    // 0x6 is origin (0x2) plus full rebind (0x4); a lone destination change gives 0x1 & 0x6 = 0
    // and skips this block.
    if ((dirtyFlags & 0x6L) != 0) {



            // read (originAirport) != (null)
            originAirportNotNullOriginText = (originAirport) != (null);
            if (originAirport != null) {
              // read originAirport.cityNameAndCode()
              originAirportCityNameAndCode = originAirport.cityNameAndCode();
              // read originAirport.code
              originAirportCode = originAirport.getCode();
            }
      }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.originText, originAirportCityNameAndCode);
      // The destination field is enabled only once an origin exists; with a null origin it is
      // disabled.
      this.destinationText.setEnabled(originAirportNotNullOriginText);
      TextViewBindingAdapter.setText(this.labelF, originAirportCode);
    }
    // Same 0x5 mask, so the destination views are written only when their values were recomputed.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.destinationText, destinationAirportCityNameAndCode);
      TextViewBindingAdapter.setText(this.labelD, destinationAirportCode);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone is caught by both 0x5 and 0x6, so a full rebind refreshes every bound view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 23 and 77 are the variable ids of the destination and origin airports
    if (23 == variableId) {
      // Each setter sets its flag and calls requestRebind(); an unknown id returns false without touching the
      // flags.
      setDestinationAirport((com.prirezo.sdk.model.booking.booking.AirportItem) variable);
    }
    else if (77 == variableId) {
      setOriginAirport((com.prirezo.sdk.model.booking.booking.AirportItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int BR) {
        switch (localFieldId) {
            // No observable fields are registered, so every change report returns false.
            default: {
              return false;
            }
        }
    }

  @Override
  public void setDestinationAirport(com.prirezo.sdk.model.booking.booking.AirportItem DestinationAirport) {
    // The field is written before the bit is set under the lock, so a rebind that sees 0x1 also
    // reads this airport.
    this.mDestinationAirport = DestinationAirport;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reports property 23, the same id that setVariable routes here.
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public void setOriginAirport(com.prirezo.sdk.model.booking.booking.AirportItem OriginAirport) {
    this.mOriginAirport = OriginAirport;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports property 77, the same id that setVariable routes here.
    notifyPropertyChanged(77);
    requestRebind();
  }
}
