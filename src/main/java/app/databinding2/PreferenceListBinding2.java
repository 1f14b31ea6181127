/*
 * setVariable stores the item for id 67 and marks bit 1, while invalidateAll marks bit 2.
 * executeBindings snapshots and clears both bits under the lock, then rewrites the title whenever
 * either bit was set. The title receives the item's preference name, or null when no item is held.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prirezo.app.R;
import com.prirezo.sdk.model.profile.PreferenceItem;

/**
 * Binds a PreferenceItem's name into titleText; the RecyclerView is only held.
 */
public final class PreferenceListBinding2 extends PreferencesBinding {

    public static final SparseIntArray viewIdMap;

    // Bit flags of pending changes; cleared by executeBindings()
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1, the title text, is found by its binding tag rather than by id, so only the
        // RecyclerView needs an entry here.
        viewIdMap.put(R.id.recycler_option, 2);
    }

    /*===========================*
     * Constructors              *
     *===========================*/
    public PreferenceListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings so they are looked up only once
    private PreferenceListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (RecyclerView) objArr[2], (AppCompatTextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Clears the title's binding tag now that it has been mapped.
        titleText.setTag(null);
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
        // Any id other than 67 is refused with false, leaving the held item as it was.
        if (67 != i) {
            return false;
        }
        preferenceItem = (PreferenceItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells property observers that variable 67 changed, then schedules executeBindings.
        notifyPropertyChanged(67);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreferenceItem bindName = preferenceItem;
        String str = null;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. Example: right after
        // construction the flags are 2, so with no item set the title is written as null; after
        // setVariable(67, item) the flags gain 1 and the title becomes item.getPreferenceName().
        long j2 = j & 3;
        // A null item leaves str null, which clears the title instead of throwing.
        if (!(j2 == 0 || bindName == null)) {
            str = bindName.getPreferenceName();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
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
