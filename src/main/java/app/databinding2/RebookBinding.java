/*
 * Abstract binding for a rebooking screen with a submit button, two content groups and an item
 * list. Subclasses implement setters for a shared view model and a PnrItem. Only the view model
 * has a getter, which returns the protected field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.PnrItem;
import com.prirezo.sdk.ui.rebook.RebookSharedViewModel;

public abstract class RebookBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonSubmit;
    @NonNull
    public final Group groupItems;
    @NonNull
    public final Group groupPassengers;

    public abstract void setSharedViewModel(@Nullable RebookSharedViewModel sharedViewModel);
    public RebookSharedViewModel getSharedViewModel() { return sharedViewModel; }

    @NonNull
    public final RecyclerView listItems;
    protected RebookSharedViewModel sharedViewModel;

    public abstract void setPnrItem(@Nullable PnrItem pnrItem);

    public RebookBinding(Object _bindingComponent, View _root, AppCompatButton buttonSubmit, Group groupItems, Group groupPassengers, RecyclerView listItems) {
        // One local field slot is reserved for an observed value in the generated subclass.
        super(_bindingComponent, _root, 1);
        this.buttonSubmit = buttonSubmit;
        this.groupItems = groupItems;
        this.groupPassengers = groupPassengers;
        this.listItems = listItems;
    }
}
