/*
 * Declares the views of a two-button form and holds view-model and search-profile variables. The
 * form has an amount field, a point field, their two input layouts, a summary area, four labels
 * and an included ContactFormBinding2. A concrete subclass passes the views to the constructor and
 * implements setSearchProfile. getSearchProfile only reads back the protected field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EvmeRenBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    public final com.prirezo.sdk.util.currencyedittext.CurrencyEditText amountEdit;

    public final com.google.android.material.textfield.TextInputEditText pointEdit;

    public final com.google.android.material.textfield.TextInputLayout amountLayout;

    public final com.google.android.material.textfield.TextInputLayout pointLayout;

    /**
     * This is a nested binding for an included layout rather than a single view, so its own views
     * are reached through it.
     */
    public final ContactFormBinding2 pointInfo;

    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

    public final androidx.appcompat.widget.AppCompatTextView labelA;

    public final androidx.appcompat.widget.AppCompatTextView labelB;

    public final androidx.appcompat.widget.AppCompatTextView labelC;

    public final androidx.appcompat.widget.AppCompatTextView labelD;

    /**
     * The field is public and has no setter here, so code outside this class assigns it directly.
     */
    public com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel mViewModel;

    /**
     * Written only by subclass code. It stays null until setSearchProfile's implementation stores
     * a value.
     */
    protected com.prirezo.sdk.model.transferpoint.SearchProfileItem mSearchProfile;

    public EvmeRenBinding2(Object _bindingComponent, View _root,
        androidx.appcompat.widget.AppCompatButton confirmButton,
        androidx.appcompat.widget.AppCompatButton cancelButton,
        com.prirezo.sdk.util.currencyedittext.CurrencyEditText amountEdit,
        com.google.android.material.textfield.TextInputEditText pointEdit,
        com.google.android.material.textfield.TextInputLayout amountLayout,
        com.google.android.material.textfield.TextInputLayout pointLayout,
        ContactFormBinding2 pointInfo,
        androidx.constraintlayout.widget.ConstraintLayout summaryLayout,
        androidx.appcompat.widget.AppCompatTextView labelA,
        androidx.appcompat.widget.AppCompatTextView labelB,
        androidx.appcompat.widget.AppCompatTextView labelC,
        androidx.appcompat.widget.AppCompatTextView labelD
    ) {
        // 2 reserves two local observable-field slots in ViewDataBinding, which a subclass can
        // register and receive through onFieldChange.
        super(_bindingComponent, _root, 2);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.amountEdit = amountEdit;
        this.pointEdit = pointEdit;
        this.amountLayout = amountLayout;
        this.pointLayout = pointLayout;
        this.pointInfo = pointInfo;
        this.summaryLayout = summaryLayout;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    /**
     * Abstract, so the concrete binding decides how a new profile reaches the views.
     */
    public abstract void setSearchProfile(com.prirezo.sdk.model.transferpoint.SearchProfileItem SearchProfile);
    public com.prirezo.sdk.model.transferpoint.SearchProfileItem getSearchProfile() { return mSearchProfile; }

}
