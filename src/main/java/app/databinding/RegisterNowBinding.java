/*
 * Binds the register-now row: setNewsModel stores a HomeView model, and a click on the title text
 * calls clearFareDeals on that model. The model bit 1 never changes a view, because the click
 * callback reads newsModel when clicked; only bit 2 from invalidateAll attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.ui.listener.ItemClickListener;
import com.prirezo.app.R;

public final class RegisterNowBinding extends NewsTitleBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps three ids to slots 2 to 4 of a five-slot array; slot 0 is the root ConstraintLayout and
     * slot 1 the title text passed to the base.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ItemClickListener mCallback;
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.linearLayout, 2);
        VIEW_IDS.put(R.id.txt_register_now_label, 3);
        VIEW_IDS.put(R.id.txt_register_now_body, 4);
    }

    public RegisterNowBinding(final DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, VIEW_IDS));
    }

    private RegisterNowBinding(final DataBindingComponent dataBindingComponent, final View root, Object[] bindings) {
        // The base takes the root first and the component last, unlike the other bindings here.
        super(root, (AppCompatTextView) bindings[1], dataBindingComponent);
        mDirtyFlags = -1L;
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only id 70 is taken; other ids return false.
        if (70 != variableId) {
            return false;
        }
        this.setNewsModel((HomeView) value);
        return true;
    }

    @Override
    public final void setNewsModel(HomeView newsModel) {
        this.newsModel = newsModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final View view, final int sourceId) {
        // A null model makes the click do nothing.
        final HomeView event = this.newsModel;
        final int modelPresent = (event != null) ? 1 : 0;
        if (modelPresent != 0) {
            event.clearFareDeals();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Worked case: the first pass sees flags of 2 and attaches the listener. A later
        // setNewsModel leaves flags of 1, 1 & 2 is 0, and the pass does nothing, yet clicks still
        // reach the new model.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleText.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
