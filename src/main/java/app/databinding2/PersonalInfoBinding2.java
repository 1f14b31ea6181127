/*
 * Binds a personal-information screen's views to a PersonalInfoViewModel and three Boolean flags.
 * Each setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object's lock and updates only the views whose mask
 * matches. The view model's profile LiveData fills the contact text fields, the phone groups and
 * the name and date texts, and its code LiveData feeds the avatar. Each Boolean flag shows one
 * collapsible group and rotates its arrow, and construction maps the inflated views into fields
 * and schedules a full first bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.MemberContactInfoItem;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.model.profile.ProfileItemKt;
import com.prirezo.sdk.ui.myprofile.personalinfo.PersonalInfoViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PersonalInfoBinding2 extends PersonalInfoBinding
{
    /**
     * Maps layout view ids to slots in the bindings array handed to the private constructor; slots
     * 20 to 86 come from here, and each is cast there to the matching superclass view field.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Pending-work bits: 0x1 profile LiveData changed, 0x2 code LiveData changed, 0x4
     * verifyVisible, 0x8 editEnabled, 0x10 requiredFlag, 0x20 viewModel, 0x40 everything; this
     * class reads and writes it under synchronized (this).
     */
    public long mDirtyFlags;
    static {
        (sViewIds = new SparseIntArray()).put(R.id.layout_avatar, 20);
        PersonalInfoBinding2.sViewIds.put(R.id.text_name_label, 21);
        PersonalInfoBinding2.sViewIds.put(R.id.text_dob_label, 22);
        PersonalInfoBinding2.sViewIds.put(R.id.text_gender_label, 23);
        PersonalInfoBinding2.sViewIds.put(R.id.text_gender, 24);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_profile, 25);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_header_profile, 26);
        PersonalInfoBinding2.sViewIds.put(R.id.text_label_profile, 27);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_items_update_profile, 28);
        PersonalInfoBinding2.sViewIds.put(R.id.tv_warning, 29);
        PersonalInfoBinding2.sViewIds.put(R.id.label_language, 30);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_language, 31);
        PersonalInfoBinding2.sViewIds.put(R.id.label_email, 32);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_email, 33);
        PersonalInfoBinding2.sViewIds.put(R.id.label_phone, 34);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_cell_phone, 35);
        PersonalInfoBinding2.sViewIds.put(R.id.text_cell_phone_code, 36);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_cell_phone_code, 37);
        PersonalInfoBinding2.sViewIds.put(R.id.text_phone, 38);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_phone, 39);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_home_or_business, 40);
        PersonalInfoBinding2.sViewIds.put(R.id.text_home_phone_code, 41);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_home_phone_code, 42);
        PersonalInfoBinding2.sViewIds.put(R.id.text_home, 43);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_home_phone, 44);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_business_phone, 45);
        PersonalInfoBinding2.sViewIds.put(R.id.text_business_code, 46);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_business_phone_code, 47);
        PersonalInfoBinding2.sViewIds.put(R.id.text_business, 48);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_business_phone, 49);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_add_phone, 50);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_mail_address, 51);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_header_mailing, 52);
        PersonalInfoBinding2.sViewIds.put(R.id.text_label_mailing, 53);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_items_mailing, 54);
        PersonalInfoBinding2.sViewIds.put(R.id.label_country, 55);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_country, 56);
        PersonalInfoBinding2.sViewIds.put(R.id.label_state, 57);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_state, 58);
        PersonalInfoBinding2.sViewIds.put(R.id.label_town, 59);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_town, 60);
        PersonalInfoBinding2.sViewIds.put(R.id.label_ward, 61);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_ward, 62);
        PersonalInfoBinding2.sViewIds.put(R.id.label_street, 63);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_street, 64);
        PersonalInfoBinding2.sViewIds.put(R.id.label_zip_code, 65);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_zip_code, 66);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_other, 67);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_header_other, 68);
        PersonalInfoBinding2.sViewIds.put(R.id.text_label_other, 69);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_items_other, 70);
        PersonalInfoBinding2.sViewIds.put(R.id.label_other_country, 71);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_other_country, 72);
        PersonalInfoBinding2.sViewIds.put(R.id.text_document_type_1, 73);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_document_type_1, 74);
        PersonalInfoBinding2.sViewIds.put(R.id.label_id, 75);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_id, 76);
        PersonalInfoBinding2.sViewIds.put(R.id.edit_id, 77);
        PersonalInfoBinding2.sViewIds.put(R.id.text_document_type_2, 78);
        PersonalInfoBinding2.sViewIds.put(R.id.spinner_document_type_2, 79);
        PersonalInfoBinding2.sViewIds.put(R.id.label_passport, 80);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_edit_passport, 81);
        PersonalInfoBinding2.sViewIds.put(R.id.edit_passport, 82);
        PersonalInfoBinding2.sViewIds.put(R.id.layout_add_passport, 83);
        PersonalInfoBinding2.sViewIds.put(R.id.group_passport, 84);
        PersonalInfoBinding2.sViewIds.put(R.id.checkbox_promotion, 85);
        PersonalInfoBinding2.sViewIds.put(R.id.button_update, 86);
    }
    public PersonalInfoBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The array size 87 covers slot 0, the root NestedScrollView, up to slot 86, the update
        // button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 87, null, PersonalInfoBinding2.sViewIds));
    }

    private PersonalInfoBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatButton)bindings[86], (AppCompatCheckBox)bindings[85],
                (TextInputEditText)bindings[8], (TextInputEditText)bindings[5], (TextInputEditText)bindings[7],
                (TextInputEditText)bindings[77], (TextInputEditText)bindings[82], (TextInputEditText)bindings[6],
                (TextInputEditText)bindings[15], (TextInputEditText)bindings[14], (TextInputEditText)bindings[16],
                (Group)bindings[11], (Group)bindings[9], (Group)bindings[10], (Group)bindings[17], (Group)bindings[19],
                (Group)bindings[84], (Group)bindings[12], (AppCompatImageView)bindings[13],
                (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[1],
                (LinearLayoutCompat)bindings[83], (LinearLayoutCompat)bindings[50], (TextInputLayout)bindings[49],
                (TextInputLayout)bindings[33], (TextInputLayout)bindings[44], (TextInputLayout)bindings[76],
                (TextInputLayout)bindings[81], (TextInputLayout)bindings[39], (TextInputLayout)bindings[64],
                (TextInputLayout)bindings[62], (TextInputLayout)bindings[66], (LinearLayoutCompat)bindings[52],
                (LinearLayoutCompat)bindings[68], (LinearLayoutCompat)bindings[26], (AppCompatSpinner)bindings[45],
                (AppCompatEditText)bindings[47], (AppCompatSpinner)bindings[35], (AppCompatEditText)bindings[37],
                (AppCompatEditText)bindings[56], (AppCompatSpinner)bindings[74], (AppCompatSpinner)bindings[79],
                (AppCompatSpinner)bindings[40], (AppCompatEditText)bindings[42], (AppCompatSpinner)bindings[31],
                (AppCompatSpinner)bindings[72], (AppCompatEditText)bindings[58], (AppCompatEditText)bindings[60],
                (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[2]);
        // -1 marks every bit pending while the superclass fields are set, until invalidateAll at
        // the end replaces it with 0x40, which every mask in executeBindings includes.
        this.mDirtyFlags = -1L;
        // Clearing these tags removes the markers mapBindings matched to locate the views.
        this.editBusinessPhone.setTag(null);
        this.editEmail.setTag(null);
        this.editHomePhone.setTag(null);
        this.editCellPhone.setTag(null);
        this.editStreet.setTag(null);
        this.editWard.setTag(null);
        this.editZipCode.setTag(null);
        this.groupBusinessPhone.setTag(null);
        this.groupCellPhone.setTag(null);
        this.groupHomePhone.setTag(null);
        this.groupMailing.setTag(null);
        this.groupPassport.setTag(null);
        this.groupProfile.setTag(null);
        this.imageArrowMailing.setTag(null);
        this.imageArrowOther.setTag(null);
        this.imageArrowProfile.setTag(null);
        this.imageAvatar.setTag(null);
        ((NestedScrollView)bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.helpText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings with every section, text field and the avatar
        // refreshed.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local field 0 is the profile LiveData and field 1 the code LiveData, both registered in
        // executeBindings; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final LiveData<?> liveData = (LiveData<?>)object;
            // Only fieldId 0, meaning the whole value changed, marks bit 0x2; other ids leave the
            // flags untouched and return false.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final LiveData<?> liveData = (LiveData<?>)object;
        // A new profile LiveData value sets bit 0x1, which the 0x61 mask turns into a refresh of
        // the text fields and phone groups.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Routes a variable id to its setter; ids other than 49, 47, 50 and 104 return false,
        // telling the caller the variable does not belong to this layout.
        if (49 == variableId) {
            this.setVerifyVisible((Boolean)value);
        }
        else if (47 == variableId) {
            this.setEditEnabled((Boolean)value);
        }
        else if (50 == variableId) {
            this.setRequiredFlag((Boolean)value);
        }
        else {
            if (104 != variableId) {
                return false;
            }
            // Bit 0x20 lies inside both the 0x61 and 0x62 masks, so the next pass re-reads both
            // LiveData sources from the new model and registers them in place of the old ones.
            this.viewModel = (PersonalInfoViewModel)value;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(104);
            this.requestRebind();
        }
        return true;
    }

    @Override
    public final void setEditEnabled(final Boolean editEnabled) {
        // Sets 0x8, which refreshes only the mailing group and its arrow; for example true gives
        // visibility 0 (VISIBLE) and rotation 180.
        this.editEnabled = editEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setVerifyVisible(final Boolean verifyVisible) {
        // Sets 0x4, which drives groupPassport and imageArrowOther in executeBindings.
        this.verifyVisible = verifyVisible;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(49);
        this.requestRebind();
    }

    @Override
    public final void setRequiredFlag(final Boolean requiredFlag) {
        // Sets 0x10, which drives groupProfile and imageArrowProfile in executeBindings.
        this.requiredFlag = requiredFlag;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        final Boolean verifyVisible = this.verifyVisible;
        final Boolean editEnabled = this.editEnabled;
        final Boolean requiredFlag = this.requiredFlag;
        final PersonalInfoViewModel viewModel = this.viewModel;
        // Each flag expands a section: shows its group and turns its arrow
        int otherVisibility = 0;
        int otherRotation = 0;
        // 0x44 matches verifyVisible or a full invalidate; safeUnbox maps null to false, so a null
        // flag collapses the section with visibility 8 (GONE) and rotation 0.
        if ((dirtyFlags & 0x44L) != 0x0L) {
            final boolean expanded = ViewDataBinding.safeUnbox(verifyVisible);
            if (expanded) {
                dirtyFlags = (dirtyFlags | 0x1000L) | 4194304L;
            }
            else {
                dirtyFlags = (dirtyFlags | 0x800L) | 2097152L;
            }
            otherRotation = expanded ? 180 : 0;
            otherVisibility = expanded ? 0 : 8;
        }
        int mailingVisibility = 0;
        int mailingRotation = 0;
        // editEnabled drives the mailing section here rather than text editing; for example true
        // gives mailingVisibility 0 and mailingRotation 180.
        if ((dirtyFlags & 0x48L) != 0x0L) {
            final boolean expanded = ViewDataBinding.safeUnbox(editEnabled);
            if (expanded) {
                dirtyFlags = (dirtyFlags | 0x100L) | 1024L;
            }
            else {
                dirtyFlags = (dirtyFlags | 0x80L) | 512L;
            }
            mailingVisibility = expanded ? 0 : 8;
            mailingRotation = expanded ? 180 : 0;
        }
        int profileVisibility = 0;
        int profileRotation = 0;
        // requiredFlag drives the profile section in the same way, through the 0x50 mask.
        if ((dirtyFlags & 0x50L) != 0x0L) {
            final boolean expanded = ViewDataBinding.safeUnbox(requiredFlag);
            if (expanded) {
                dirtyFlags = (dirtyFlags | 0x10000L) | 262144L;
            }
            else {
                dirtyFlags = (dirtyFlags | 0x8000L) | 131072L;
            }
            profileRotation = expanded ? 180 : 0;
            profileVisibility = expanded ? 0 : 8;
        }
        String avatar = null;
        String emailAddress = null;
        String fullNameUpperCase = null;
        String businessPhone = null;
        String homePhone = null;
        String zipCode = null;
        String cellPhone = null;
        String ward = null;
        String dateOfBirth = null;
        String address = null;
        // These defaults of 0 survive only when the 0x61 block is skipped, and in that case the
        // views that use them are not written either.
        int businessPhoneVisibility = 0;
        int cellPhoneVisibility = 0;
        int homePhoneVisibility = 0;
        // 0x63 groups the two LiveData bits with the view-model and full-invalidate bits; the
        // nested masks then limit the work to the source that changed.
        if ((dirtyFlags & 0x63L) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                LiveData profileItemState;
                if (viewModel != null) {
                    profileItemState = viewModel.getProfileItemState();
                }
                else {
                    profileItemState = null;
                }
                // Registers the LiveData as local field 0 so its changes reach onFieldChange;
                // because this runs on every pass over this source, a new view model's LiveData
                // takes the old one's place.
                this.updateLiveDataRegistration(0, profileItemState);
                ProfileItem profileItem;
                if (profileItemState != null) {
                    profileItem = (ProfileItem)profileItemState.getValue();
                }
                else {
                    profileItem = null;
                }
                MemberContactInfoItem memberContactInfoItem;
                // With no view model or no value yet, every text stays null, so the setText calls
                // below clear the fields.
                if (profileItem != null) {
                    emailAddress = profileItem.getEmailAddress();
                    memberContactInfoItem = profileItem.getMemberContactInfoItem();
                    dateOfBirth = profileItem.getDateOfBirth();
                }
                else {
                    memberContactInfoItem = null;
                }
                final boolean hasHomePhone = ProfileItemKt.hasHomePhone(profileItem);
                final boolean hasCellPhone = ProfileItemKt.hasCellPhone(profileItem);
                fullNameUpperCase = ProfileItemKt.getFullNameUpperCase(profileItem);
                final boolean hasBusinessPhone = ProfileItemKt.hasBusinessPhone(profileItem);
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    dirtyFlags |= hasHomePhone ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    dirtyFlags |= hasCellPhone ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x61L) != 0x0L) {
                    dirtyFlags |= hasBusinessPhone ? 16384L : 8192L;
                }
                if (memberContactInfoItem != null) {
                    cellPhone = memberContactInfoItem.getCellPhone();
                    businessPhone = memberContactInfoItem.getBusinessPhone();
                    homePhone = memberContactInfoItem.getHomePhone();
                    address = memberContactInfoItem.getAddress();
                    zipCode = memberContactInfoItem.getZipCode();
                    ward = memberContactInfoItem.getWard();
                }
                // Each phone group is VISIBLE (0) when its helper reports that number and GONE (8)
                // otherwise; for example, a profile with only a cell phone shows just
                // groupCellPhone.
                homePhoneVisibility = hasHomePhone ? 0 : 8;
                cellPhoneVisibility = hasCellPhone ? 0 : 8;
                businessPhoneVisibility = hasBusinessPhone ? 0 : 8;
                if (address == null) {
                    address = null;
                }
                if (zipCode == null) {
                    zipCode = null;
                }
                if (ward == null) {
                    ward = null;
                }
            }
            if ((dirtyFlags & 0x62L) != 0x0L) {
                LiveData codeData;
                if (viewModel != null) {
                    codeData = viewModel.getCodeData();
                }
                else {
                    codeData = null;
                }
                // Registers the code LiveData as local field 1, pairing with the 0x2 bit set in
                // onFieldChange.
                this.updateLiveDataRegistration(1, codeData);
                if (codeData != null) {
                    // The value is cast to String and used as the avatar source; a null LiveData
                    // leaves avatar null.
                    avatar = (String)codeData.getValue();
                }
            }
        }
        // These views are written only when profile data, the view model or everything is dirty,
        // so toggling a section flag never rewrites text the user has typed.
        if ((dirtyFlags & 0x61L) != 0x0L) {
            TextViewBindingAdapter.setText(this.editBusinessPhone, businessPhone);
            TextViewBindingAdapter.setText(this.editEmail, emailAddress);
            TextViewBindingAdapter.setText(this.editHomePhone, homePhone);
            TextViewBindingAdapter.setText(this.editCellPhone, cellPhone);
            TextViewBindingAdapter.setText(this.editStreet, address);
            TextViewBindingAdapter.setText(this.editWard, ward);
            TextViewBindingAdapter.setText(this.editZipCode, zipCode);
            this.groupBusinessPhone.setVisibility(businessPhoneVisibility);
            this.groupCellPhone.setVisibility(cellPhoneVisibility);
            this.groupHomePhone.setVisibility(homePhoneVisibility);
            // titleText shows the date of birth and helpText the upper-case full name; the helper
            // receives the date with the two pattern strings in this order.
            ViewBindingsKt.setDateWithPatterns(this.titleText, dateOfBirth, "yyyy-MM-dd", "dd/MM/yyyy");
            TextViewBindingAdapter.setText(this.helpText, fullNameUpperCase);
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            this.groupMailing.setVisibility(mailingVisibility);
            // setRotation exists from API 11, so on older platforms the arrow keeps its rotation.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageArrowMailing.setRotation(mailingRotation);
            }
        }
        if ((dirtyFlags & 0x44L) != 0x0L) {
            // verifyVisible's section is groupPassport together with imageArrowOther.
            this.groupPassport.setVisibility(otherVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageArrowOther.setRotation(otherRotation);
            }
        }
        if ((dirtyFlags & 0x50L) != 0x0L) {
            this.groupProfile.setVisibility(profileVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imageArrowProfile.setRotation(profileRotation);
            }
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            // The avatar reloads only on a code LiveData change, a new view model or a full
            // invalidate.
            ViewBindingsKt.loadAvatar(this.imageAvatar, avatar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including one set by a LiveData change that has not
            // been bound yet.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every mask in executeBindings contains it.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
}
