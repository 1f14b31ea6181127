/*
 * Binds a nominee row: the item's display name goes into the text view at slot 1, and the check
 * image and the container are passed to BaseItemBinding. setVariable accepts only id 67, stores
 * the item in mData and sets bit 0x1, while invalidateAll sets 0x2. executeBindings swaps the
 * flags out under the lock. If either bit is set, it reads getDisplayName from the item and writes
 * the result to the text view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.BaseItemBinding;

import com.prirezo.app.R;
import com.prirezo.sdk.model.myfamily.NomineeDetailItem;

public final class NomineeItemBindingImpl extends BaseItemBinding  {
    /**
     * setVariable stores a NomineeDetailItem here and executeBindings casts it back, so anything
     * else written to this public field fails at that cast.
     */
    public Object mData;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the image has an id entry. The text view at slot 1 is found by its binding tag, and
        // the root fills slot 0, which gives the three slots.
        viewIdMap.put(R.id.image_checked, 2);
    }
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public NomineeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private NomineeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) this.container).setTag(null);
        // This text view has no field in the base class, so it is kept here as the target of the
        // display name.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            this.mData = (com.prirezo.sdk.model.myfamily.NomineeDetailItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirezo.sdk.model.myfamily.NomineeDetailItem data = (com.prirezo.sdk.model.myfamily.NomineeDetailItem) mData;
        java.lang.String dataDisplayName = null;

        // Example: setVariable(67, item) leaves flags 0x1, 0x1 & 0x3 is non-zero, and the text
        // shows item.getDisplayName(). With a null item, the name stays null and the text view is
        // handed null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getDisplayName()
                    dataDisplayName = data.getDisplayName();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
