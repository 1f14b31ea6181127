/*
 * Binds a profile screen built from three included layouts and feeds data into them. setVariable
 * stores the ProfileViewModel (id 104, bit 0x20) or the progress flag (id 48, bit 0x10).
 * executeBindings observes the view model's profile LiveData as local field 2, passes its value to
 * the header and footer bindings and the progress flag to the avatar binding, and then runs each
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the three included bindings, so the parent and its includes refresh, report pending work and
 * observe LiveData together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prirezo.sdk.model.profile.ProfileItem;
import com.prirezo.sdk.ui.myprofile.MyProfileSharedViewModel;
import com.prirezo.sdk.ui.myprofile.profile.ProfileViewModel;

public final class ProfileBinding2 extends ProfileBinding {
    /**
     * Slot 1 holds three included layouts, placed in slots 2, 3 and 4 in the order listed; nine
     * slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray SPARSE_INT_ARRAY;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new String[]{"item_profile_info", "item_profile_info_card", "item_profile_info_point"},
                new int[]{2, 3, 4},
                new int[]{com.prirezo.app.R.layout.item_profile_info,
                        com.prirezo.app.R.layout.item_profile_info_card,
                        com.prirezo.app.R.layout.item_profile_info_point});
        SPARSE_INT_ARRAY = new SparseIntArray();
        // Plain views with ids go to slots 5 to 8, leaving slot 0 for the root layout.
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.nestedScrollView, 5);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.appCompatTextView2, 6);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.button_my_preferences, 7);
        SPARSE_INT_ARRAY.put(com.prirezo.app.R.id.appCompatImageView5, 8);
    }

    public ProfileBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, SPARSE_INT_ARRAY));
    }

    private ProfileBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the preferences button from slot 7 and the three included bindings from
        // slots 2, 3 and 4.
        super(component, root, (ConstraintLayout) bindings[7], (ProfileBinding4) bindings[2], (ProfileItemBinding) bindings[3], (ExtendedDetailsBinding) bindings[4]);
        AppCompatImageView imageView = (AppCompatImageView) bindings[8];
        AppCompatTextView textView = (AppCompatTextView) bindings[6];
        ConstraintLayout myPreferencesButton = (ConstraintLayout) bindings[7];
        ProfileBinding4 header = (ProfileBinding4) bindings[2];
        ProfileItemBinding footer = (ProfileItemBinding) bindings[3];
        ExtendedDetailsBinding avatar = (ExtendedDetailsBinding) bindings[4];
        NestedScrollView scrollView = (NestedScrollView) bindings[5];
        // Included bindings report their changes to this binding
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so later lookups on that view return this same
        // instance.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean showProgress = this.showProgress;
        ProfileItem value = null;
        ProfileViewModel profileViewModel = this.profileViewModel;
        // 0xa4 joins refresh 0x80, a new view model 0x20 and a profile LiveData change 0x4; any
        // one of them reloads the profile value.
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.lifecycle.MutableLiveData liveData = null;
            if (profileViewModel != null) {
                liveData = profileViewModel.getProfileLive();
            }
            // Registering as field 2 routes later profile updates to onFieldChange case 2, which
            // sets bit 0x4 and so brings the next pass back into this branch.
            updateLiveDataRegistration(2, liveData);
            // With no view model, or a LiveData holding no value, the profile stays null and null
            // is passed on to both includes.
            if (liveData != null) {
                value = (ProfileItem) liveData.getValue();
            }
        }

        if ((dirtyFlags & 0xa4L) != 0) {
            // Header and footer receive the same ProfileItem, the header through setProfile and
            // the footer through setProfileItem.
            headerBinding.setProfile(value);
            footerBinding.setProfileItem(value);
        }
        // 0x90 is refresh or a new showProgress value; the avatar binding receives the boxed
        // Boolean, which may be null.
        if ((dirtyFlags & 0x90L) != 0) {
            avatarBinding.setLoading(showProgress);
        }
        // executeBindingsOn() is called on each included binding after its inputs are set, on every pass
        // regardless of the flags.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(avatarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the refresh bit alone, then invalidates each included binding so
            // the first pass redraws all four bindings.
            mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observed object (field id 0) marks the binding dirty
        switch (localFieldId) {
            // Case 2 matches the id given to updateLiveDataRegistration in executeBindings, and
            // its bit 0x4 is part of mask 0xa4.
            case 0: {
                ProfileBinding4 header = (ProfileBinding4) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ProfileItemBinding footer = (ProfileItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData profileLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ExtendedDetailsBinding avatar = (ExtendedDetailsBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are checked after this binding's own flags, so pending work in any one
        // include keeps this binding reported as pending.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            this.showProgress = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(48);
            requestRebind();
        } else if (104 == variableId) {
            this.profileViewModel = (ProfileViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(104);
            requestRebind();
        } else if (90 == variableId) {
            // Id 90 is accepted and returns true without changing any state.
            MyProfileSharedViewModel sharedViewModel = (MyProfileSharedViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData observed inside the included bindings follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
