/*
 * Abstract binding base for five label text views plus a RecentSearch variable named
 * passengerState. It only stores the views handed in by a subclass constructor and declares no
 * observable local fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.state.RecentSearch;

public abstract class PassengerDetailBindingBase extends ViewDataBinding {
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    /**
     * Variable for subclasses to bind from; nothing in this base reads or sets it.
     */
    public RecentSearch passengerState;

    public PassengerDetailBindingBase(Object bindingComponent, View view, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth, AppCompatTextView labelFifth) {
        super(bindingComponent, view, 0);
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
    }
}
