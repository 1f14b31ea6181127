/*
 * Fills one flight-group row from five stored values: a segment group, a segment index, two flight
 * segments and an expanded flag. Each setter stores its value, sets its own dirty bit under the
 * object lock and requests a rebind. executeBindings copies and clears the bits, derives only the
 * values whose inputs are dirty and writes only the views they feed. Bit 0x40 lies in every mask
 * tested, so the constructor's invalidateAll makes the first pass fill every bound view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem;
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItemKt;
import com.prirezo.sdk.model.pnr.FlightSegmentItem;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapter.ViewBindingsKt;
import app.util.AppUtils;

public final class FlightSegmentGroupBinding9 extends FlightSegmentItemBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without a binding tag are found by id; values are their slots among the sixteen
    // entries, after the thirteen tagged views in slots 0 to 12.
    sViewsWithIds.put(R.id.image_flight, 13);
    sViewsWithIds.put(R.id.text_line, 14);
    sViewsWithIds.put(R.id.image_flight_graphic, 15);
  }

  public FlightSegmentGroupBinding9(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private FlightSegmentGroupBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.checkBox.setTag(null);
    this.layout.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.airportText.setTag(null);
    this.flightNumberText.setTag(null);
    this.durationText.setTag(null);
    this.departureCodeText.setTag(null);
    this.cabinText.setTag(null);
    this.priceText.setTag(null);
    this.seatText.setTag(null);
    this.stopsText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value; 0x40 is part of every mask executeBindings tests.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 67 is handled inline with bit 0x1; ids 81, 22, 31 and 7 go through their public setters,
    // so a direct setter call marks the same bit as setVariable.
    if (67 == variableId) {
      this.segmentGroup = (FlightSegmentGroupItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(67);
      requestRebind();
    }
    else if (81 == variableId) {
      setSegmentIndex((java.lang.Integer) variable);
    }
    else if (22 == variableId) {
      setReturnSegment((com.prirezo.sdk.model.pnr.FlightSegmentItem) variable);
    }
    else if (31 == variableId) {
      setExpanded((java.lang.Boolean) variable);
    }
    else if (51 == variableId) {
      java.lang.Boolean flightSelectable = (java.lang.Boolean) variable;
    }
    else if (7 == variableId) {
      setSegment((com.prirezo.sdk.model.pnr.FlightSegmentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSegment(FlightSegmentItem segment) {
    this.segment = segment;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
  @Override
  public final void setReturnSegment(FlightSegmentItem returnSegment) {
    this.returnSegment = returnSegment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }
  @Override
  public final void setExpanded(Boolean expanded) {
    // Bit 0x8 lies in masks 0x48, 0x49 and 0x4a, so a change refreshes checkbox visibility, focus,
    // clickable state and the journey text.
    this.expanded = expanded;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public final void clearSegments() {
    // Not bound in this layout.
  }

  @Override
  public final void setSegmentIndex(Integer segmentIndex) {
    // Bit 0x2 lies only in mask 0x4a, so an index change rewrites just the journey text.
    this.segmentIndex = segmentIndex;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter called during this pass sets bits for the
    // next pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FlightSegmentGroupItem segmentGroup = this.segmentGroup;
    java.lang.Integer segmentIndex = this.segmentIndex;
    FlightSegmentItem returnSegment = this.returnSegment;
    java.lang.Boolean expanded = this.expanded;
    FlightSegmentItem arrivalSegment = this.segment;
    int totalStop = 0;
    boolean noStop = false;
    boolean segmentGroupRebookable = false;
    boolean segmentGroupChecked = false;
    java.lang.String totalJourneyTime = null;
    java.lang.String departureDate = null;
    java.lang.String departureLocationCode = null;
    java.lang.String departureCity = null;
    boolean expandedValue = false;
    int checkBoxSelectVisibility = 0;
    java.lang.String arrivalLocationCode = null;
    java.lang.String arrivalCity = null;
    java.lang.String arrivalDate = null;
    java.lang.String stopsString = null;
    java.lang.String journeyString = null;
    java.lang.String journeyText = null;

    // Mask 0x49 means the group or expanded changed, or a full refresh; rebookable is read here,
    // the stop data only under 0x41.
    if ((dirtyFlags & 0x49L) != 0) {
        if ((dirtyFlags & 0x41L) != 0) {
            // read FlightSegmentGroupItemKt.totalStop(segmentGroup)
            totalStop = FlightSegmentGroupItemKt.totalStop(segmentGroup);
            // A null group leaves the journey time null and checked false.
            if (segmentGroup != null) {
                // read segmentGroup.totalJourneyTime
                totalJourneyTime = segmentGroup.getTotalJourneyTime();
                // read segmentGroup.checked
                segmentGroupChecked = segmentGroup.getChecked();
            }
            // read (FlightSegmentGroupItemKt.totalStop(segmentGroup) == 0)
            noStop = (totalStop == 0);
            // Bit 0x4000 marks a no-stop group and 0x2000 a counted one: totalStop 0 sets 0x4000,
            // while totalStop 2 sets 0x2000 and later formats the other-stop string with 2.
            if((dirtyFlags & 0x41L) != 0) {
                if(noStop) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // read safeUnbox(segmentGroup.rebookable)
        segmentGroupRebookable = ViewDataBinding.safeUnbox(segmentGroup != null ? segmentGroup.getRebookable() : null);
        // safeUnbox turns a null group or null rebookable into false; bit 0x400 marks a rebookable
        // group, which later forces a fresh read of expanded.
        if((dirtyFlags & 0x49L) != 0) {
            if(segmentGroupRebookable) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    // Departure values come from returnSegment and are read only when its bit is set; a null
    // segment leaves all three null, which clears the texts.
    if ((dirtyFlags & 0x44L) != 0) {
        if (returnSegment != null) {
            // read departureSegment.departureLocationCode
            departureLocationCode = returnSegment.getDepartureLocationCode();
            // read departureSegment.departureCityName
            departureCity = returnSegment.getDepartureCityName();
            // read departureSegment.departureDateTime
            departureDate = returnSegment.getDepartureDateTime();
        }
    }
    // Mask 0x4a means expanded or the index changed; a null expanded unboxes to false.
    if ((dirtyFlags & 0x4aL) != 0) {
        // read safeUnbox(expanded)
        expandedValue = ViewDataBinding.safeUnbox(expanded);
        if((dirtyFlags & 0x48L) != 0) {
            if(expandedValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // Bit 0x1000, an expanded row, is what lets the numbered journey string be built; a
        // collapsed row gets the fixed string instead.
        if((dirtyFlags & 0x4aL) != 0) {
            if(expandedValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // The checkbox is VISIBLE only when expanded is true; false or null gives GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read expanded ? View.VISIBLE : View.GONE
            checkBoxSelectVisibility = ((expandedValue) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Arrival values come from segment under its bit 0x20; a null segment clears them.
    if ((dirtyFlags & 0x60L) != 0) {
        if (arrivalSegment != null) {
            // read arrivalSegment.arrivalCityName
            arrivalCity = arrivalSegment.getArrivalCityName();
            // read arrivalSegment.arrivalDateTime
            arrivalDate = arrivalSegment.getArrivalDateTime();
            // read arrivalSegment.arrivalLocationCode
            arrivalLocationCode = arrivalSegment.getArrivalLocationCode();
        }
    }
    // If only the group changed, mask 0x4a is clear and expandedValue would stay false; for a
    // rebookable group this block reads expanded so the clickable state uses its real value.
    if ((dirtyFlags & 0x400L) != 0) {
        // segmentGroup.rebookable holds, so expanded is needed for the clickable state
        expandedValue = ViewDataBinding.safeUnbox(expanded);
        if((dirtyFlags & 0x48L) != 0) {
            if(expandedValue) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x4aL) != 0) {
            if(expandedValue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
        stopsString = this.stopsText.getResources().getString(R.string.flight_segment_group_other_stop, Integer.valueOf(totalStop));
    }
    // read segmentGroup.rebookable && expanded
    boolean layoutClickable = (dirtyFlags & 0x49L) != 0 && segmentGroupRebookable ? expandedValue : false;
    // With 0x41 set, a zero count swaps in the no-stop text and any other count keeps the text
    // built above; without it the stops view is not written, so the null is never shown.
    if ((dirtyFlags & 0x41L) != 0) {
        if (noStop) {
            stopsString = this.stopsText.getResources().getString(R.string.flight_segment_group_no_stop);
        }
    } else {
        stopsString = null;
    }
    // Journey number is the index plus one: index 0 gives 1, index 2 gives 3, and a null index
    // unboxes to 0 and gives 1.
    if ((dirtyFlags & 0x1000L) != 0) {
        // read safeUnbox(segmentIndex) + 1
        int journeyNumber = ViewDataBinding.safeUnbox(segmentIndex) + 1;
        journeyString = this.priceText.getResources().getString(R.string.rebook_flight_list_journey, Integer.valueOf(journeyNumber));
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        // A collapsed row, expanded false or null, shows the fixed journey string; an expanded row
        // shows the numbered one.
        journeyText = !expandedValue ? this.priceText.getResources().getString(R.string.rebook_flight_list_journey_2) : journeyString;
    }
        // Group changes set the checkbox checked state, enable it only for a rebookable group,
        // show the total journey time in seatText and write the stop text.
        if ((dirtyFlags & 0x41L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, segmentGroupChecked);
            this.checkBox.setEnabled(segmentGroupRebookable);
            AppUtils.setDurationText(this.seatText, totalJourneyTime);
            TextViewBindingAdapter.setText(this.stopsText, stopsString);
        }
        // The checkbox shows, and the row takes focus, only when expanded.
        if ((dirtyFlags & 0x48L) != 0) {

            this.checkBox.setVisibility(checkBoxSelectVisibility);
            this.layout.setFocusable(expandedValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Clickable needs both a rebookable group and an expanded row: rebookable true with
            // expanded null gives false, and rebookable false always gives false.
            this.layout.setClickable(layoutClickable);
        }

        // Arrival data: city in titleText, code in timeText, and the yyyy-MM-dd'T'HH:mm:ss
        // timestamp shown as weekday and dd.MM.yyyy in dateText and as HH:mm in airportText.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, arrivalCity);
            ViewBindingsKt.setDateWithPatterns(this.dateText, arrivalDate, "yyyy-MM-dd'T'HH:mm:ss", "EEE, dd.MM.yyyy");
            TextViewBindingAdapter.setText(this.timeText, arrivalLocationCode);
            ViewBindingsKt.setDateWithPatterns(this.airportText, arrivalDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
        }
        // Departure data from returnSegment follows the same pattern: city, weekday date, code and
        // HH:mm time go to flightNumberText, durationText, departureCodeText and cabinText.
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.flightNumberText, departureCity);
            ViewBindingsKt.setDateWithPatterns(this.durationText, departureDate, "yyyy-MM-dd'T'HH:mm:ss", "EEE, dd.MM.yyyy");
            TextViewBindingAdapter.setText(this.departureCodeText, departureLocationCode);
            ViewBindingsKt.setDateWithPatterns(this.cabinText, departureDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.priceText, journeyText);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): segmentGroup
      flag 1 (0x2L): segmentIndex
      flag 2 (0x4L): returnSegment
      flag 3 (0x8L): expanded
      flag 5 (0x20L): segment
      flag 6 (0x40L): null
      flag 7 (0x80L): !expanded
      flag 8 (0x100L): expanded
      flag 9 (0x200L): !segmentGroup.rebookable
      flag 10 (0x400L): segmentGroup.rebookable
      flag 11 (0x800L): !expanded
      flag 12 (0x1000L): expanded
      flag 13 (0x2000L): FlightSegmentGroupItemKt.totalStop(segmentGroup) != 0
      flag 14 (0x4000L): FlightSegmentGroupItemKt.totalStop(segmentGroup) == 0
    flag mapping end*/
}
