/*
 * Abstract base for a binding that holds one dashboard co-brand card in coBrandCard; the 0 passed
 * to the superclass means it watches no observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoBrandCardBinding extends ViewDataBinding {

    public com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard coBrandCard;

    public CoBrandCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // The bound card, as CoBrandCardAdapter reads it.
    public com.prirezo.sdk.model.dashboard.DashBoardCoBrandCard getItem() { return coBrandCard; }
}
