/*
 * Binds the invite-a-friend form: 23 view ids go into a 24-slot array whose slot 0 is the
 * NestedScrollView root. The button, the two edit fields and their two input layouts are cast and
 * passed to the parent binding. The layout has no variables, so binding work comes down to the
 * dirty flag: the constructor requests one rebind, executeBindings() clears the flag, and
 * hasPendingBindings() reads it under the same lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InviteFriendBinding extends ContactFormBinding {

    /**
     * The view ids.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.prirezo.app.R.id.text_collect_50_point, 1);
        VIEW_IDS.put(com.prirezo.app.R.id.text_referrer_process, 2);
        VIEW_IDS.put(com.prirezo.app.R.id.text_process_1, 3);
        VIEW_IDS.put(com.prirezo.app.R.id.text_process_2, 4);
        VIEW_IDS.put(com.prirezo.app.R.id.text_process_3, 5);
        VIEW_IDS.put(com.prirezo.app.R.id.text_step_1, 6);
        VIEW_IDS.put(com.prirezo.app.R.id.text_step_2, 7);
        VIEW_IDS.put(com.prirezo.app.R.id.text_step_3, 8);
        VIEW_IDS.put(com.prirezo.app.R.id.text_referee_process, 9);
        VIEW_IDS.put(com.prirezo.app.R.id.text_process_1_2, 10);
        VIEW_IDS.put(com.prirezo.app.R.id.text_process_2_2, 11);
        VIEW_IDS.put(com.prirezo.app.R.id.text_process_3_2, 12);
        VIEW_IDS.put(com.prirezo.app.R.id.text_step_1_2, 13);
        VIEW_IDS.put(com.prirezo.app.R.id.text_step_2_2, 14);
        VIEW_IDS.put(com.prirezo.app.R.id.text_step_3_2, 15);
        VIEW_IDS.put(com.prirezo.app.R.id.text_invite_a_friend, 16);
        VIEW_IDS.put(com.prirezo.app.R.id.text_friend_name, 17);
        VIEW_IDS.put(com.prirezo.app.R.id.layout_friend_name, 18);
        VIEW_IDS.put(com.prirezo.app.R.id.edit_friend_name, 19);
        VIEW_IDS.put(com.prirezo.app.R.id.text_friend_mail, 20);
        VIEW_IDS.put(com.prirezo.app.R.id.layout_friend_mail, 21);
        VIEW_IDS.put(com.prirezo.app.R.id.edit_friend_mail, 22);
        VIEW_IDS.put(com.prirezo.app.R.id.button_invite_friend, 23);
    }

    /**
     * The dirty flags.
     */
    public long dirtyFlags;

    /**
     * Instantiates a new invite friend databinding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public InviteFriendBinding(DataBindingComponent bindingComponent, View root) {
        // The count 24 covers indices 0 through 23, where 23 is button_invite_friend, the highest
        // id in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    /**
     * Binds the views mapped from the layout.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     * @param bindings         the mapped views
     */
    private InviteFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button (23), then the mail and name edits (22, 19), then their
        // layouts (21, 18), with mail before name in both pairs; reordering these casts would hand
        // the parent mismatched fields.
        super(bindingComponent, root, (AppCompatButton) bindings[23], (TextInputEditText) bindings[22], (TextInputEditText) bindings[19], (TextInputLayout) bindings[21], (TextInputLayout) bindings[18]);
        // Starts with every bit set until invalidateAll() replaces it with the single bit 1.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, which is where the data
        // binding library looks up the binding of an existing view.
        root.setTag(com.prirezo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored and no rebind follows.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flag is what ends the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads and writes of a long are not guaranteed atomic in Java, so the flag is read under
        // the same lock that writes it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. requestRebind() is called after the lock has been released.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
