/*
 * Abstract binding for a profile screen. It holds the avatar and contact texts, an action layout,
 * a content group, dividers and one clickable row per profile section or menu entry. A
 * ProfileViewModel and an editable flag are public fields that a generated subclass reads when
 * binding. The constructor only stores each view it is given and reserves two local field slots
 * for observation.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel;

public abstract class ProfileBinding3 extends ViewDataBinding {
    /**
     * Assigning this field directly does not by itself schedule a rebind.
     */
    public ProfileViewModel profileViewModel;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean editable;
    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides every view it
     * references together.
     */
    @NonNull
    public final Group groupContent;
    @NonNull
    public final AppCompatImageView imageAvatar;
    @NonNull
    public final LinearLayoutCompat layoutActions;
    /**
     * The rows are typed as plain View, so without a cast only View methods such as click
     * listeners and visibility are available.
     */
    @NonNull
    public final View rowAddress;
    @NonNull
    public final View rowBirthday;
    @NonNull
    public final View rowNationality;
    @NonNull
    public final View rowPassport;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final AppCompatTextView textBirthday;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textPhone;
    /**
     * Typed as TextView, unlike the other text fields, which are AppCompatTextView.
     */
    @NonNull
    public final TextView textEmail;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View rowEmail;
    @NonNull
    public final View rowPhone;
    @NonNull
    public final View rowAddressBook;
    @NonNull
    public final View rowSettings;
    @NonNull
    public final View rowLogout;
    @NonNull
    public final View rowHelp;
    @NonNull
    public final View rowAbout;
    @NonNull
    public final View rowGender;

    public ProfileBinding3(Object _bindingComponent, View _root, Group groupContent, AppCompatImageView imageAvatar, LinearLayoutCompat layoutActions, View rowAddress, View rowBirthday, View rowNationality, View rowPassport, View dividerBottom, AppCompatTextView textBirthday, AppCompatTextView textName, AppCompatTextView textPhone, TextView textEmail, View dividerEnd, View dividerMiddle, View dividerTop, View rowEmail, View rowPhone, View rowAddressBook, View rowSettings, View rowLogout, View rowHelp, View rowAbout, View rowGender) {
        // Two local field slots are reserved for observable values the generated subclass watches.
        super(_bindingComponent, _root, 2);
        this.groupContent = groupContent;
        this.imageAvatar = imageAvatar;
        this.layoutActions = layoutActions;
        this.rowAddress = rowAddress;
        this.rowBirthday = rowBirthday;
        this.rowNationality = rowNationality;
        this.rowPassport = rowPassport;
        this.dividerBottom = dividerBottom;
        this.textBirthday = textBirthday;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textEmail = textEmail;
        this.dividerEnd = dividerEnd;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.rowEmail = rowEmail;
        this.rowPhone = rowPhone;
        this.rowAddressBook = rowAddressBook;
        this.rowSettings = rowSettings;
        this.rowLogout = rowLogout;
        this.rowHelp = rowHelp;
        this.rowAbout = rowAbout;
        this.rowGender = rowGender;
    }
}
