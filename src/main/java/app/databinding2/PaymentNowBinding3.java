/*
 * Holds typed references to five buttons and a status text of a payment layout, plus a
 * PaymentNowViewModel field that stays null until a subclass assigns it. The super call passes 1,
 * so a subclass may observe one local field.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel;

public abstract class PaymentNowBinding3 extends ViewDataBinding
{
    public final AppCompatButton cancelButton;
    public final AppCompatButton closeButton;
    public final AppCompatButton helpButton;
    public PaymentNowViewModel paymentViewModel;
    public final AppCompatButton payButton;
    public final AppCompatButton refreshButton;
    public final AppCompatTextView statusText;
    
    /**
     * The parameter order differs from the order of the field declarations, so subclasses must
     * pass views in this order.
     */
    public PaymentNowBinding3(final Object o, final View view, final AppCompatButton payButton, final AppCompatButton cancelButton, final AppCompatButton refreshButton, final AppCompatButton helpButton, final AppCompatButton closeButton, final AppCompatTextView statusText) {
        super(o, view, 1);
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.refreshButton = refreshButton;
        this.helpButton = helpButton;
        this.closeButton = closeButton;
        this.statusText = statusText;
    }
}
