/*
 * Abstract data-binding base for one suggestion row with a check box, an icon, a title and a
 * description. The views are fixed at construction. The bound SuggestLorneToItem is a public field
 * without a setter, and subclasses define how the row index is applied.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.SuggestLorneToItem;

public abstract class SuggestLorneToBaseBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView descriptionView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout layoutRoot;
    public SuggestLorneToItem suggestItem;
    public final AppCompatTextView titleView;

    public SuggestLorneToBaseBinding(final Object bindingComponent, final View view, final AppCompatCheckBox checkBox, final AppCompatImageView iconView, final ConstraintLayout layoutRoot, final AppCompatTextView titleView, final AppCompatTextView descriptionView) {
        // Zero local observable fields, so no observable fields are tracked for change
        // notification.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.layoutRoot = layoutRoot;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Takes a primitive int, so unlike the Integer setters in the other bases it cannot receive
     * null. No index field is declared here.
     */
    public abstract void setIndex(final int index);
}
