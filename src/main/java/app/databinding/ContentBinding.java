/*
 * Declares a binding base with a root view and an untyped data slot; RegisterBinding keeps its
 * included toolbar binding in data.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    public Object data;

    public final View root;

    public ContentBinding(final Object o, final View view, final int localFieldCount, final ViewGroup root, final Object data) {
        super(o, view, localFieldCount);
        this.root = root;
        this.data = data;
    }

    /**
     * This form always uses zero observable fields and leaves data null.
     */
    public ContentBinding(final Object o, final View view, final AppCompatTextView root) {
        super(o, view, 0);
        this.root = root;
    }
}
