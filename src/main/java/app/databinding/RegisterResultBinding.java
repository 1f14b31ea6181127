/*
 * Binding for the registration-result layout that locates its views by id and hands them to
 * ProgressContentBinding; it has no variables or expressions, so a rebind only clears its dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.BambooProgress;

public final class RegisterResultBinding extends ProgressContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 14 and the root takes slot 0, giving the 15 entries requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_register, 1);
        sViewsWithIds.put(R.id.layout_register_info, 2);
        sViewsWithIds.put(R.id.register_icon, 3);
        sViewsWithIds.put(R.id.register_title, 4);
        sViewsWithIds.put(R.id.register_des, 5);
        sViewsWithIds.put(R.id.register_thumbnail, 6);
        sViewsWithIds.put(R.id.register_progress, 7);
        sViewsWithIds.put(R.id.layout_main, 8);
        sViewsWithIds.put(R.id.img_verify, 9);
        sViewsWithIds.put(com.prirezo.app.R.id.title, 10);
        sViewsWithIds.put(R.id.description_notification, 11);
        sViewsWithIds.put(R.id.btn_return_home, 12);
        sViewsWithIds.put(R.id.label_btn, 13);
        sViewsWithIds.put(R.id.progress_go_home, 14);
    }

    public long mDirtyFlags = -1L;
    public RegisterResultBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RegisterResultBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments are taken out of slot order to fit the parent constructor; slot 9, img_verify,
        // is located but passed to no field.
        super(bindingComponent, root
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (ProgressBar) bindings[14]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (BambooProgress) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding retrieve it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it means the whole binding needs a rebind.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since the field starts
                // at -1 and invalidateAll sets 0x1.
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole effect of a rebind.
            mDirtyFlags = 0L;
        }
    }
}
