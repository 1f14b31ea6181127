/*
 * Switches a splash layout between a frame and the errorConnect view according to an Integer error
 * code. setErrorCode stores the code and marks it dirty. executeBindings unboxes the code and
 * sends one visibility flag to each of the two views; the flags are never both true. The first
 * pass runs through the full-rebind bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.empty.BamBooErrorConnect;

import app.util2.ViewUtilsKt;

public final class ErrorProgressBinding extends ErrorConnectBinding {
    public static ErrorProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_splash, root, attachToRoot);
    }

    /**
     * Only the progress id is mapped, to slot 3; slots 0 to 2 hold the root layout, the frame and
     * errorConnect.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.prirezo.app.R.id.progress, 3);
    }

    public final FrameLayout mboundView1;
    /**
     * Bit 0x1 marks a new errorCode and 0x2 a full rebind.
     */
    public long mDirtyFlags;

    public ErrorProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, VIEW_IDS));
    }

    private ErrorProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BamBooErrorConnect) bindings[2]);
        mDirtyFlags = -1;

        this.errorConnect.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (FrameLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(com.prirezo.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer errorCode = this.errorCode;
        boolean valueOfErrorCodeString0 = false;
        boolean errorCodeInt0Int5 = false;

        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns a null code into 0, so before any code is set the frame gets true
            // and errorConnect gets false. Example: -1 gives errorConnect true and the frame
            // false, 0 does the reverse, and 404 gives both false.
            int intErrorCode = ViewDataBinding.safeUnbox(errorCode);
            valueOfErrorCodeString0 = intErrorCode == 0;
            errorCodeInt0Int5 = intErrorCode == -1;
        }
        if ((dirtyFlags & 3) != 0) {
            app.tasks.SdkHelpers.setVisible(this.errorConnect, errorCodeInt0Int5);
            app.tasks.SdkHelpers.setVisible(mboundView1, valueOfErrorCodeString0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        // Ids other than 91 return false; 91 must match the id notified in setErrorCode.
        if (91 == index) {
            setErrorCode(
                    (Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }
}
