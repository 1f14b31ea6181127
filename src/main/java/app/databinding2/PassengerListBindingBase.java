/*
 * Abstract binding base holding a passenger RecyclerView and passenger item, with a selected index
 * that subclasses write through setSelectedIndex and callers read through getSelectedIndex.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerListBindingBase extends ViewDataBinding {
    public PassengerItem passengerItem;
    public final RecyclerView passengerList;
    /**
     * Protected, so outside this package only subclasses write it directly; it starts at 0.
     */
    protected int selectedIndex;

    public PassengerListBindingBase(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.passengerList = recyclerView;
    }

    public abstract void setSelectedIndex(int index);
    public int getSelectedIndex() { return selectedIndex; }
}
