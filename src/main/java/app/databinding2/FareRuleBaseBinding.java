/*
 * Abstract data-binding base for one fare-rule row. It holds the row's button, root layout, list
 * and four text views as fixed references, along with the bound FareRuleItem and the row position.
 * Subclasses decide how setting the position schedules a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.booking.farerule.FareRuleItem;

public abstract class FareRuleBaseBinding extends ViewDataBinding {

    public final AppCompatButton buttonChose;
    public final ConstraintLayout layoutRoot;
    public final RecyclerView recyclerView;
    protected Integer position;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public FareRuleItem fareRule;
    public final AppCompatTextView actionView;

    public FareRuleBaseBinding(final Object bindingComponent, final View view, final AppCompatButton buttonChose, final ConstraintLayout layoutRoot, final RecyclerView recyclerView, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final AppCompatTextView valueView, final AppCompatTextView actionView) {
        // Zero local observable fields, so no observable fields are tracked for change
        // notification.
        super(bindingComponent, view, 0);
        this.buttonChose = buttonChose;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionView = actionView;
    }

    /**
     * Subclasses store the position into the protected field that the getter reads back.
     */
    public abstract void setPosition(final Integer position);
    public Integer getPosition() { return position; }
}
