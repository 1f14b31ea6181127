/*
 * Base binding for a passenger row with name and ticket labels. The passenger field is assigned
 * directly, and subclasses implement updateNames to fill the labels from it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerNameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView ticketView;

    @Bindable
    public PassengerItem passenger;

    public PassengerNameBinding(@Nullable Object bindingComponent,
                                @NonNull View root,
                                @NonNull AppCompatTextView nameView,
                                @NonNull AppCompatTextView ticketView) {
        // Reserves no observable local fields, so onFieldChange receives nothing for this layout.
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.ticketView = ticketView;
    }

    public abstract void updateNames();

}
