/*
 * Abstract binding with no views or variables; the base tracks no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// empty binding
public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object localFieldId, View root) {
        super(localFieldId, root, 0);
    }
}
