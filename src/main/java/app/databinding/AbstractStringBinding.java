/*
 * Declares a binding base with one String variable: subclasses implement setText to store it and
 * schedule a rebind, while getText returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStringBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    protected String text;

    public AbstractStringBinding(final Object o, final View view) {
        super(o, view, 0);
    }

    public abstract void setText(final String text);
    public String getText() { return text; }
}
