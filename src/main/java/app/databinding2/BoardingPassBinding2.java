package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;

/**
 * Binding with no variables. setVariable() reports every id as accepted but stores nothing, and executeBindings() only
 * resets the flags, so no view is written from here.
 */
public final class BoardingPassBinding2 extends BaseButtonGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 8 come from these ids. The constructor casts each slot to a fixed type, so
        // changing an index needs the matching cast change.
        sViewsWithIds.put(R.id.image_chevron, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.line_1, 3);
        sViewsWithIds.put(R.id.text_content, 4);
        sViewsWithIds.put(R.id.image_logo, 5);
        sViewsWithIds.put(R.id.image_plane, 6);
        sViewsWithIds.put(R.id.group_loading, 7);
        sViewsWithIds.put(R.id.button_boarding_pass, 8);
    }

    public BoardingPassBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor
    private BoardingPassBinding2(DataBindingComponent component, View root, Object[] binding) {
        // The base constructor takes slots 8, 7, 1, 6, 3, 4 in that order, not slot order. Slot 0
        // is the root, a LinearLayout here.
        super(component, root
                , (AppCompatButton) binding[8]
                , (Group) binding[7]
                , (AppCompatImageView) binding[1]
                , (AppCompatImageView) binding[6]
                , (View) binding[3]
                , (AppCompatTextView) binding[4]);
        AppCompatImageView imageLogo =  (AppCompatImageView) binding[5];
        AppCompatTextView textTitle =  (AppCompatTextView) binding[2];
        ((LinearLayout) binding[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int sourceId, Object value, int localFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the flags are 0x1, so hasPendingBindings() stays true until the first executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
