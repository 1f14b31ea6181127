/*
 * Holds the icon, title, message and four action buttons of a payment error screen, along with its
 * view model, and leaves the binding logic to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorViewModel;

public abstract class PaymentResultErrorBinding extends ViewDataBinding {
    public final AppCompatButton backButton;
    public final AppCompatButton homeButton;
    public final AppCompatTextView messageText;
    public final AppCompatImageView errorIcon;
    public final AppCompatButton retryButton;
    public final AppCompatButton supportButton;
    public final AppCompatTextView titleText;
    public PaymentResultErrorViewModel mViewModel;

    /**
     * The four buttons share a type, so they must be passed as back, home, retry, support. A swap
     * compiles but puts each button in another's field.
     */
    public PaymentResultErrorBinding(Object _bindingComponent, View _root
        , AppCompatButton backButton
        , AppCompatButton homeButton
        , AppCompatButton retryButton
        , AppCompatButton supportButton
        , AppCompatImageView errorIcon
        , AppCompatTextView messageText
        , AppCompatTextView titleText
    ) {
        // The count of 2 reserves two observable field slots for subclasses.
        super(_bindingComponent, _root, 2);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.retryButton = retryButton;
        this.supportButton = supportButton;
        this.errorIcon = errorIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
