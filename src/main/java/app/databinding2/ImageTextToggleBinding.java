/*
 * Abstract binding for an icon, a label and a separator view, carrying a nullable checked state
 * that subclasses set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextToggleBinding extends ViewDataBinding {

    @Nullable
    protected Boolean checked;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final View separator;

    public ImageTextToggleBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView labelText, View separator) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
        this.separator = separator;
    }

    /**
     * Subclasses implement setChecked. getChecked returns the protected field, which may be null,
     * so callers must check it before unboxing.
     */
    public abstract void setChecked(@Nullable Boolean checked);
    public Boolean getChecked() { return checked; }

}
