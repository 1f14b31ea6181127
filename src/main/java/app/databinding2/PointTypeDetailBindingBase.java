/*
 * Abstract binding base for a point-type detail layout with four dividers and eight text labels.
 * The constructor stores the views a subclass passes in and gives 0 observable fields to the
 * superclass. The shown item lives in pointTypeDetail, which getPointTypeDetail() returns.
 * Subclasses must implement setPointTypeDetail(), so the getter reports only what that
 * implementation stores there.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.myactivities.PointTypeDetailItem;

public abstract class PointTypeDetailBindingBase extends ViewDataBinding {
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;

    /**
     * Protected so a subclass's setter can assign it; it stays null until that setter stores an
     * item.
     */
    protected PointTypeDetailItem pointTypeDetail;

    public PointTypeDetailBindingBase(Object bindingComponent, View root, View dividerOne, View dividerTwo, View dividerThree, View dividerFour,
                                         AppCompatTextView labelOne,
                                         AppCompatTextView labelTwo,
                                         AppCompatTextView labelThree,
                                         AppCompatTextView labelFour,
                                         AppCompatTextView labelFive,
                                         AppCompatTextView labelSix,
                                         AppCompatTextView labelSeven,
                                         AppCompatTextView labelEight) {
        super(bindingComponent, root, 0);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    public abstract void setPointTypeDetail(PointTypeDetailItem item);
    public PointTypeDetailItem getPointTypeDetail() { return pointTypeDetail; }
}
