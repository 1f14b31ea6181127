/*
 * Binds one ancillary item row. setVariable() stores the item and marks it dirty, and
 * executeBindings() reads it to toggle between two inner layouts and build two route labels. The
 * dirty bits decide what a pass touches: bit 0 or bit 1 refreshes visibility and label text, while
 * only bit 1 loads the note text from a string resource. Flags are copied and cleared under the
 * lock before any view is written, so a change that arrives mid-pass sets fresh bits for the next
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.common.HtmlTextUtils;

import com.prirezo.sdk.model.ancillary.AncillarySaleableItem;

/**
 * Binds one AncillarySaleableItem row. The item's isNorviNex flag picks whether the standard
 * layout or the Bamboo Care layout is shown.
 */
public final class NorviNexItemBinding extends AncillaryItemBinding {

    /**
     * Slots 6 to 11 are found by id. Slots 0 to 5 hold views that mapBindings finds through their
     * binding tags, such as the root frame at 0 and the two inner layouts at 1 and 4, which makes
     * 12 slots in all.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(com.prirezo.app.R.id.image_plane, 6);
        sViewIds.put(com.prirezo.app.R.id.view_divider, 7);
        sViewIds.put(com.prirezo.app.R.id.recycler_service, 8);
        sViewIds.put(com.prirezo.app.R.id.view_divider_bamboo_care, 9);
        sViewIds.put(com.prirezo.app.R.id.text_bamboo_care_title, 10);
        sViewIds.put(com.prirezo.app.R.id.text_bamboo_care_detail, 11);
    }
    /**
     * Bit 0 (value 1) marks an item change and bit 1 (value 2) a full rebind. Starting at -1 sets
     * every bit until invalidateAll() resets it.
     */
    public long dirtyFlags = -1L;
    /**
     * These four views are kept as fields because executeBindings() writes to them; the other
     * looked-up views are not written after construction.
     */
    public final FrameLayout frameRoot;
    public final ConstraintLayout standardLayout;
    public final ConstraintLayout norviNexLayout;
    public final AppCompatTextView norviNexNote;

    public NorviNexItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private NorviNexItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 3, 2, 7 and 9 go to AncillaryItemBinding in its parameter order.
        super(bindingComponent, root, (RecyclerView) bindings[8], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (View) bindings[7], (View) bindings[9]);
        AppCompatImageView imagePlane = (AppCompatImageView) bindings[6];
        AppCompatTextView norviNexDetail = (AppCompatTextView) bindings[11];
        AppCompatTextView norviNexTitle = (AppCompatTextView) bindings[10];
        // Each bound view's tag is cleared after mapping, including the inherited titleView and
        // priceView.
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.standardLayout = (ConstraintLayout) bindings[1];
        this.standardLayout.setTag(null);
        this.norviNexLayout = (ConstraintLayout) bindings[4];
        this.norviNexLayout.setTag(null);
        this.norviNexNote = (AppCompatTextView) bindings[5];
        this.norviNexNote.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        // Called last, so the first pass runs with bit 1 set and fills every view, including the
        // note.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 67 is the binding id of the item variable
        if (67 == variableId) {
            // A null item is accepted; the next pass then shows the standard layout and builds its
            // labels from null parts.
            this.item = (AncillarySaleableItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // The item is stored before the bit is set and the rebind is requested, so the
            // scheduled pass reads the new value.
            notifyPropertyChanged(67);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is copied and zeroed in one locked step, so bits that setVariable() adds
            // afterwards survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AncillarySaleableItem item = this.item;
        // Mask 3 covers both the item bit and the full-rebind bit; either one means the
        // item-derived values must be recomputed.
        long itemDirty = dirtyFlags & 3L;
        int noteRes = 0;
        String arrivalLabel = null;
        int standardVisibility;
        int norviNexVisibility;
        String departureLabel;
        if (itemDirty != 0L) {
            String arrivalCityName = null;
            String departureCityName;
            String originCode;
            String destinationCode;
            boolean norviNex;
            // A null item gives norviNex false, so the standard layout shows and the Bamboo Care
            // layout is gone.
            if (item != null) {
                destinationCode = item.getDestinationCode();
                norviNex = item.isNorviNex();
                arrivalCityName = item.getArrivalCityName();
                departureCityName = item.getDepartureCityName();
                originCode = item.getOriginCode();
            } else {
                norviNex = false;
                destinationCode = null;
                originCode = null;
                departureCityName = null;
            }
            if (itemDirty != 0L) {
                long flags;
                long extraFlags;
                if (norviNex) {
                    // Only the local copy is changed: 8 and 32 are added for the flagged variant,
                    // 4 and 16 for the standard one.
                    flags = dirtyFlags | 8L;
                    extraFlags = 32L;
                } else {
                    flags = dirtyFlags | 4L;
                    extraFlags = 16L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // the standard layout is shown only when Bamboo Care is off, the Bamboo Care layout only when on
            standardVisibility = View.GONE;
            norviNexVisibility = norviNex ? View.VISIBLE : View.GONE;
            if (!norviNex) {
                standardVisibility = View.VISIBLE;
            }
            // Each label is built as city, space, code in parentheses. For example, arrival city
            // Lisbon with destination LIS gives "Lisbon (LIS)". A null part is concatenated as the
            // text null, so a null item yields "null (null)" for both labels.
            String arrivalPrefix = arrivalCityName + " (";
            String departurePrefix = departureCityName + " (";
            String arrivalWithCode = arrivalPrefix + destinationCode;
            String departureWithCode = departurePrefix + originCode;
            arrivalLabel = arrivalWithCode + ")";
            departureLabel = departureWithCode + ")";
        } else {
            // These zeros are never applied, because the view writes below run only under the same
            // mask 3 that was false here.
            standardVisibility = 0;
            norviNexVisibility = 0;
            departureLabel = null;
        }
        // Bit 1 is set only by invalidateAll(), so the note resource is reloaded on full rebinds
        // and not on item changes.
        long invalidateAllDirty = 2L & dirtyFlags;
        if (invalidateAllDirty != 0L) {
            noteRes = com.prirezo.app.R.string.bamboo_care_description_note;
        }
        // Example: an item with isNorviNex() true gives standardLayout GONE and norviNexLayout
        // VISIBLE; with false, the reverse happens.
        if ((dirtyFlags & 3L) != 0L) {
            standardLayout.setVisibility(standardVisibility);
            norviNexLayout.setVisibility(norviNexVisibility);
            TextViewBindingAdapter.setText(titleView, arrivalLabel);
            TextViewBindingAdapter.setText(priceView, departureLabel);
        }
        if (invalidateAllDirty != 0L) {
            // Runs after the other views are written, and only on a full rebind, because noteRes
            // stays 0 otherwise.
            HtmlTextUtils.setHtmlTextResource(this.norviNexNote, noteRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which refreshes every view on the next executeBindings().
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
