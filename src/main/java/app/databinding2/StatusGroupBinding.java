/*
 * Abstract holder for a status block: a constraint Group, two icons, a divider and a subtitle
 * text, all stored once by the constructor. Getters expose three of them under other names.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class StatusGroupBinding extends ViewDataBinding {

    @NonNull
    public final Group group;
    @NonNull
    public final AppCompatImageView startIcon;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Passing 0 to super registers no observable fields; the views are stored as given.
     */
    public StatusGroupBinding(Object component, View root, Group group, AppCompatImageView startIcon, AppCompatImageView endIcon, View divider, AppCompatTextView subtitleView) {
        super(component, root, 0);
        this.group = group;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.divider = divider;
        this.subtitleView = subtitleView;
    }

    // CheckInLoadingObserver reads these by their layout ids (slots of LoadingCardBinding).
    public Group getGroupLoading() { return group; }
    /**
     * Returns endIcon, not startIcon.
     */
    public AppCompatImageView getImagePlane() { return endIcon; }
    public AppCompatTextView getTextContent() { return subtitleView; }
}
