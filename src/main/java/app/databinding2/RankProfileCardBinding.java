/*
 * Maps a profile rank card's views by id and passes only the line view to ViewOnlyBinding. It
 * accepts variable ids 65 and 104 and refuses any other. Its binding pass touches no view and only
 * clears the dirty flag that invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel;
import com.google.android.material.card.MaterialCardView;

public final class RankProfileCardBinding extends ViewOnlyBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(com.prirezo.app.R.id.layout_root_profile_info_card, 1);
        sViewsWithIds.put(com.prirezo.app.R.id.line, 2);
        sViewsWithIds.put(com.prirezo.app.R.id.image_registered, 3);
        sViewsWithIds.put(com.prirezo.app.R.id.image_emerald, 4);
        sViewsWithIds.put(com.prirezo.app.R.id.image_gold, 5);
        sViewsWithIds.put(com.prirezo.app.R.id.image_diamond, 6);
        sViewsWithIds.put(com.prirezo.app.R.id.image_first, 7);
        sViewsWithIds.put(com.prirezo.app.R.id.text_registered, 8);
        sViewsWithIds.put(com.prirezo.app.R.id.text_emerald, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.text_gold, 10);
        sViewsWithIds.put(com.prirezo.app.R.id.text_diamond, 11);
        sViewsWithIds.put(com.prirezo.app.R.id.text_first, 12);
        sViewsWithIds.put(com.prirezo.app.R.id.image_plane, 13);
        sViewsWithIds.put(com.prirezo.app.R.id.guide_line_process_rank_point, 14);
    }

    public RankProfileCardBinding(DataBindingComponent component, View rootView) {
        // 15 slots: the root in slot 0 and the fourteen ids of sViewsWithIds in slots 1 to 14.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 15, null, sViewsWithIds));
    }

    private RankProfileCardBinding(DataBindingComponent component, View rootView, Object[] views) {
        // views[2] is the view with id line, per the table.
        super(component, rootView, (View) views[2]);
        this.mDirtyFlags = -1;
        ((MaterialCardView) views[0]).setTag(null);
        rootView.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 here, where the other bindings use 1 or 2. In this class the value is read
            // only by the non-zero check in hasPendingBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 == variableId) {
            // Accepted, but not bound to any view
            ((Boolean) variable).booleanValue();
        } else {
            if (104 != variableId) {
                // Any id other than 65 and 104 is refused with false.
                return false;
            }
            // A value of another type throws ClassCastException here; null passes.
            BuyPointViewModel model = (BuyPointViewModel) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
