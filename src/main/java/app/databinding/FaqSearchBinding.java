package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.R;
import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

/**
 * No variable drives a view here. H takes no action and r() only clears the flags.
 */
public final class FaqSearchBinding extends ScreenContentBinding {
    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.searchView, 1);
        viewIndices.put(R.id.main_dialog, 2);
        viewIndices.put(R.id.rc_faq, 3);
        viewIndices.put(R.id.layout_bottom, 4);
        viewIndices.put(R.id.toolbar, 5);
    }

    public FaqSearchBinding(c_2 bindingComponent, View view) {
        // The root in slot 0 plus five mapped views gives 6 slots.
        this(bindingComponent, view, ViewDataBinding.A(bindingComponent, view, 6, null, viewIndices));
    }

    private FaqSearchBinding(c_2 bindingComponent, View view, Object[] bindings) {
        // The super argument order differs from slot order: bottom text (4), dialog layout (2),
        // list (3), search view (1), toolbar (5).
        super(bindingComponent, view, (TextView) bindings[4], (LinearLayoutCompat) bindings[2], (RecyclerView) bindings[3], (SearchView) bindings[1], (BamBooToolbar) bindings[5]);

        RelativeLayout view1 = (RelativeLayout) bindings[0];
        view1.setTag(null);

        view.setTag(R.id.dataBinding, this);

        y();
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean H(int variableId, Object o) {
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // This is the only bit this binding uses. Any non-zero value makes w() report pending
            // work until r() resets it.
            dirtyFlags = 1L;
        }
        D();
    }

}
