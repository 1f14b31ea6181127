/*
 * Abstract binding base holding three label text views plus the passenger item, position, title
 * and number variables that a concrete subclass binds.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerBindingBase extends ViewDataBinding {
    public final AppCompatTextView labelDetail;
    public final AppCompatTextView labelName;
    public final AppCompatTextView labelValue;
    public PassengerItem passengerItem;
    public int position;
    public String title;
    public Integer number;

    public PassengerBindingBase(Object bindingComponent, View view, AppCompatTextView labelName, AppCompatTextView labelValue, AppCompatTextView labelDetail) {
        // Declares zero observable local fields for this binding.
        super(bindingComponent, view, 0);
        this.labelName = labelName;
        this.labelValue = labelValue;
        this.labelDetail = labelDetail;
    }
}
