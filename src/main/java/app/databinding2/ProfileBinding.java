/*
 * Abstract binding for a profile layout with three included child bindings inside a constraint
 * root. It adds public fields for the view model, a progress flag, shared common data, a profile
 * item and a direction flag.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bbc.model.CommonDataBbc;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ProfileBinding4 headerBinding;

    public final ProfileItemBinding footerBinding;

    public final ExtendedDetailsBinding avatarBinding;

    public final ConstraintLayout rootLayout;

    public ProfileViewModel profileViewModel;

    /**
     * Boxed Boolean, so null is a third state alongside true and false.
     */
    public Boolean showProgress;

    public CommonDataBbc commonData;

    public ProfileItem item;

    public Boolean directionName;


    public ProfileBinding(Object _bindingComponent, View _root,
                             ConstraintLayout rootLayout,
                             ProfileBinding4 headerBinding,
                             ProfileItemBinding footerBinding,
                             ExtendedDetailsBinding avatarBinding) {
        // Reserves four local field slots for observed fields. The child bindings are only stored
        // here.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.avatarBinding = avatarBinding;
    }

}
