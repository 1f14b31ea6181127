/*
 * Binds the flight segment group screen: a NestedScrollView around a LinearLayoutCompat with an
 * action button, a segment RecyclerView and two included ancillary layouts. Two inputs drive it:
 * the expanded flag and the FlightSegmentGroupViewModel, whose isLoading LiveData is observed as
 * local field 0. Setters and LiveData changes set bits in dirtyFlags and request a rebind.
 * executeBindings turns those bits into visibility for the action button and the header binding's
 * root, then runs both included bindings. Invalidation and lifecycle owner changes are forwarded
 * to both included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel;

public final class FlightSegmentGroupBinding2 extends FlightSegmentGroupBinding  {

  /**
   * Declares that the view in slot 1 includes layout_buy_more_ancillary into slot 3 and
   * layout_ancillary_not_paid into slot 4. The 6 is the total slot count and matches the
   * mapBindings call below.
   */
  public static final ViewDataBinding.IncludedLayouts ancillaryIncludes ;

  public static final SparseIntArray segmentViewIds ;
  public long dirtyFlags = -1L;

  static {
    ancillaryIncludes = new ViewDataBinding.IncludedLayouts(6);
    ancillaryIncludes.setIncludes(1, new String[]{"layout_buy_more_ancillary", "layout_ancillary_not_paid"}, new int[]{3, 4}, new int[]{com.prirezo.app.R.layout.layout_buy_more_ancillary, com.prirezo.app.R.layout.layout_ancillary_not_paid});
    segmentViewIds = new SparseIntArray();
    // The segment recycler takes slot 5, after the two include slots.
    segmentViewIds.put(R.id.recycler_flight_segment, 5);
  }

  public FlightSegmentGroupBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FlightSegmentGroupBinding2.ancillaryIncludes, FlightSegmentGroupBinding2.segmentViewIds));
  }
  private FlightSegmentGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] objp) {
    // The include slots are passed crosswise. Slot 4, the not-paid layout, goes in as the
    // ButtonRecyclerBinding, and slot 3, the buy-more layout, goes in as the ButtonBinding.
    super(bindingComponent, root, (AppCompatButton) objp[2], (ButtonRecyclerBinding) objp[4],
          (ButtonBinding) objp[3], (RecyclerView) objp[5]
    );
    this.actionButton.setTag(null);
    this.dirtyFlags = -1L;

    // setContainedBinding links each included binding to this one, so rebind requests from the
    // included binding are routed through this binding.
    if (headerBinding != null) {
        setContainedBinding(headerBinding);
    }
    if (footerBinding != null) {
        setContainedBinding(footerBinding);
    }

    final NestedScrollView root0 = (NestedScrollView) objp[0];
    root0.setTag(null);
    final LinearLayoutCompat root1 = (LinearLayoutCompat) objp[1];
    root1.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // invalidateAll replaces the -1 start value with 0x20 and invalidates both included bindings,
    // so the first pass sets every visibility.
    invalidateAll();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // The flags are snapshotted and cleared under the lock, and expanded and viewModel are
        // read after it. A change that lands during the pass therefore sets new bits for a later
        // pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        Boolean value = expanded;
        FlightSegmentGroupViewModel vmLoading = viewModel;

        int expandedBooleanViewGONEVISIBLE = 0;
        int vmLoadingBooleanLoadingViewGONEVISIBLE = 0;

        // the action button is visible only while expanded
        if ((dirtyFlags & 0x28L) != 0) {
            // The mask 0x28 joins 0x20 from invalidateAll and 0x8 from setExpanded. safeUnbox
            // turns a null expanded into false, so null gives View.GONE.
            boolean expandedValue = ViewDataBinding.safeUnbox(value);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= expandedValue ? 0x200L : 0x100L;
            }
            expandedBooleanViewGONEVISIBLE = expandedValue ? View.VISIBLE : View.GONE;
        }
        // the header layout is visible only while the view model's flag is set
        if ((dirtyFlags & 0x31L) != 0) {
            // The mask 0x31 joins 0x20 from invalidateAll, 0x10 from a new view model and 0x1 from
            // a change in the isLoading LiveData.
            androidx.lifecycle.MutableLiveData<Boolean> vmLoadingIsLoading = null;
            if (vmLoading != null) {
                vmLoadingIsLoading = vmLoading.isLoading();
            }
            // Registering the LiveData as local field 0, or clearing the registration when it is
            // null, routes later value changes to onChangeLoading. The registration runs each time
            // this branch does, so replacing the view model moves the observer to the new
            // LiveData.
            updateLiveDataRegistration(0, vmLoadingIsLoading);
            // A null view model, a null LiveData and a null value all come out as false, which
            // hides the header.
            boolean loadingValue = ViewDataBinding.safeUnbox(vmLoadingIsLoading != null ? vmLoadingIsLoading.getValue() : null);
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= loadingValue ? 0x80L : 0x40L;
            }
            vmLoadingBooleanLoadingViewGONEVISIBLE = loadingValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x28L) != 0) {
                this.actionButton.setVisibility(expandedBooleanViewGONEVISIBLE);

        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.headerBinding.getRoot().setVisibility(vmLoadingBooleanLoadingViewGONEVISIBLE);

        }
        // Both included bindings are executed on every pass, whatever bits were set, so their
        // pending changes are flushed along with this binding's.
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
        if (this.footerBinding.hasPendingBindings()) {
                    return true;

        }
        if (this.headerBinding.hasPendingBindings()) {
                    return true;

        }
    return false;
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
        // 0x20 falls inside both masks, 0x28 and 0x31, so a single invalidation recomputes both
        // visibilities.
        dirtyFlags = 32;
            }
    this.footerBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    requestRebind();

  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // A binding observes LiveData through its lifecycle owner, so the included bindings receive
    // the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int prop, Object data) {
      boolean variableSet = true;
      // Property 40 goes through setExpanded, so the dirty bit, the notify and the rebind happen
      // in one place. Property 104 stores the view model and sets 0x10. Any other id returns
      // false.
      if (40 == prop) {
          setExpanded((Boolean) data);
      }
      else if (104 == prop) {
          this.viewModel = (FlightSegmentGroupViewModel) data;
          synchronized (this) {
              dirtyFlags |= 0x10L;
          }
          notifyPropertyChanged(104);
          requestRebind();
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id picks the handler: 0 is the isLoading LiveData registered in
    // executeBindings, 1 the footer binding and 2 the header binding.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeFooter((ButtonBinding) object, fieldId);
      case 2 :
        return onChangeHeader((ButtonRecyclerBinding) object, fieldId);
      default:
        return false;
    }
  }
  /**
   * Only fieldId 0 counts as a change. It sets 0x1, which falls in the 0x31 mask, so the header
   * visibility is recomputed on the rebind that the true return leads to.
   */
  private boolean onChangeLoading(LiveData<Boolean> base, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized (this) {
              this.dirtyFlags |= 0x1L;
          }
          return true;
        }
        default: {
          return false;
        }
      }
  }
  /**
   * For fieldId 0 this sets 0x2 and returns true, which leads to a rebind. Other field ids are
   * ignored.
   */
  private boolean onChangeFooter(ButtonBinding oldVal, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized (this) {
              this.dirtyFlags |= 0x2L;
          }
          return true;
        }
        default: {
          return false;
        }
      }
  }
  /**
   * Same pattern as the footer handler, using bit 0x4.
   */
  private boolean onChangeHeader(ButtonRecyclerBinding oldVal, int fieldId) {
      switch (fieldId) {
        case 0: {
          synchronized (this) {
              this.dirtyFlags |= 0x4L;
          }
          return true;
        }
        default: {
          return false;
        }
      }
  }

}
