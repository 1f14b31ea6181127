/*
 * Binds a sort layout to a SortViewModel that exposes six Boolean LiveData values. Five of them
 * are passed to SdkHelpers.setVisible for one image view each, and one sets the footer's
 * visibility. setVariable stores the view model and marks bit 0x40, each LiveData change reaches
 * onFieldChange and sets one bit, and invalidateAll sets 0x80. executeBindings snapshots and
 * clears the flags, re-reads and re-registers only the LiveData whose mask matches, then applies
 * each result to its view under the same mask. The flags are only touched inside blocks
 * synchronized on this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.result.sort.SortViewModel;

public final class SortBinding2 extends SortBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 are the views found by id. Slots 1 to 6 are not in this table, and slot 0
        // is the root layout.
        sViewsWithIds.put(R.id.image_chevron, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.layout_default, 10);
        sViewsWithIds.put(R.id.layout_departure_earliest, 11);
        sViewsWithIds.put(R.id.layout_departure_latest, 12);
        sViewsWithIds.put(R.id.layout_departure_time_up, 13);
    }
    /**
     * Image views in slots 1, 2, 3, 4 and 6, driven in that order by default sort, earliest
     * departure, lowest departure, time up and lowest price. Slot 5 is the footer layout held by
     * the parent class.
     */
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public final AppCompatImageView mboundView3;
    public final AppCompatImageView mboundView4;
    public final AppCompatImageView mboundView6;

    // Bits 0-5: view model LiveData fields, bit 6: view model, bit 7: full rebind
    public long mDirtyFlags = -1L;

    public SortBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Fourteen slots and no included layouts.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, null, sViewsWithIds));
    }

    private SortBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[5], (View) bindings[9]);
        this.layoutFooter.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        View view = _root;
        view.setTag(R.id.dataBinding, this);
        // Field initialisers have already set the flags to -1, which is every bit. invalidateAll
        // replaces that with 0x80 before any pass runs.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            // The value is stored before the flags are set, so the pass this triggers reads the
            // new model. A non-null value of another type throws ClassCastException.
            this.viewModel = (SortViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is in every mask checked in executeBindings(), so a new view model causes all six
                // LiveData fields to be read again.
                mDirtyFlags |= 0x40L;
            }
            // Property listeners for id 104 are told before the rebind is requested.
            notifyPropertyChanged(104);
            requestRebind();
        } else {
            // Any other id returns false and leaves the flags as they are.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local field ids 0 to 5 match the ids passed with each LiveData in executeBindings(). Each handler sets bit
     * 1 shifted by its id, so 0 gives 0x1 and 5 gives 0x20. An unknown id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLowestPriceLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLowestDepartureLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTimeUpDepartureLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelEarliestDepartureLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTimeDownDepartureLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDefaultSortLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLowestPriceLiveData(LiveData viewModelLowestPriceLiveData, int fieldId) {
        // Field id 0 is the only one that marks this LiveData dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowestDepartureLiveData(LiveData viewModelLowestDepartureLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeUpDepartureLiveData(LiveData viewModelTimeUpDepartureLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEarliestDepartureLiveData(LiveData viewModelEarliestDepartureLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeDownDepartureLiveData(LiveData viewModelTimeDownDepartureLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultSortLiveData(LiveData viewModelDefaultSortLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a final local, so every LiveData lookup in this pass uses the same model.
        final SortViewModel viewModel = this.viewModel;

        // These defaults only matter when the matching mask is clear, and in that case the
        // matching view is not written, so unchanged views keep their current state.
        boolean pViewModelLowestPriceLiveDataD = false;
        boolean pViewModelLowestDepartureLiveDataD = false;
        boolean pViewModelTimeUpDepartureLiveDataD = false;
        boolean pViewModelEarliestDepartureLiveDataD = false;
        boolean pViewModelDefaultSortLiveDataD = false;
        // Default for the footer, applied only under mask 0xd0 together with the value computed
        // below.
        int footerVisibility = View.VISIBLE;
        // 0xff covers the six LiveData bits, the view model bit and the full rebind bit. For
        // example, a change in LiveData 3 sets 0x8; only mask 0xc8 matches, so only earliest
        // departure is read again and only mboundView2 is updated.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is one LiveData bit plus 0x40 and 0x80, here 0x1 | 0x40 | 0x80 = 0xc1. So
            // the value is re-read on its own change, on a new view model or on a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                final MutableLiveData viewModelLowestPriceLiveData = viewModel != null ? viewModel.getLowestPriceLiveData() : null;
                // Re-registers under local field id 0, so later changes come back through
                // onFieldChange case 0. A null LiveData from a missing view model drops the
                // previous registration.
                updateLiveDataRegistration(0, viewModelLowestPriceLiveData);
                // safeUnbox turns a null value into false, so a missing model and an unset value
                // both read as false.
                pViewModelLowestPriceLiveDataD = ViewDataBinding.safeUnbox(viewModelLowestPriceLiveData != null ? (Boolean) viewModelLowestPriceLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                final MutableLiveData viewModelLowestDepartureLiveData = viewModel != null ? viewModel.getLowestDepartureLiveData() : null;
                updateLiveDataRegistration(1, viewModelLowestDepartureLiveData);
                pViewModelLowestDepartureLiveDataD = ViewDataBinding.safeUnbox(viewModelLowestDepartureLiveData != null ? (Boolean) viewModelLowestDepartureLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                final MutableLiveData viewModelTimeUpDepartureLiveData = viewModel != null ? viewModel.getTimeUpDepartureLiveData() : null;
                updateLiveDataRegistration(2, viewModelTimeUpDepartureLiveData);
                pViewModelTimeUpDepartureLiveDataD = ViewDataBinding.safeUnbox(viewModelTimeUpDepartureLiveData != null ? (Boolean) viewModelTimeUpDepartureLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                final MutableLiveData viewModelEarliestDepartureLiveData = viewModel != null ? viewModel.getEarliestDepartureLiveData() : null;
                updateLiveDataRegistration(3, viewModelEarliestDepartureLiveData);
                pViewModelEarliestDepartureLiveDataD = ViewDataBinding.safeUnbox(viewModelEarliestDepartureLiveData != null ? (Boolean) viewModelEarliestDepartureLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                final MutableLiveData viewModelTimeDownDepartureLiveData = viewModel != null ? viewModel.getTimeDownDepartureLiveData() : null;
                updateLiveDataRegistration(4, viewModelTimeDownDepartureLiveData);
                final boolean pViewModelTimeDownDepartureLiveDataD = ViewDataBinding.safeUnbox(viewModelTimeDownDepartureLiveData != null ? (Boolean) viewModelTimeDownDepartureLiveData.getValue() : null);
                dirtyFlags |= pViewModelTimeDownDepartureLiveDataD ? 0x200L : 0x100L;
                // The footer is hidden while this flag is set
                footerVisibility = pViewModelTimeDownDepartureLiveDataD ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                final MutableLiveData viewModelDefaultSortLiveData = viewModel != null ? viewModel.getDefaultSortLiveData() : null;
                updateLiveDataRegistration(5, viewModelDefaultSortLiveData);
                pViewModelDefaultSortLiveDataD = ViewDataBinding.safeUnbox(viewModelDefaultSortLiveData != null ? (Boolean) viewModelDefaultSortLiveData.getValue() : null);
            }
        }
        // Views are written after all reads, each under the same mask that decided whether its
        // value was read.
        if ((dirtyFlags & 0xd0L) != 0) {
            // For example, a time down value of true gives View.GONE, while false or null gives
            // View.VISIBLE.
            this.layoutFooter.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView1, pViewModelDefaultSortLiveDataD);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView2, pViewModelEarliestDepartureLiveDataD);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView3, pViewModelLowestDepartureLiveDataD);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView4, pViewModelTimeUpDepartureLiveDataD);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            app.tasks.SdkHelpers.setVisible(this.mboundView6, pViewModelLowestPriceLiveDataD);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding has no child bindings, so only its own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is in every mask, so the next pass reads all six LiveData values and writes
            // every bound view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
