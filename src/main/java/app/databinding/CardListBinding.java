/*
 * Holds the views of a card list layout as public final fields, set once by a generated subclass
 * with what mapBindings found. Each argument is stored as given, with no null checks.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.BambooProgress;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * Card list screen whose content comes from an included ConfirmBaseBinding, shown with a
 * progress view and the toolbar.
 */
public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, the same value every abstract base in this package uses.
     */
    public static final int CLASS_ID;
    public final TextView firstText;
    public final RelativeLayout container;
    public final TextView secondText;
    public final LinearLayoutCompat contentLayout;
    public final CardView cardView;
    public final ConfirmBaseBinding includedLayout;
    public final TextView thirdText;
    public final BambooProgress progress;
    public final BambooProgress progressSecond;
    public final TextView fourthText;
    public final BamBooToolbar toolbar;

    static {
        CLASS_ID = 0;
    }

    public CardListBinding(Object bindingComponent, View root, TextView firstText, RelativeLayout container,
            TextView secondText, LinearLayoutCompat contentLayout, CardView cardView,
            ConfirmBaseBinding includedLayout, TextView thirdText, BambooProgress progress, BambooProgress progressSecond, TextView fourthText,
            BamBooToolbar toolbar) {
        // One local field, the included ConfirmBaseBinding, unlike the zero passed by the
        // other bases.
        super(bindingComponent, root, 1);
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        // This is the nested binding counted by the 1 passed to super. It is not itself a View.
        this.includedLayout = includedLayout;
        this.thirdText = thirdText;
        this.progress = progress;
        this.progressSecond = progressSecond;
        this.fourthText = fourthText;
        this.toolbar = toolbar;
    }

}
