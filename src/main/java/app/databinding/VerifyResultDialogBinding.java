/*
 * Concrete binding for a wallet notice dialog. mapBindings fills twelve slots, and the private
 * constructor casts the buttons, labels, progress bars and text views into the ResultDialogBinding
 * fields, then registers itself on the root view and schedules a first rebind. No variables are
 * bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class VerifyResultDialogBinding extends ResultDialogBinding {
    public static VerifyResultDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_wallet_notice, root, attachToRoot);
    }
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root RelativeLayout, so ids start at 1; the cancel group sits in the
        // highest slots, 9 to 11.
        sparseIntArray.put(R.id.img_verify, 1);
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.txt_title_error, 3);
        sViewsWithIds.put(R.id.txt_title_success, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.label_btn_ok, 7);
        sViewsWithIds.put(R.id.progress_done, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.label_btn_cancel, 10);
        sViewsWithIds.put(R.id.progress_cancel, 11);
    }

    public VerifyResultDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 12 slots cover indexes 0 to 11; a higher slot added to sViewsWithIds needs this count
        // raised.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private VerifyResultDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Cancel views come before OK views in each pair, e.g. slot 9 (btn_cancel) then slot 6
        // (btn_ok), matching the superclass parameter order; the last three are description, error
        // title and success title.
        super(bindingComponent, view, (RelativeLayout) views[9], (RelativeLayout) views[6], (TextView) views[10], (TextView) views[7], (ProgressBar) views[11], (ProgressBar) views[8], (TextView) views[5], (TextView) views[3], (TextView) views[4]);
        // the image and title layout are type-checked but not kept by the base binding
        AppCompatImageView verifyImage = (AppCompatImageView) views[1];
        RelativeLayout titleLayout = (RelativeLayout) views[2];
        // All bits set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        // Lets data binding lookups on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for any field; nothing is observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id and value without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 means a full rebind is pending; executeBindings() clears it back to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
