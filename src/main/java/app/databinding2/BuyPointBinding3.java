/*
 * Declares the abstract binding for the buy-points screen: a buy button, a container, a tier
 * spinner, four texts and an included profile card binding, bound to a BuyPointViewModel through
 * the abstract setViewModel. The trailing getters hand out the same spinner and included binding
 * under other names, so callers using any of those names reach the very same view objects.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel;

public abstract class BuyPointBinding3 extends ViewDataBinding {

    public final AppCompatButton buyButton;

    public final ConstraintLayout container;

    /**
     * Child binding of the included profile card, passed in by the subclass rather than created
     * here.
     */
    public final ProfileItemBinding includedBinding;

    public final AppCompatSpinner pointSpinner;

    public final AppCompatTextView titleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView pointsText;

    public final AppCompatTextView hintText;

    /**
     * A plain public field with no abstract setter, so writing it does not by itself request a
     * rebind.
     */
    public boolean loading;

    protected BuyPointViewModel viewModel;

    public BuyPointBinding3(Object _bindingComponent, View _root,
                            AppCompatButton buyButton,
                            ConstraintLayout container,
                            ProfileItemBinding includedBinding,
                            AppCompatSpinner pointSpinner,
                            AppCompatTextView titleText,
                            AppCompatTextView priceText,
                            AppCompatTextView pointsText,
                            AppCompatTextView hintText) {
        // Reserves two local field slots, so a subclass can watch up to two observable objects
        // through onFieldChange.
        super(_bindingComponent, _root, 2);
        this.buyButton = buyButton;
        this.container = container;
        this.includedBinding = includedBinding;
        this.pointSpinner = pointSpinner;
        this.titleText = titleText;
        this.priceText = priceText;
        this.pointsText = pointsText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(BuyPointViewModel buyPointViewModel);
    /**
     * Null until a subclass stores the model passed to setViewModel.
     */
    public BuyPointViewModel getViewModel() { return viewModel; }

    // Read as spinnerUpgradeTier (its layout id).
    public AppCompatSpinner getSpinnerUpgradeTier() { return pointSpinner; }
    // The buy-point handlers read the tier spinner and the included profile card under these names.
    public AppCompatSpinner getTierSpinner() { return pointSpinner; }
    /**
     * Returns the included binding given to the constructor, the same object that includedBinding
     * holds.
     */
    public ProfileItemBinding getProfileItem() { return includedBinding; }
}
