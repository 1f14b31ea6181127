/*
 * Abstract binding base for the dashboard layout. It keeps the layout's image, text and menu views
 * as final fields and holds the DashboardViewModel variable, while a subclass implements
 * setViewModel and the binding work. The fields are set once in the constructor. The getters at
 * the end return those same instances under other names, so a caller using either name reaches the
 * same view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.dashboard.DashboardViewModel;

public abstract class DashboardBinding4 extends ViewDataBinding {

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconBgTierCard;
    public final AppCompatImageView imageQrCode;
    public final AppCompatImageView imageAvatar;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconSeven;
    public final LinearLayout menuList;
    public final AppCompatTextView textBonusPoint;
    public final AppCompatTextView textMembershipNumber;
    public final AppCompatTextView textExpiryDate;
    public final AppCompatTextView textTierName;
    public final AppCompatTextView textTierLabel;
    public final AppCompatTextView textFullName;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView textCardName;

    /**
     * Written only by the subclass's setViewModel. getViewModel returns whatever was last stored
     * here, and null before any call.
     */
    protected DashboardViewModel mViewModel;

    public DashboardBinding4(Object _bindingComponent, View _root,
                               AppCompatImageView iconOne, AppCompatImageView iconBgTierCard, AppCompatImageView imageQrCode, AppCompatImageView imageAvatar,
                               AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven, LinearLayout menuList,
                               AppCompatTextView textBonusPoint, AppCompatTextView textMembershipNumber, AppCompatTextView textExpiryDate, AppCompatTextView textTierName,
                               AppCompatTextView textTierLabel, AppCompatTextView textFullName, AppCompatTextView labelSeven, AppCompatTextView textCardName) {
        // The 1 is ViewDataBinding's local field count, the number of observable slots the
        // subclass may register through updateRegistration. A subclass that observes more sources
        // needs this raised.
        super(_bindingComponent, _root, 1);
        this.iconOne = iconOne;
        this.iconBgTierCard = iconBgTierCard;
        this.imageQrCode = imageQrCode;
        this.imageAvatar = imageAvatar;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.menuList = menuList;
        this.textBonusPoint = textBonusPoint;
        this.textMembershipNumber = textMembershipNumber;
        this.textExpiryDate = textExpiryDate;
        this.textTierName = textTierName;
        this.textTierLabel = textTierLabel;
        this.textFullName = textFullName;
        this.labelSeven = labelSeven;
        this.textCardName = textCardName;
    }

    /**
     * getViewModel reads mViewModel, so an implementation must assign the value there for the
     * getter to reflect it.
     */
    public abstract void setViewModel(DashboardViewModel viewModel);

    // The names DashboardFragment and TierCardBinder read (same views as the fields above,
    // by DashboardHeaderBindingImpl's id map: img_logout, img_setting, img_card, bg_bbc_card).
    public DashboardViewModel getViewModel() { return mViewModel; }
    public AppCompatImageView getImgAvatar() { return imageAvatar; }
    /**
     * The aliases add no state: getImgLogout() and iconSix are one object, so a click listener set
     * through either replaces the one set through the other.
     */
    public AppCompatImageView getImgLogout() { return iconSix; }
    public AppCompatImageView getImgSetting() { return iconSeven; }
    public AppCompatImageView getImgCard() { return iconFive; }
    public AppCompatImageView getBgBbcCard() { return iconOne; }
    public AppCompatTextView getTextWelcomeName() { return textFullName; }
    public AppCompatTextView getLabelEight() { return textCardName; }
    public AppCompatTextView getLabelFive() { return textTierLabel; }
}
