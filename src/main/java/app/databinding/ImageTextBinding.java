/*
 * Abstract binding with an icon, a title and one HomeView variable. Subclasses implement setState
 * to store the value in state. The holder accessors are aliases: setHolder goes through setState,
 * and getHolder and getState both read the same field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;

public abstract class ImageTextBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    /**
     * Implementations are expected to assign state; both getters return whatever they stored.
     */
    public abstract void setState(HomeView state);
    public HomeView getState() { return state; }

    protected HomeView state;

    // The home fragment names the state variable holder and the notice text subtitle.
    public HomeView getHolder() {
        return state;
    }

    public void setHolder(HomeView holder) {
        // Delegates so any dirty-marking a subclass does in setState also happens here.
        setState(holder);
    }

    public AppCompatTextView getSubtitle() {
        // Returns the title view itself.
        return title;
    }

    public ImageTextBinding(Object localFieldId, View root, AppCompatImageView icon, AppCompatTextView title) {
        super(localFieldId, root, 0);
        this.icon = icon;
        this.title = title;
    }
}
