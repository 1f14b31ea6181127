/*
 * Binds the booking search screen, where the view model's selected-tab LiveData decides which
 * panel is visible and a loading flag switches the included form against a loading container.
 * executeBindings reads that LiveData to check the matching radio button and to show the scroll
 * view, the right container or the form. checkedListener writes the user's choice back into the
 * same LiveData. setVariable, setLoading, invalidateAll and LiveData or form changes each set a
 * dirty bit (0x1 form, 0x2 selected tab, 0x4 loading, 0x8 view model, 0x10 full invalidation) and
 * request a rebind. executeBindings takes and clears those bits and updates only the views they
 * affect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapter.ViewBindingsKt;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.prirezo.app.R;
import com.prirezo.core.uikit.SaveScrollNestedScrollView;
import com.prirezo.core.uikit.StatusBarView;
import com.prirezo.sdk.ui.managebooking.search.ManageBookingSearchViewModel;
import com.prirezo.sdk.uikit.toolbar.BambooToolbarView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ManageBookingSearchBinding2 extends ManageBookingSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 28 slots are used: the root (0) includes layout_manage_booking_bbc at slot 6, and slots
        // 1 to 5 are tagged views with expressions. Slots 7 to 27 are views found by id.
        includes = new ViewDataBinding.IncludedLayouts(28);
        includes.setIncludes(
            0, new String[] {"layout_manage_booking_bbc"},
            new int[] {6},
            new int[] {R.layout.layout_manage_booking_bbc});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_bar_view, 7);
        viewsWithIds.put(R.id.layout_toolbar, 8);
        viewsWithIds.put(R.id.button_tab_search_code, 9);
        viewsWithIds.put(R.id.button_tab_my_code_on_local, 10);
        viewsWithIds.put(R.id.button_tab_my_code_on_bbc, 11);
        viewsWithIds.put(R.id.layout_search_form, 12);
        viewsWithIds.put(R.id.text_code_title, 13);
        viewsWithIds.put(R.id.layout_edit_code, 14);
        viewsWithIds.put(R.id.edit_code, 15);
        viewsWithIds.put(R.id.text_sur_name_title, 16);
        viewsWithIds.put(R.id.layout_edit_sur_name, 17);
        viewsWithIds.put(R.id.edit_sur_name, 18);
        viewsWithIds.put(R.id.check_box_save_code, 19);
        viewsWithIds.put(R.id.text_manage_booking, 20);
        viewsWithIds.put(R.id.button_search, 21);
        viewsWithIds.put(R.id.refresh_my_code_on_local, 22);
        viewsWithIds.put(R.id.recycler_my_code_on_local, 23);
        viewsWithIds.put(R.id.text_no_result_on_local, 24);
        viewsWithIds.put(R.id.refresh_my_code_on_bbc, 25);
        viewsWithIds.put(R.id.recycler_my_code_on_bbc, 26);
        viewsWithIds.put(R.id.text_no_result_on_bbc, 27);
    }
    // Writes the checked tab back to the view model's selected tab.
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int checked = ManageBookingSearchBinding2.this.radioGroup.getCheckedRadioButtonId();
            ManageBookingSearchViewModel viewModel = ManageBookingSearchBinding2.this.viewModel;
            // Either the view model or its LiveData may be null, and in that case the user's
            // choice is dropped.
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                MutableLiveData<Integer> selectedTab = viewModel.getSelectedTab();
                boolean selectedTabNotNull = (selectedTab) != (null);
                if (selectedTabNotNull) {
                    // This write is observed through local field 1, so it returns as a 0x2 change.
                    // executeBindings then skips check() because the ids already match, which
                    // stops the loop.
                    selectedTab.setValue(checked);
                }
            }
        }
    };
    // Each bit marks a part of the layout that must be rebound; -1 forces a full first pass.
    public long mDirtyFlags = -1L;
    /**
     * Held here rather than in the superclass. It is filled from slot 3 in the constructor and
     * written only on a full invalidation.
     */
    @NonNull
    public final AppCompatTextView textNote;

    public ManageBookingSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 28 slots, matching the count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    private ManageBookingSearchBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order. For example, slot 21
        // is the search button and slot 6 is the included form, passed as SummaryBinding.
        super(bindingComponent, root
            , (AppCompatButton) bindings[21]
            , (MaterialRadioButton) bindings[10]
            , (AppCompatCheckBox) bindings[19]
            , (AppCompatEditText) bindings[15]
            , (AppCompatEditText) bindings[18]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[17]
            , (SummaryBinding) bindings[6]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (SaveScrollNestedScrollView) bindings[2]
            , (BambooToolbarView) bindings[8]
            , (RadioGroup) bindings[1]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[23]
            , (SwipeRefreshLayout) bindings[25]
            , (SwipeRefreshLayout) bindings[22]
            , (StatusBarView) bindings[7]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[24]
            );
        // The form becomes a child of this binding, so its rebinds are scheduled through this one.
        if (this.formSection != null) {
            setContainedBinding(this.formSection);
        }
        // Slots 1 to 5 were located by their binding tags, and clearing each tag marks that view
        // as handled.
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        this.scrollView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textNote = (AppCompatTextView) bindings[3];
        this.textNote.setTag(null);
        this.radioGroup.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that sets the note text and the radio listener. It belongs
                // to both the 0x1a and 0x1e masks, so a full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        formSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included form counts as well, so a pending change inside it keeps this binding
        // pending.
        if (formSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included form and local id 1 is the selected-tab LiveData registered
        // in executeBindings. Only field id 0 on either sets a bit (0x1 or 0x2); anything else
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormSection((SummaryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTab((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormSection(SummaryBinding formSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(MutableLiveData viewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The form gets the same owner, so any LiveData it binds follows this screen's lifecycle.
        formSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // 54 is the id of the loading variable, 104 the id of the view model variable
        if (54 == variableId) {
            // The value is cast to Boolean and unboxed, so it must be non-null for id 54.
            setLoading((Boolean) variable);
        }
        else {
            // Ids other than 54 and 104 return false, so the caller knows the variable is not part
            // of this layout.
            if (104 != variableId) {
                return false;
            }
            this.viewModel = (ManageBookingSearchViewModel) variable;
            synchronized(this) {
                // 0x8 makes the next pass fetch the selected-tab LiveData from the new view model
                // and register it again.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(104);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // 0x4 is in the 0x1e mask but not in 0x1a. A loading change therefore refreshes the
            // form and left container without touching the tab views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a change that arrives during the
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        ManageBookingSearchViewModel viewModel = this.viewModel;
        // The note resource is resolved only on a full invalidation, the only case in which the
        // note is written.
        int noteTextRes = (dirtyFlags & 0x10L) != 0L ? R.string.manage_booking_search_note_2 : 0;
        // 0x1a combines the selected tab (0x2), the view model (0x8) and full invalidation (0x10),
        // which are the bits that can change the visible tab. 0x1e adds loading (0x4) to these.
        long tabFlags = dirtyFlags & 0x1aL;
        int localTabId;
        int searchTabId;
        // Tab ids are loaded only when needed. Otherwise they stay 0 and are never compared.
        if (tabFlags != 0L) {
            localTabId = R.id.button_tab_my_code_on_local;
            searchTabId = R.id.button_tab_search_code;
        } else {
            localTabId = 0;
            searchTabId = 0;
        }
        boolean bbcTabSelected;
        int selectedTab;
        int localVisibility;
        int searchVisibility;
        if ((dirtyFlags & 0x1eL) != 0L) {
            MutableLiveData<Integer> viewModelSelectedTab;
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.getSelectedTab();
            } else {
                viewModelSelectedTab = null;
            }
            // Registers the current LiveData as local field 1, replacing any earlier one. Passing
            // null, as happens while no view model is set, drops the observation.
            updateLiveDataRegistration(1, viewModelSelectedTab);
            // A null LiveData or a null value unboxes to 0, which matches no tab id, so every tab
            // panel is hidden.
            selectedTab = safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : null);
            if (tabFlags != 0L) {
                boolean localTabSelected = selectedTab == localTabId;
                boolean searchTabSelected = selectedTab == searchTabId;
                if (tabFlags != 0L) {
                    // The bits from 32 to 65536 ORed in here and below only record which branch
                    // was taken in this pass and never reach mDirtyFlags. Of these, only 0x100 and
                    // 0x1000 are read again, to decide showForm.
                    dirtyFlags |= localTabSelected ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= searchTabSelected ? 64L : 32L;
                }
                // Example: with the search-code tab selected, the scroll view becomes VISIBLE and
                // the right container GONE. The local tab gives the reverse.
                localVisibility = localTabSelected ? View.VISIBLE : View.GONE;
                searchVisibility = searchTabSelected ? View.VISIBLE : View.GONE;
            } else {
                localVisibility = 0;
                searchVisibility = 0;
            }
            // bbcTabSelected is computed whenever any of the 0x1e bits is set, loading included.
            bbcTabSelected = selectedTab == R.id.button_tab_my_code_on_bbc;
            if ((dirtyFlags & 0x1eL) != 0L) {
                if (bbcTabSelected) {
                    dirtyFlags = dirtyFlags | 0x100L | 4096L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 2048L;
                }
            }
        } else {
            selectedTab = 0;
            bbcTabSelected = false;
            localVisibility = 0;
            searchVisibility = 0;
        }
        boolean showForm;
        // 0x100 is set only on the BBC tab, so showForm starts as !loading there and as false
        // otherwise.
        if ((dirtyFlags & 0x1100L) != 0L && (dirtyFlags & 0x100L) != 0L) {
            showForm = !loading;
        } else {
            showForm = false;
        }
        long visibilityFlags = dirtyFlags & 0x1eL;
        int formVisibility;
        int loadingVisibility;
        if (visibilityFlags != 0L) {
            // The form and the loading overlay only show on the BBC tab
            if (!bbcTabSelected) {
                // On the BBC tab the form and the left container are exclusive: loading true gives
                // form GONE and left container VISIBLE, and loading false gives the reverse.
                showForm = false;
            }
            if (!bbcTabSelected) {
                // Only the local copy is overwritten; the loading field keeps its value for later
                // passes.
                loading = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= showForm ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                dirtyFlags |= loading ? 65536L : 32768L;
            }
            formVisibility = showForm ? View.VISIBLE : View.GONE;
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = 0;
            formVisibility = 0;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Applied whenever any of the 0x1e bits is set, loading included, using the values
            // just derived.
            this.formSection.getRoot().setVisibility(formVisibility);
            this.leftContainer.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rightContainer.setVisibility(localVisibility);
            this.scrollView.setVisibility(searchVisibility);
            RadioGroup radioGroup = this.radioGroup;
            // check() runs only when the group disagrees. A value written by checkedListener is
            // therefore not pushed back and does not fire the listener again.
            if (selectedTab != radioGroup.getCheckedRadioButtonId()) {
                radioGroup.check(selectedTab);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingsKt.setNumberText(this.textNote, noteTextRes);
            RadioGroup radioGroup = this.radioGroup;
            InverseBindingListener checkedListener = this.checkedListener;
            // Runs once per full invalidation and attaches checkedListener as the inverse
            // listener, with no plain checked-change listener.
            RadioGroupBindingAdapter.setListeners(radioGroup, null, checkedListener);
        }
        // The form's own bindings run last, after its root visibility has been set.
        executeBindingsOn(formSection);
    }
}
