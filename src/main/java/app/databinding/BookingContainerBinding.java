package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.prirezo.app.R;
import com.prirezo.sdk.ui.booking.BookingViewModel;

/**
 * Binds a layout whose only tracked child is the fragment container. No variable drives a view, so
 * a pass in executeBindings() only clears the flags.
 */
public final class BookingContainerBinding extends AbstractBinding {
    public static BookingContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.activity_home_payment, root, attachToRoot);
    }
    public static BookingContainerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static final SparseIntArray viewIndices = new SparseIntArray();

    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it with the
     * single full-pass bit 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.container_booking, 1);
    }

    public BookingContainerBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root layout and slot 1 the fragment container from viewIndices, so the
        // array needs 2 entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndices));
    }

    private BookingContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // cast only checks the view type
        FragmentContainerView mboundView1 = (FragmentContainerView) bindings[1];
        ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        view1.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object o) {
        boolean variableSet = true;
        if (104 == variableId) {
            // cast only checks the variable type
            BookingViewModel viewModel = (BookingViewModel) o;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, whichever bit it is.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

}
