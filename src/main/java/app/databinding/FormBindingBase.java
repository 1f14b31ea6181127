/*
 * Abstract data binding base that holds final references to the views of a form layout with a
 * phone input, a loader, a progress bar and an included toolbar binding. A concrete subclass maps
 * the inflated view tree and passes each view into the constructor, which only stores them.
 * Callers then reach the views through these public fields. No variables or binding logic are
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.BambooProgress;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final AppCompatImageView backIcon;
    public final LinearLayout bottomLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout codeLayout;
    public final RelativeLayout continueLayout;
    public final TextInputEditText phoneInput;
    public final LinearLayoutCompat formLayout;
    public final ImageView logo;
    public final RelativeLayout phoneLayout;
    public final BambooProgress loader;
    public final ProgressBar progressBar;
    public final RelativeLayout contentLayout;
    public final RelativeLayout progressLayout;
    /**
     * This is the binding object of a nested included layout rather than a View, so its own views
     * are reached through its fields.
     */
    public final BaseTwoLayoutBinding includedToolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextInputLayout inputLayout;
    public final TextView hintText;
    public final LinearLayout topLayout;

    /**
     * The parameter order differs from the field order. A subclass that passes views by position
     * must follow this signature, because swapping two views of the same type still compiles but
     * wires the wrong view to the field.
     */
    public FormBindingBase(Object _bindingComponent, View _root, AppCompatImageView backIcon,
                              LinearLayout bottomLayout, LinearLayout buttonLayout,
                              ImageView logo, RelativeLayout contentLayout,
                              LinearLayout topLayout, RelativeLayout phoneLayout,
                              LinearLayout codeLayout, TextView titleText,
                              TextInputEditText phoneInput, RelativeLayout continueLayout,
                              LinearLayoutCompat formLayout,
                              RelativeLayout progressLayout, TextView subtitleText,
                              ProgressBar progressBar, BambooProgress loader,
                              BaseTwoLayoutBinding includedToolbar, TextView errorText,
                              TextInputLayout inputLayout, TextView hintText) {
        // The third argument is the number of observable local fields the base tracks. One slot is
        // reserved here, so local field ids valid for this binding run from 0 to 0.
        super(_bindingComponent, _root, 1);
        this.backIcon = backIcon;
        this.bottomLayout = bottomLayout;
        this.buttonLayout = buttonLayout;
        this.logo = logo;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.titleText = titleText;
        this.phoneInput = phoneInput;
        this.continueLayout = continueLayout;
        this.formLayout = formLayout;
        this.progressLayout = progressLayout;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.includedToolbar = includedToolbar;
        this.errorText = errorText;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.loader = loader;
    }
}
