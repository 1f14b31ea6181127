/*
 * Base binding for a titled section that holds a RecyclerView of flight segments inside a
 * FrameLayout, with label, value and detail texts. Its three bindable values are plain public
 * fields with no setters here. Assigning one runs no code by itself and schedules no rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.sdk.model.pnr.FlightSegmentItem;

public abstract class FlightSegmentListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView detailView;

    /**
     * Stays null until a caller assigns it.
     */
    @Bindable
    public FlightSegmentItem flightSegment;

    @Bindable
    public String title;

    /**
     * Defaults to 0 until assigned.
     */
    @Bindable
    public int sectionIndex;

    public FlightSegmentListBinding(@Nullable Object bindingComponent,
                                    @NonNull View root,
                                    @NonNull FrameLayout container,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull AppCompatTextView labelView,
                                    @NonNull AppCompatTextView valueView,
                                    @NonNull AppCompatTextView detailView) {
        // Reserves no observable local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
    }

}
