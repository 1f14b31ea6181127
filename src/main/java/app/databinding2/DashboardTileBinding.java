/*
 * Declares the abstract binding for a dashboard tile with an icon and a title, plus a public
 * DashBoardChildItem that callers assign directly.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardChildItem;

public abstract class DashboardTileBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView icon;

    public DashBoardChildItem item;

    /**
     * The root view comes first and the binding component last, so callers must pass arguments in
     * exactly this order.
     */
    public DashboardTileBinding(View _root,
                                AppCompatImageView icon,
                                AppCompatTextView titleText,
                                Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.icon = icon;
    }

}
