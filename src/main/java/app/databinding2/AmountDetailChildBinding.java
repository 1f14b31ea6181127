/*
 * Holds the three text views of one amount-detail row, plus the item and visibility values that
 * subclasses bind into them. Passing zero to the superclass reserves no observable field slots.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.normalbook.amountdetail.AmountDetailChildItem;

public abstract class AmountDetailChildBinding extends ViewDataBinding {
    public final AppCompatTextView noteText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public AmountDetailChildItem mAmountDetail;
    public Boolean mVisible;

    /**
     * The root comes first and the binding component last, and they reach the superclass in the
     * opposite order. The three text views share a type, so they must be passed as title, value,
     * note.
     */
    public AmountDetailChildBinding(View _root
        , AppCompatTextView titleText
        , AppCompatTextView valueText
        , AppCompatTextView noteText
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.valueText = valueText;
        this.noteText = noteText;
    }
}
