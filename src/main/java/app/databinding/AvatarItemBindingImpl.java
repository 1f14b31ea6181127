/*
 * Concrete binding for the transfer-dialog contact item. mapBindings fills an eight-slot array
 * from the id table, and the private constructor casts the slots into the parent's view fields.
 * invalidateAll() then sets the single dirty bit and schedules a rebind. There are no variables,
 * so setVariable reports success for any id, onFieldChange reports no change and executeBindings()
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prirezo.app.R;

public final class AvatarItemBindingImpl extends AvatarItemBinding {
    /**
     * DataBindingUtil.inflate returns whatever binding class is mapped to the layout. The generic
     * return type casts it to this class, so that layout must map here.
     */
    public static AvatarItemBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.prirezo.app.R.layout.fragment_transfer_dialog_contact_item, root, attachToRoot);
    }
    public static final SparseIntArray SPARSE_IDS;
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the tagged root; the ids here fill slots 1 to 7.
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.avatar, 1);
        SPARSE_IDS.put(R.id.avatar_color, 2);
        SPARSE_IDS.put(R.id.one_txt, 3);
        SPARSE_IDS.put(R.id.ic_avatar, 4);
        SPARSE_IDS.put(R.id.name, 5);
        SPARSE_IDS.put(R.id.number, 6);
        SPARSE_IDS.put(R.id.last_time, 7);
    }

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7 used by SPARSE_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, SPARSE_IDS));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the avatar colour card, 0 is the root ConstraintLayout and 4 is the icon.
        // Slots 7, 5, 6 and 3 become lastTime, name, number and oneText.
        super(bindingComponent, root, (CardView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[3]);
        RelativeLayout rootView = (RelativeLayout) bindings[1];
        // this.root is the ConstraintLayout from slot 0, not the root parameter. Clearing its tag
        // removes the marker that mapBindings used to find it.
        this.root.setTag(null);
        // The root parameter is tagged with this binding, so the view leads back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int flag) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; hasPendingBindings() stays true until
            // executeBindings() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
