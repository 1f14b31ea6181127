/*
 * Declares the view fields of a contact list item: a card, a root layout, an icon and four text
 * views. A concrete binding fills them from the inflated layout and hands them in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public final CardView avatarColor;

    public final ConstraintLayout root;

    public final ImageView icAvatar;

    public final TextView lastTime;

    public final TextView name;

    public final TextView number;

    public final TextView oneText;
    public AvatarItemBinding(Object _bindingComponent, View _root, CardView avatarColor, ConstraintLayout root,
                                ImageView icAvatar, TextView lastTime, TextView name, TextView number, TextView oneText) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no field
        // listeners are set up for this binding.
        super(_bindingComponent, _root, 0);
        this.avatarColor = avatarColor;
        this.root = root;
        this.icAvatar = icAvatar;
        this.lastTime = lastTime;
        this.name = name;
        this.number = number;
        this.oneText = oneText;
    }
}
