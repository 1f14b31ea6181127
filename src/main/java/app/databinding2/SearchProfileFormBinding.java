/*
 * Binds a family-member search profile form. A SearchProfileItem, set through variable 87 or
 * setSearchProfile, fills three edit texts and shows or hides the form layout. The constructor
 * maps 17 slots: slots 1 to 4 come from binding tags and slots 5 to 16 from the id table.
 * setSearchProfile marks bit 1 and invalidateAll marks bit 2. executeBindings snapshots and clears
 * the flags under the lock, then reads the current profile and writes all four views when either
 * bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.model.myfamily.SearchProfileItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchProfileFormBinding extends SearchProfileBinding {

    public static final SparseIntArray viewIdMap;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Ids start at slot 5 because slots 1 to 4 are the tag-bound form layout and three edit
        // texts.
        viewIdMap.put(R.id.text_header, 5);
        viewIdMap.put(R.id.layout_loyalty, 6);
        viewIdMap.put(R.id.text_loyalty_label, 7);
        viewIdMap.put(R.id.layout_input_loyalty, 8);
        viewIdMap.put(R.id.edit_loyalty, 9);
        viewIdMap.put(R.id.button_check_loyalty, 10);
        viewIdMap.put(R.id.text_last_name_label, 11);
        viewIdMap.put(R.id.text_first_name_label, 12);
        viewIdMap.put(R.id.text_date_of_birth, 13);
        viewIdMap.put(R.id.text_relation_label, 14);
        viewIdMap.put(R.id.spinner_relation, 15);
        viewIdMap.put(R.id.button_add, 16);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public SearchProfileFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private SearchProfileFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 4, 3 and 2 become inputFirstName, inputLastName and inputEmail, and slot 1 becomes
        // layoutForm. The other arguments are the id-mapped buttons, the loyalty field and layout,
        // and the relation spinner.
        super(bindingComponent, view, (AppCompatButton) objArr[16], (AppCompatButton) objArr[10], (AppCompatEditText) objArr[4], (AppCompatEditText) objArr[3], (AppCompatEditText) objArr[2], (TextInputEditText) objArr[9], (ConstraintLayout) objArr[1], (TextInputLayout) objArr[8], (AppCompatSpinner) objArr[15]);
        inputFirstName.setTag(null);
        inputLastName.setTag(null);
        inputEmail.setTag(null);
        layoutForm.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /*===========================*
     * Override Methods          *
     *===========================*/
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 87 is accepted; other ids return false and leave the profile as it was.
        if (87 != i) {
            return false;
        }
        // Delegates, so both entry points share the same dirty marking and notification.
        setSearchProfile((SearchProfileItem) obj);
        return true;
    }

    @Override
    public final void setSearchProfile(SearchProfileItem searchProfile) {
        // The profile is stored before the flag is raised, so the pass that the flag triggers
        // reads the new value.
        this.searchProfile = searchProfile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String dateOfBirth;
        String givenName;
        String familyName;
        int formVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchProfileItem profile = searchProfile;
        // Mask 3 covers bit 1 from setSearchProfile and bit 2 from invalidateAll.
        long profileFlags = flags & 3;
        if (profileFlags != 0) {
            boolean isSearchProfileNull = (profile == null);
            if (profileFlags != 0) {
                // Bits 8 and 4 record which visibility branch was taken; the write below tests
                // only bits 1 and 2.
                flags |= isSearchProfileNull ? 8 : 4;
            }
            if (profile != null) {
                familyName = profile.getFamilyName();
                givenName = profile.getGivenName();
                dateOfBirth = profile.getDateOfBirth();
            } else {
                dateOfBirth = null;
                familyName = null;
                givenName = null;
            }
            if (isSearchProfileNull) {
                // GONE, so the form takes no space without a profile.
                formVisibility = View.GONE;
            } else {
                formVisibility = View.VISIBLE;
            }
        } else {
            // When neither bit is set these defaults are never written, because the check below
            // fails as well.
            formVisibility = View.VISIBLE;
            familyName = null;
            givenName = null;
            dateOfBirth = null;
        }
        // Example: after construction with no profile the flags are 2, so all three fields are
        // cleared and the form is GONE. After setSearchProfile(item) the flags are 1, so the
        // fields show the item's values and the form is VISIBLE.
        if ((flags & 3) != 0) {
            // The date of birth goes into inputFirstName, with the patterns yyyy/MM/dd and
            // dd/MM/yyyy passed in that order.
            ViewBindingsKt.setDateWithPatterns(this.inputFirstName, dateOfBirth, "yyyy/MM/dd", "dd/MM/yyyy");
            // givenName fills inputLastName and familyName fills inputEmail; a null value leaves
            // the field empty.
            TextViewBindingAdapter.setText(this.inputLastName, givenName);
            TextViewBindingAdapter.setText(this.inputEmail, familyName);
            this.layoutForm.setVisibility(formVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask in executeBindings, so the next pass rewrites every
            // field from whatever profile is held, null included.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
