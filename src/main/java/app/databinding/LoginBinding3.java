/*
 * Binding for the deposit password-confirmation layout that drives three Boolean variables:
 * visible, loading and enabled. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind; executeBindings then snapshots and clears the flags and updates
 * only the views whose bit, or the invalidate-all bit 0x8, is set. Enabled sets the root layout's
 * alpha, visible drives the logo and hint text together, and loading drives the loading overlay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util2.ViewUtilsKt;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginBinding3 extends ToolbarFormBinding {
    public static LoginBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_deposit_confirm_password, root, attachToRoot);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views start at slot 5; slots 1 to 4 carry binding tags that mapBindings
        // resolves, and the constructor later resets those tags to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_confirm, 5);
        sViewsWithIds.put(R.id.txt_input_layout_password, 6);
        sViewsWithIds.put(R.id.txt_input_password, 7);
        sViewsWithIds.put(R.id.btn_forgot_password, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.footer, 10);
    }

    public final FrameLayout loadingOverlay;
    public final TextView hintText;

    // dirty bits: 1 = visible, 2 = loading, 4 = enabled, 8 = invalidate all
    public long mDirtyFlags = -1L;
    public LoginBinding3(DataBindingComponent bindingComponent,
            View root) {
        // Eleven slots: root 0, tagged views 1 to 4 and id views 5 to 10;
        // txt_input_layout_password (6) and footer (10) are located but stored in no field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LoginBinding3(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (BamBooToolbar) bindings[9]
                , (TextView) bindings[5]
                , (TextInputEditText) bindings[7]
                );
        this.rootLayout.setTag(null);
        this.logo.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // These two views are fields of this class, not of ToolbarFormBinding, so they are taken
        // from slots 2 and 4 here.
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        this.loadingOverlay = (FrameLayout) bindings[4];
        this.loadingOverlay.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0x9, 0xa, 0xc), so a full
                // invalidation refreshes all three groups of views.
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25, 15 and 36 route to setVisible, setLoading and setEnabled; a non-Boolean value
        // throws ClassCastException, while null is accepted and later unboxed to false.
        if (25 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (15 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (36 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoading(Boolean Loading) {
        this.loadingFlag = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setVisible(Boolean Visible) {
        this.visibleFlag = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabledFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a setter running during this pass adds its
            // bit to the fresh value and schedules another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        float layoutAlpha = 0f;
        Boolean mldVisible = this.visibleFlag;
        Boolean loading = this.loadingFlag;
        Boolean enabled = this.enabledFlag;
        boolean mldVisibleBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {
                mldVisibleBoolean = safeUnbox(mldVisible);
        }
        boolean visibleBoolean = false;
        // visibleBoolean holds the loading value; mask 0xa is the loading bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                visibleBoolean = safeUnbox(loading);
        }
        boolean enabledBoolean = false;
        if ((dirtyFlags & 0xcL) != 0) {
                enabledBoolean = safeUnbox(enabled);
                if((dirtyFlags & 0xcL) != 0) {
                    if(enabledBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: setEnabled(null) sets bit 0x4, safeUnbox yields false, so alpha becomes
                // 0.5; setEnabled(true) gives 1.0.
                layoutAlpha = ((enabledBoolean) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // View.setAlpha exists only from API 11, hence the guard.
                if (getBuildSdkInt() >= 11) {

                    this.rootLayout.setAlpha(layoutAlpha);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Logo and hint text always share the visible value; with only bit 0x2 dirty, as after
            // setLoading alone, this block and the alpha block are skipped.
            app.tasks.SdkHelpers.setVisible(this.logo, mldVisibleBoolean);
            app.tasks.SdkHelpers.setVisible(this.hintText, mldVisibleBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.tasks.SdkHelpers.setVisible(this.loadingOverlay, visibleBoolean);
        }
    }
}
