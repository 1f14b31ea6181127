/*
 * Abstract binding for a row with a check box, a text and a divider view. The constructor only
 * stores the three views and declares no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableTextBinding extends ViewDataBinding {
    public static final int CLASS_ID;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView textView;
    public final View divider;

    static {
        CLASS_ID = 0;
    }

    public CheckableTextBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox,
            AppCompatTextView textView, View divider) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.textView = textView;
        this.divider = divider;
    }

}
