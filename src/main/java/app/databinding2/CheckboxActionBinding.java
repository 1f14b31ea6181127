/*
 * Abstract holder for the six views of a checkbox row: an action button, the checkbox, an icon, a
 * separator, and a title and a description text. Subclasses find the views and pass them to the
 * constructor, which stores them in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final View separator;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order: separator comes before titleView, and
     * descriptionView comes last. The 0 passed to super registers no observable fields.
     */
    public CheckboxActionBinding(Object component, View root, AppCompatButton actionButton, AppCompatCheckBox checkBox, AppCompatImageView iconView, View separator,
                                 AppCompatTextView titleView, AppCompatTextView descriptionView) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.separator = separator;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
