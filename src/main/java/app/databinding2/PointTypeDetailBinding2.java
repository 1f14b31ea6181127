/*
 * Abstract holder for a point-type detail row: a ConstraintLayout container and three text views
 * fixed at construction, plus a public item and a position that subclasses set through
 * setPosition.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.myactivities.PointTypeDetailItem;

public abstract class PointTypeDetailBinding2 extends ViewDataBinding {

    public PointTypeDetailItem item;
    protected int position;

    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView pointsView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * root is the inflated root passed to super; root2 is the ConstraintLayout stored in the field
     * named root.
     */
    public PointTypeDetailBinding2(Object component, View root, ConstraintLayout root2, AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView pointsView) {
        super(component, root, 0);
        this.root = root2;
        this.labelView = labelView;
        this.valueView = valueView;
        this.pointsView = pointsView;
    }

    /**
     * Each subclass decides how to store the value and whether to rebind; getPosition returns
     * whatever it wrote to position.
     */
    public abstract void setPosition(int position);
    public int getPosition() { return position; }
}
