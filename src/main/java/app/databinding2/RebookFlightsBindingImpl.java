/*
 * Shows or hides two Groups on a rebook screen depending on how many segments the shared view
 * model holds. setSharedViewModel stores the model and sets bit 0x8, and invalidateAll sets 0x10.
 * A change in the observed segments LiveData comes back through onFieldChange and sets 0x1. On any
 * of these bits, executeBindings reads the segment list, registers its LiveData as local field 0
 * so later changes return here, and sets the two visibilities. groupItems is visible and
 * groupPassengers gone when the list has more than one element, and the reverse holds otherwise.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.rebook.RebookSharedViewModel;
import com.prirezo.sdk.ui.rebook.flightlist.FlightListViewModel;

import java.util.List;

public final class RebookFlightsBindingImpl extends RebookBinding  {

    /**
     * recycler_flight and button_rebook take slots 3 and 4. The two Groups at slots 1 and 2 and
     * the root scroll view at slot 0 are found by their binding tags, giving the 5 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_flight, 3);
        viewIdMap.put(R.id.button_rebook, 4);
    }

    public RebookFlightsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private RebookFlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The Groups' tags are cleared because they served only as markers for mapBindings.
        this.groupItems.setTag(null);
        this.groupPassengers.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            PnrItem pnrItem = (PnrItem) variable;
        }
        else if (104 == variableId) {
            FlightListViewModel viewModel = (FlightListViewModel) variable;
        }
        else if (90 == variableId) {
            setSharedViewModel((com.prirezo.sdk.ui.rebook.RebookSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPnrItem(com.prirezo.sdk.model.pnr.PnrItem PnrItem) {}

    @Override
    public final void setSharedViewModel(com.prirezo.sdk.ui.rebook.RebookSharedViewModel SharedViewModel) {
        this.sharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announcing property 90 lets anything observing this binding see the new model.
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked field: the segments LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelSegments((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelSegments(LiveData SharedViewModelSegments, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. It raises 0x1, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are the null case: with no model, no LiveData or no list, the size stays
        // 0.
        java.util.List sharedViewModelSegmentsGetValue = null;
        int groupItemsIntMax1VISIBLEGONE = 0;
        androidx.lifecycle.LiveData sharedViewModelSegments = null;
        com.prirezo.sdk.ui.rebook.RebookSharedViewModel sharedViewModel = this.sharedViewModel;
        int groupPassengersIntMax11VISIBLEGONE = 0;
        boolean intMax1 = false;
        int sharedViewModelSegmentsGetValueSize = 0;
        boolean sharedViewModelSegmentsGetValueSize1 = false;

        // 0x1 marks a segments change, 0x8 a new model and 0x10 a full invalidate; any of them
        // recomputes both visibilities.
        if ((dirtyFlags & 0x19L) != 0) {


                // read sharedViewModel != null ? sharedViewModel.segments : null
                sharedViewModelSegments = ((sharedViewModel) != null) ? sharedViewModel.getSegments() : null;

                // Registering on every pass moves the observer to the current model's LiveData, or
                // drops it when the model is null, so onFieldChange keeps firing for the list
                // actually shown.
                updateLiveDataRegistration(0, sharedViewModelSegments);


                // read sharedViewModel.segments.getValue()
                sharedViewModelSegmentsGetValue = (sharedViewModelSegments != null) ? (java.util.List) sharedViewModelSegments.getValue() : null;


                // read sharedViewModel.segments.getValue().size()
                sharedViewModelSegmentsGetValueSize = ((sharedViewModelSegmentsGetValue) != null) ? sharedViewModelSegmentsGetValue.size() : 0;


            // read sharedViewModel.segments.getValue().size() <= 1
            sharedViewModelSegmentsGetValueSize1 = (sharedViewModelSegmentsGetValueSize) <= (1);
            // read sharedViewModel.segments.getValue().size() > 1
            intMax1 = (sharedViewModelSegmentsGetValueSize) > (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(sharedViewModelSegmentsGetValueSize1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(intMax1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        // read sharedViewModel.segments.getValue().size() > 1 ? View.VISIBLE : View.GONE
        groupItemsIntMax1VISIBLEGONE = ((boolean) intMax1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read sharedViewModel.segments.getValue().size() > 1 ? View.GONE : View.VISIBLE
        groupPassengersIntMax11VISIBLEGONE = ((boolean) intMax1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: three segments give size 3 > 1, so groupItems is VISIBLE and groupPassengers
        // GONE; one segment, none, or a null model gives the reverse.
        if ((dirtyFlags & 0x19L) != 0) {
            this.groupItems.setVisibility(groupItemsIntMax1VISIBLEGONE);
            this.groupPassengers.setVisibility(groupPassengersIntMax11VISIBLEGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
