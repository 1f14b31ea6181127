/*
 * Abstract holder for an outstanding-item row: an icon and two text views fixed at construction,
 * plus a mutable item reference for subclasses to fill in. Passing 0 to super registers no
 * observable fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.dashboard.DashBoardOutStandingItem;

public abstract class OutstandingItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView valueView;
    /**
     * Not final and nullable: it stays null until it is assigned, and assigning it here triggers
     * no rebind.
     */
    @Nullable
    public DashBoardOutStandingItem item;

    public OutstandingItemBinding(
            Object component,
            View root,
            AppCompatImageView iconView,
            AppCompatTextView titleView,
            AppCompatTextView valueView
    ) {
        super(component, root, 0);

        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
