/*
 * Abstract binding for a PNR row that exposes its root and label views and two bound variables, a
 * PnrItem and a PNR code string; subclasses implement the setters while the getters read the
 * protected fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PnrItem;

public abstract class PnrBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;

    protected PnrItem pnrItem;
    protected String pnrCode;

    public PnrBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, AppCompatTextView labelText) {
        // The 0 means this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    /**
     * getPnr returns the protected field, so it is null until an implementation of this setter
     * stores the item.
     */
    public abstract void setPnr(@Nullable PnrItem pnrItem);
    public PnrItem getPnr() { return pnrItem; }

    public abstract void setPnrCode(@Nullable String pnrCode);
    public String getPnrCode() { return pnrCode; }
}
