/*
 * Holds the views of a booking-option row: a confirm button, a terms checkbox, an icon, a divider,
 * and title and price texts. Every field is final and set once in the constructor, and the class
 * has no variables or derived state of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BookingOptionBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;

    public final AppCompatCheckBox termsCheckBox;

    public final AppCompatImageView optionIcon;

    public final View optionDivider;

    public final AppCompatTextView optionTitle;

    public final AppCompatTextView optionPrice;

    public BookingOptionBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatCheckBox termsCheckBox, AppCompatImageView optionIcon, View optionDivider, AppCompatTextView optionTitle, AppCompatTextView optionPrice) {
        // The 0 passed up declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.termsCheckBox = termsCheckBox;
        this.optionIcon = optionIcon;
        this.optionDivider = optionDivider;
        this.optionTitle = optionTitle;
        this.optionPrice = optionPrice;
    }
}
