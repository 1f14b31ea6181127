/*
 * Groups a radio button, a radio group and two included option forms under one binding, with a
 * selected flag that subclasses apply through setSelected. Several getters return the same two
 * included bindings under other names, so callers using either name reach the same objects.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class BuyPointBinding5 extends ViewDataBinding {
    public final MaterialRadioButton pointRadioButton;
    public final BuyPointBinding optionOne;
    public final BuyPointBinding3 optionTwo;
    public final RadioGroup optionGroup;
    public BuyPointViewModel mViewModel;
    protected Boolean mSelected;

    public BuyPointBinding5(Object _bindingComponent, View _root
        , MaterialRadioButton pointRadioButton
        , BuyPointBinding optionOne
        , BuyPointBinding3 optionTwo
        , RadioGroup optionGroup
    ) {
        // The count of 2 reserves two observable local field slots for subclasses to watch.
        super(_bindingComponent, _root, 2);
        this.pointRadioButton = pointRadioButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
    }
    public abstract void setSelected(Boolean Selected);
    public Boolean getSelected() { return mSelected; }

    // BuyPointFragment reads the two included forms by their layout ids and the selected variable.
    public BuyPointBinding getLayoutTopUpBonusPoint() { return optionOne; }
    /**
     * Returns the same object as getIncludedBinding, so changes made through either name reach one
     * form.
     */
    public BuyPointBinding3 getLayoutTopUpQualifyingPoint() { return optionTwo; }
    public Boolean getIsSelected() { return mSelected; }
    /**
     * Routes through the abstract setSelected, so a subclass's reaction to a selection change also
     * runs for this alias. getIsSelected and getSelected read the same mSelected.
     */
    public void setIsSelected(Boolean isSelected) { setSelected(isSelected); }
    // The tier date listener reads the qualifying form under this name.
    public BuyPointBinding3 getIncludedBinding() { return optionTwo; }
}
