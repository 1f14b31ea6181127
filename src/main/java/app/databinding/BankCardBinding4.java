/*
 * Declares a binding base for a bank card screen. It holds a left and a right layout, an icon and
 * a toolbar, all passed in by a subclass constructor. It also has one BankCardItem variable, which
 * subclasses store through setItem and getItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.model.wallet.BankCardItem;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

public abstract class BankCardBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until a subclass setter stores a value.
     */
    protected BankCardItem item;

    public final ImageView iconView;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final BamBooToolbar toolbar;

    public BankCardBinding4(final Object o, final View view, final RelativeLayout leftLayout, final RelativeLayout rightLayout, final ImageView iconView, final BamBooToolbar toolbar) {
        super(o, view, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    public abstract void setItem(final BankCardItem item);
    public BankCardItem getItem() { return item; }
}
