/*
 * Binds a search landing screen in which one label gets a fixed string resource and the other
 * views are only found. The constructor maps 17 slots and passes three of them to TextItemBinding.
 * Variable id 104 is accepted, but setVariable sets no dirty flag and asks for no rebind. The
 * label is therefore written only on a pass that follows invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewBindingsKt;
import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.search.SearchViewModel;

public final class SearchLandingBinding extends TextItemBinding {

    public static final SparseIntArray viewIdMap;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1, the label, is found by its binding tag, so the id entries start at slot 2.
        viewIdMap.put(R.id.view_bottom, 2);
        viewIdMap.put(R.id.image_bg_footer, 3);
        viewIdMap.put(R.id.layout_flight, 4);
        viewIdMap.put(R.id.image_flight, 5);
        viewIdMap.put(R.id.view_flight, 6);
        viewIdMap.put(R.id.text_flight, 7);
        viewIdMap.put(R.id.layout_family, 8);
        viewIdMap.put(R.id.image_family, 9);
        viewIdMap.put(R.id.view_family, 10);
        viewIdMap.put(R.id.text_family, 11);
        viewIdMap.put(R.id.layout_cobrand_card, 12);
        viewIdMap.put(R.id.image_cobrand_card, 13);
        viewIdMap.put(R.id.view_cobrand_card, 14);
        viewIdMap.put(R.id.text_cobrand_card, 15);
        viewIdMap.put(R.id.button_login, 16);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public SearchLandingBinding(DataBindingComponent bindingComponent, View view) {
        // 17 slots: the root, the tag-bound label and the fifteen ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private SearchLandingBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes slots 16, 1 and 2 to TextItemBinding; the other mapped views are not kept.
        super(bindingComponent, view, (ConstraintLayout) objArr[16], (AppCompatTextView) objArr[1], (View) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Clears the label's binding tag after mapping.
        this.textLabel.setTag(null);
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
        // Only id 104 is accepted; any other id returns false.
        if (104 != i) {
            return false;
        }
        SearchViewModel viewModel = (SearchViewModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll. Example: after construction the flags are 2, so i is
        // book_search_point_content and setNumberText receives it. A pass with flags 0 computes 0
        // and skips the write.
        int i = (j & 2) != 0 ? R.string.book_search_point_content : 0;
        if ((2 & j) != 0) {
            ViewBindingsKt.setNumberText(this.textLabel, i);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
