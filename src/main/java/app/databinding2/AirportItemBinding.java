/*
 * Keeps one airport row's text view in step with an AirportItem variable. setAirport, or
 * setVariable with id 68, stores the item, sets dirty bit 0x1 and asks for a rebind, while the
 * constructor's invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under
 * the lock and, when either bit is set, writes the composed airport label into airportName.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.booking.booking.AirportItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AirportItemBinding extends AirportBinding {
    /**
     * Bit 0x1 means the airport variable changed and 0x2 means a full refresh was asked for;
     * executeBindings clears all bits once it has read them.
     */
    public long mDirtyFlags = -1L;

    public AirportItemBinding(DataBindingComponent component, View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 the airport name
        // text view, matching the casts in the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private AirportItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        rootLayout.setTag(null);
        airportName.setTag(null);
        // Tags the root view with this binding so later lookups on that view return this same
        // instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step lets a setAirport call that lands
        // during this pass set its bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AirportItem airport = this.airportItem;
        String city = null;
        String airportText = null;

        // Mask 0x3 covers both a new item and a refresh; for city "Oslo", group "Gardermoen" and
        // code "OSL" the label becomes "Oslo, Gardermoen (OSL)".
        if ((dirtyFlags & 0x3L) != 0) {
            String groupCode;
            String groupName;
            if (airport != null) {
                groupCode = airport.getCode();
                city = airport.getCityName();
                groupName = airport.getGroupName();
            } else {
                groupCode = null;
                groupName = null;
            }
            // "city, group (code)"
            airportText = city + ", " + groupName + " (" + groupCode + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.airportName, airportText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 68 goes through setAirport, so both entry points mark the item dirty and notify
        // in the same way.
        if (68 == variableId) {
            setAirport((AirportItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAirport(AirportItem newValue) {
        this.airportItem = newValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 68 is announced before the rebind is queued, matching the id setVariable
        // routes here.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
}
