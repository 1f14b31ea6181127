/*
 * Holds typed references to the views of a form with a checkbox, a submit button, an icon, a
 * divider and two text views, so callers reach them without finding them by id. It keeps no
 * bindable variable and no binding logic of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxFormBinding extends ViewDataBinding {
    public final AppCompatCheckBox agreeCheckBox;
    public final View divider;
    public final AppCompatImageView iconImage;
    public final AppCompatButton submitButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public CheckboxFormBinding(Object bindingComponent, View view, AppCompatButton submitButton, AppCompatCheckBox agreeCheckBox, AppCompatImageView iconImage, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Zero observable local fields are reserved, so this base never registers for change
        // callbacks.
        super(bindingComponent, view, 0);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.iconImage = iconImage;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
