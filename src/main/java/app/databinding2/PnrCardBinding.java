/*
 * Abstract binding base that keeps an action button, a PNR text view and two variables, a PnrItem
 * and a code string, which a subclass sets. Each getter returns the last stored value, or null
 * before it is set.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.pnr.PnrItem;

public abstract class PnrCardBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatTextView pnrText;

    protected PnrItem mPnrItem;
    protected String mPnrCode;

    public PnrCardBinding(Object _bindingComponent, View _root,
                             AppCompatButton actionButton, AppCompatTextView pnrText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.pnrText = pnrText;
    }

    public abstract void setPnrItem(PnrItem pnrItem);
    public PnrItem getPnrItem() { return mPnrItem; }

    public abstract void setPnrCode(String pnrCode);
    public String getPnrCode() { return mPnrCode; }
}
