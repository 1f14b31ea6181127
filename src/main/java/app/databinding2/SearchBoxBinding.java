/*
 * Base binding that only holds the views of a search box: an action button, the text input, clear
 * and search icons, and a divider. It declares no variables and reserves no observable fields, so
 * all behaviour is left to subclasses and callers.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final View divider;

    public SearchBoxBinding(@Nullable Object bindingComponent,
                            @NonNull View root,
                            @NonNull AppCompatButton actionButton,
                            @NonNull TextInputEditText inputText,
                            @NonNull AppCompatImageView clearButton,
                            @NonNull AppCompatImageView searchIcon,
                            @NonNull View divider) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.divider = divider;
    }
}
