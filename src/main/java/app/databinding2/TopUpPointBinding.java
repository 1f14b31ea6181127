/*
 * Holds typed references to a confirm button and three point texts, plus the shared top-up view
 * model field that a subclass assigns. The super call passes 0, so no local fields are observed.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.topuppoint.TopUpPointSharedViewModel;

public abstract class TopUpPointBinding extends ViewDataBinding
{
    public final AppCompatButton confirmButton;
    public final AppCompatTextView maxText;
    public final AppCompatTextView minText;
    public final AppCompatTextView pointsText;
    public TopUpPointSharedViewModel sharedViewModel;
    
    /**
     * Views arrive as button, points text, minimum text and maximum text, and are stored by name.
     */
    public TopUpPointBinding(final Object o, final View view, final AppCompatButton confirmButton, final AppCompatTextView pointsText, final AppCompatTextView minText, final AppCompatTextView maxText) {
        super(o, view, 0);
        this.confirmButton = confirmButton;
        this.pointsText = pointsText;
        this.minText = minText;
        this.maxText = maxText;
    }
}
