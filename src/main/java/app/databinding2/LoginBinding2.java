/*
 * Binds a LoginViewModel's profile LiveData to a login screen, setting a greeting text and
 * switching two groups of views between visible and gone by whether the profile has a display
 * name. Three dirty bits trigger a rebind: a new view model (setVariable), a change in the
 * observed LiveData (onFieldChange), or invalidateAll. executeBindings reads and clears them under
 * the lock before touching views. Each pass re-registers the profile LiveData, so later value
 * changes call back into onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.model.profile.ProfileItemKt;
import com.prirezo.sdk.ui.auth.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding2 extends LoginBinding {
    /**
     * Maps layout ids to slots 7 to 21 of the bindings array; slots 0 to 6 have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.background_image, 7);
        sparseIntArray.put(R.id.layout_form, 8);
        sparseIntArray.put(R.id.layout_form_edit, 9);
        sparseIntArray.put(R.id.edit_mail_title, 10);
        sparseIntArray.put(R.id.layout_edit_email, 11);
        sparseIntArray.put(R.id.edit_email, 12);
        sparseIntArray.put(R.id.edit_password_title, 13);
        sparseIntArray.put(R.id.layout_edit_password, 14);
        sparseIntArray.put(R.id.edit_password, 15);
        sparseIntArray.put(R.id.text_forgot_pass, 16);
        sparseIntArray.put(R.id.layout_btn_login, 17);
        sparseIntArray.put(R.id.button_login, 18);
        sparseIntArray.put(R.id.image_finger, 19);
        sparseIntArray.put(R.id.text_2, 20);
        sparseIntArray.put(R.id.text_register, 21);
    }

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 22 is the bindings array size, one past the highest slot, 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, viewIdMap));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[7], (AppCompatButton) bindings[18], (AppCompatCheckBox) bindings[5], (TextInputEditText) bindings[12], (TextInputEditText) bindings[15], (AppCompatImageView) bindings[19], (TextInputLayout) bindings[11], (TextInputLayout) bindings[14], (ConstraintLayout) bindings[8], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rememberCheckBox.setTag(null);
        this.scrollView.setTag(null);
        this.subtitleText.setTag(null);
        this.signUpText.setTag(null);
        this.helpText.setTag(null);
        this.errorText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (104 != variableId) {
            return false;
        }
        // Setting the view model marks bit 2, which falls in mask 7, so the next executeBindings
        // registers the new model's profile LiveData in place of the old one.
        this.viewModel = (LoginViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String greeting;
        int nameVisibility;
        int noNameVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // Mask 7 is any of bit 1 (profile LiveData changed), bit 2 (view model set) or bit 4
        // (invalidateAll); when none is set, the views are left untouched.
        if ((flags & 7) != 0) {
            // A null view model gives a null LiveData, and registering null for slot 0 drops any
            // earlier registration.
            androidx.lifecycle.LiveData profile = loginViewModel != null ? loginViewModel.getProfile() : null;
            // The 0 given with the profile is the same local field id that onFieldChange() accepts.
            updateLiveDataRegistration(0, profile);
            // profileItem is null when no view model is set or the LiveData holds no value yet.
            ProfileItem profileItem = profile != null ? (ProfileItem) profile.getValue() : null;
            String fullName = ProfileItemKt.getFullName(profileItem);
            String displayName = profileItem != null ? profileItem.getDisplayName() : null;
            // The greeting is the full name followed by "!", and is written into signUpText below.
            greeting = fullName + "!";
            // Example: a profile with a non-null display name gives nameVisibility 0 (VISIBLE) and
            // noNameVisibility 8 (GONE); a null profile or a missing display name swaps the two.
            boolean noDisplayName = displayName == null;
            if ((flags & 7) != 0) {
                flags |= noDisplayName ? 16L : 8L;
                flags |= noDisplayName ? 64L : 32L;
            }
            // Views bound to the display name are shown only when it is present
            if (noDisplayName) {
                nameVisibility = 8;
                noNameVisibility = 0;
            } else {
                nameVisibility = 0;
                noNameVisibility = 8;
            }
        } else {
            // These defaults are never applied to views, because the updates below test the same
            // mask that was just found clear.
            greeting = null;
            nameVisibility = 0;
            noNameVisibility = 0;
        }
        if ((flags & 7) != 0) {
            // rememberCheckBox, errorText and footerText take noNameVisibility; subtitleText,
            // signUpText and helpText take nameVisibility, so exactly one group is shown.
            this.rememberCheckBox.setVisibility(noNameVisibility);
            this.subtitleText.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.signUpText, greeting);
            this.signUpText.setVisibility(nameVisibility);
            this.helpText.setVisibility(nameVisibility);
            this.errorText.setVisibility(noNameVisibility);
            this.footerText.setVisibility(noNameVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile LiveData registered in executeBindings, and fieldId 0
        // reports that its whole value changed.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 lies in mask 7, and returning true lets the base class request a rebind that
            // recomputes the greeting and visibilities.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
