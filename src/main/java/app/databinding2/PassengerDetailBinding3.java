package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.changeflight.MoreFlightsItem;

/**
 * Holds sixteen views plus a MoreFlightsItem and an index. It is abstract, so the binding logic
 * sits in subclasses.
 */
public abstract class PassengerDetailBinding3 extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant. Other classes read its value at run time instead of inlining 0.
     */
    public static final int DEFAULT_INDEX;

    @NonNull
    public final AppCompatCheckBox collapseCheckBox;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView dobText;

    @NonNull
    public final AppCompatTextView nationalityText;

    @NonNull
    public final AppCompatTextView genderText;

    @NonNull
    public final AppCompatTextView passportText;

    @NonNull
    public final AppCompatTextView expiryText;

    @NonNull
    public final AppCompatTextView issueText;

    @NonNull
    public final AppCompatTextView countryText;

    @NonNull
    public final View bottomDivider;

    public MoreFlightsItem viewModel;

    /**
     * An int field starts at 0, the same value as DEFAULT_INDEX.
     */
    public int viewIndex;

    static {
        DEFAULT_INDEX = 0;
    }

    public PassengerDetailBinding3(
        final Object o,
        final View view,
        final AppCompatCheckBox collapseCheckBox,
        final LinearLayoutCompat contentLayout,
        final ConstraintLayout rootLayout,
        final RecyclerView recyclerView,
        final AppCompatTextView titleText,
        final AppCompatTextView subtitleText,
        final View divider,
        final AppCompatTextView nameText,
        final AppCompatTextView dobText,
        final AppCompatTextView nationalityText,
        final AppCompatTextView genderText,
        final AppCompatTextView passportText,
        final AppCompatTextView expiryText,
        final AppCompatTextView issueText,
        final AppCompatTextView countryText,
        final View bottomDivider) {
        // 0: no observable local fields are reserved.
        super(o, view, 0);
        this.collapseCheckBox = collapseCheckBox;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.nameText = nameText;
        this.dobText = dobText;
        this.nationalityText = nationalityText;
        this.genderText = genderText;
        this.passportText = passportText;
        this.expiryText = expiryText;
        this.issueText = issueText;
        this.countryText = countryText;
        this.bottomDivider = bottomDivider;
    }
}
