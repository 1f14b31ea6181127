/*
 * Holds typed references to two buttons, two spinners and six text labels of an exchange point
 * layout, together with the ExchangePointViewModel field a generated subclass binds. It exposes
 * them under several alternate getter names. The super call passes 1, so a subclass may observe
 * one local field. Several getters return the same widget, so code that reads different names can
 * act on one view.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel;

public abstract class ExchangePointBinding3 extends ViewDataBinding
{
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView pointsLabel;
    public final AppCompatSpinner pointsSpinner;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatSpinner tierSpinner;
    public final AppCompatTextView tierLabel;
    public final AppCompatTextView titleLabel;
    /**
     * This field is not final and is not set in this constructor, so it stays null until a
     * subclass assigns it.
     */
    public ExchangePointViewModel viewModel;
    public final AppCompatTextView valueLabel;
    
    /**
     * The parameter order differs from the order of the field declarations; the assignments map
     * each view to its field by name, so subclasses must follow this parameter order.
     */
    public ExchangePointBinding3(final Object o, final View view, final AppCompatButton confirmButton, final AppCompatButton cancelButton, final AppCompatSpinner pointsSpinner, final AppCompatTextView pointsLabel, final AppCompatSpinner tierSpinner, final AppCompatTextView tierLabel, final AppCompatTextView valueLabel, final AppCompatTextView titleLabel, final AppCompatTextView subtitleLabel, final AppCompatTextView footerLabel) {
        super(o, view, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.pointsSpinner = pointsSpinner;
        this.pointsLabel = pointsLabel;
        this.tierSpinner = tierSpinner;
        this.tierLabel = tierLabel;
        this.valueLabel = valueLabel;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.footerLabel = footerLabel;
    }

    // ExchangePointFragment and app/exchangepoint read these by their layout ids (slots of
    // ExchangePointBinding4); both package spinner names are the edit_package spinner, the member
    // checked is the one of the phone spinner (spinner_select_phone).
    public AppCompatButton getButtonCheck() { return confirmButton; }
    /**
     * getSubmitButton and getBtnDeleteIconSearch both return cancelButton, so either name reaches
     * the same button.
     */
    public AppCompatButton getSubmitButton() { return cancelButton; }
    public AppCompatButton getBtnDeleteIconSearch() { return cancelButton; }
    /**
     * Three getters share pointsSpinner, so an adapter or listener set through one name replaces
     * one set through another.
     */
    public AppCompatSpinner getEditPackage() { return pointsSpinner; }
    public AppCompatSpinner getPackageSpinner() { return pointsSpinner; }
    public AppCompatSpinner getSpinner() { return pointsSpinner; }
    public AppCompatSpinner getMemberSpinner() { return tierSpinner; }
    public AppCompatSpinner getPhoneSpinner() { return tierSpinner; }
    /**
     * These getter names do not follow the field names (getTextBuyPoint returns tierLabel,
     * getPoints returns valueLabel), so check the field before changing a getter.
     */
    public AppCompatTextView getTextBuyPoint() { return tierLabel; }
    public AppCompatTextView getPoints() { return valueLabel; }
    public AppCompatTextView getPointText() { return pointsLabel; }
    public AppCompatTextView getRateText() { return titleLabel; }
    public AppCompatTextView getMinRateText() { return subtitleLabel; }
    public AppCompatTextView getErrorText() { return footerLabel; }
}
