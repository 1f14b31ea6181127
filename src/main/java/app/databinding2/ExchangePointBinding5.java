/*
 * Declares the views of a point-exchange screen and holds an ExchangePointViewModel reference. The
 * views are confirm and cancel buttons, a currency spinner and six texts. A concrete subclass
 * passes the views to the constructor. The three getters at the end return some of those same view
 * objects under other names, so code using either name acts on one view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.exchangepoint.ExchangePointViewModel;

public abstract class ExchangePointBinding5 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final androidx.appcompat.widget.AppCompatSpinner currencySpinner;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public final androidx.appcompat.widget.AppCompatTextView pointText;

    public final androidx.appcompat.widget.AppCompatTextView amountText;

    public final androidx.appcompat.widget.AppCompatTextView noteText;

    public final androidx.appcompat.widget.AppCompatTextView errorText;

    /**
     * Public and without a setter in this class, so it is assigned directly by outside code.
     */
    public ExchangePointViewModel mViewModel;

    public ExchangePointBinding5(Object _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatButton confirmButton,
        androidx.appcompat.widget.AppCompatButton cancelButton,
        androidx.appcompat.widget.AppCompatSpinner currencySpinner,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView subtitleText,
        androidx.appcompat.widget.AppCompatTextView pointText,
        androidx.appcompat.widget.AppCompatTextView amountText,
        androidx.appcompat.widget.AppCompatTextView noteText,
        androidx.appcompat.widget.AppCompatTextView errorText
    ) {
        // 1 reserves one local observable-field slot that a subclass can register and handle in
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.currencySpinner = currencySpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pointText = pointText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.errorText = errorText;
    }

    // ExchangePointOcbFragment and app/exchangepoint2 read these by their layout ids (slots of
    // ExchangePointBinding): button_check, text_buy_point and the package spinner edit_package.
    public androidx.appcompat.widget.AppCompatButton getButtonCheck() { return confirmButton; }
    /**
     * The view objects are returned as stored, not copied. Text or a selection set through these
     * getters therefore shows on the same views as the fields.
     */
    public androidx.appcompat.widget.AppCompatTextView getTextBuyPoint() { return subtitleText; }
    public androidx.appcompat.widget.AppCompatSpinner getEditPackage() { return currencySpinner; }

}
