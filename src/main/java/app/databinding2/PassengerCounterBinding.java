/*
 * Abstract holder for a passenger-count layout: one action button, seven image views, three labels
 * and three dividers, each passed in once and kept in a final field. It also declares a
 * PassengerViewModel reference that this class never assigns. The 4 passed to the superclass
 * reserves local observable-field ids 0 to 3 for a concrete binding to register.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PassengerCounterBinding extends ViewDataBinding {

    /**
     * Not final and not set by this constructor, so it stays null until something assigns it.
     */
    public com.prirezo.sdk.ui.booking.search.passengernumber.PassengerViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatImageView iconView2;
    public final androidx.appcompat.widget.AppCompatImageView iconView3;
    public final androidx.appcompat.widget.AppCompatImageView iconView4;
    public final androidx.appcompat.widget.AppCompatImageView iconView5;
    public final androidx.appcompat.widget.AppCompatImageView iconView6;
    public final androidx.appcompat.widget.AppCompatImageView iconView7;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final androidx.appcompat.widget.AppCompatTextView labelView2;
    public final androidx.appcompat.widget.AppCompatTextView labelView3;

    public PassengerCounterBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton actionButton
        , androidx.appcompat.widget.AppCompatImageView iconView
        , androidx.appcompat.widget.AppCompatImageView iconView2
        , androidx.appcompat.widget.AppCompatImageView iconView3
        , androidx.appcompat.widget.AppCompatImageView iconView4
        , androidx.appcompat.widget.AppCompatImageView iconView5
        , androidx.appcompat.widget.AppCompatImageView iconView6
        , androidx.appcompat.widget.AppCompatImageView iconView7
        , androidx.appcompat.widget.AppCompatTextView labelView
        , androidx.appcompat.widget.AppCompatTextView labelView2
        , androidx.appcompat.widget.AppCompatTextView labelView3
        , android.view.View dividerView
        , android.view.View dividerView2
        , android.view.View dividerView3
    ) {
        // A concrete binding can only watch observables under local field ids below this count.
        super(bindingComponent, root, 4);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.iconView4 = iconView4;
        this.iconView5 = iconView5;
        this.iconView6 = iconView6;
        this.iconView7 = iconView7;
        this.labelView = labelView;
        this.labelView2 = labelView2;
        this.labelView3 = labelView3;
        this.dividerView = dividerView;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
    }
    /**
     * Declared after the constructor; final, so the constructor is their only assignment.
     */
    public final View dividerView;
    public final View dividerView2;
    public final View dividerView3;

}
