/*
 * Abstract base binding that holds three text views and a public PassengerItem field; the 0 passed
 * to ViewDataBinding declares that it observes no local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PassengerItem;

public abstract class PassengerBinding2 extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public PassengerItem passenger;
    public PassengerBinding2(Object _bindingComponent, View _root,
                             AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
