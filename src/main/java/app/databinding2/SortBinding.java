/*
 * Declares the views of a sort panel for subclasses to supply: a chevron, five constraint layouts
 * and a divider. It also holds a SortViewModel reference. The constructor sets only the view
 * fields.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.booking.result.sort.SortViewModel;

public abstract class SortBinding extends ViewDataBinding {

    public final AppCompatImageView imageChevron;
    public final ConstraintLayout layoutTitle;
    public final ConstraintLayout layoutSort;
    public final ConstraintLayout layoutFilter;
    public final ConstraintLayout layoutOptions;
    public final ConstraintLayout layoutFooter;
    public final View divider;
    /**
     * viewModel is the only field that is not final. The constructor does not set it, so it stays
     * null until assigned.
     */
    public SortViewModel viewModel;

    public SortBinding(Object component, View view, AppCompatImageView imageChevron,
                       ConstraintLayout layoutTitle,
                       ConstraintLayout layoutSort, ConstraintLayout layoutFilter,
                       ConstraintLayout layoutOptions, ConstraintLayout layoutFooter,
                       View divider) {
        // Reserves six local field slots for change tracking, indexed 0 to 5 in onFieldChange.
        super(component, view, 6);
        this.imageChevron = imageChevron;
        this.layoutTitle = layoutTitle;
        this.layoutSort = layoutSort;
        this.layoutFilter = layoutFilter;
        this.layoutOptions = layoutOptions;
        this.layoutFooter = layoutFooter;
        this.divider = divider;
    }
}
