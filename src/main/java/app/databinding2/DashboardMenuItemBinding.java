/*
 * Holds a dashboard menu row's icon and title views and the DashBoardMenuItem it shows, with no
 * observable fields tracked. The public menuItem field is read back through getItem, so whoever
 * assigns the field decides what the row reports.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardMenuItem;

public abstract class DashboardMenuItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;

    public DashBoardMenuItem menuItem;

    /*===========================*
     * Constructors              *
     *===========================*/
    public DashboardMenuItemBinding(View view, AppCompatImageView imageView, AppCompatTextView textView, Object obj) {
        // The trailing obj argument is forwarded as the binding component.
        super(obj, view, 0);
        iconView = imageView;
        titleView = textView;
    }

    // The bound menu item, as DashboardMenuAdapter reads it.
    public DashBoardMenuItem getItem() { return menuItem; }
}
