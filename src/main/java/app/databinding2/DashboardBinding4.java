package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.dashboard.DashboardViewModel;

/**
 * Abstract holder for the dashboard's seven icons, eight labels and the menuList container, and a
 * subclass supplies setViewModel. The view references are final, while mViewModel is a plain
 * public field.
 */
public abstract class DashboardBinding4 extends ViewDataBinding {

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconSeven;
    public final LinearLayout menuList;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;

    public DashboardViewModel mViewModel;

    /**
     * Views are passed by position, so callers must keep the exact parameter order. Swapping two
     * icons or two labels still compiles but wires the wrong view.
     */
    public DashboardBinding4(Object _bindingComponent, View _root,
                               AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
                               AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven, LinearLayout menuList,
                               AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour,
                               AppCompatTextView labelFive, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight) {
        // The 1 is ViewDataBinding's count of observed local fields, so exactly one field here is
        // watched for changes.
        super(_bindingComponent, _root, 1);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.menuList = menuList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
