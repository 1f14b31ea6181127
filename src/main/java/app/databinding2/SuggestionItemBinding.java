/*
 * Holds the views of a suggestion row and a public SuggestLorneToItem field that callers assign
 * directly, while the row position is received only through the abstract setPosition, so
 * subclasses decide how it is kept.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirezo.sdk.model.profile.SuggestLorneToItem;

/**
 * Abstract binding for a selectable suggestion row: a checkbox, an icon and three texts around a
 * SuggestLorneToItem.
 */
public abstract class SuggestionItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView detailText;

    public SuggestLorneToItem item;

    public SuggestionItemBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, AppCompatImageView icon, ConstraintLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText) {
        // Passes 0 local field slots, so this binding observes no observable object.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Takes a primitive int, so a null position cannot be passed.
     */
    public abstract void setPosition(int position);
}
