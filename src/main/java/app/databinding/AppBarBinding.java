/*
 * Holds the ten views of an app bar layout for subclasses and exposes three of them under other
 * getter names. It observes no fields and declares no variables. The constructor only stores each
 * view it is given, and the three getters return those same stored objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prirezo.core.uikit.StatusBarView;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings({ "unchecked", "deprecation" })
public abstract class AppBarBinding extends ViewDataBinding {
    // Passed to the base constructor as the count of observed fields, so the base tracks none.
    public static final int rootBindingId = 0;

    // views
    public final AppBarLayout appBar;

    public final StatusBarView statusBar;

    public final RelativeLayout headerStart;

    public final RelativeLayout headerEnd;

    public final LinearLayout container;

    public final TextView subtitle;

    public final AppCompatImageView backButton;

    public final FrameLayout frame;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    // Every view argument is stored as given, with no null check.
    public AppBarBinding(Object localFieldId, View root, AppCompatImageView backButton,
                         FrameLayout frame, AppCompatImageView icon, AppCompatTextView title,
                         AppBarLayout appBar, StatusBarView statusBar,
                         RelativeLayout headerStart, RelativeLayout headerEnd, LinearLayout container,
                         TextView subtitle) {
        super(localFieldId, root, rootBindingId);

        this.backButton = backButton;
        this.frame = frame;
        this.icon = icon;
        this.title = title;
        this.appBar = appBar;
        this.statusBar = statusBar;
        this.headerStart = headerStart;
        this.headerEnd = headerEnd;
        this.container = container;
        this.subtitle = subtitle;
    }

    // The home fragment names the toolbar buttons by their ids: btn_more, btn_setting and
    // btn_notification.
    public AppCompatImageView getBtnMore() {
        // Returns the backButton field itself, so the getter and the field are one object.
        return backButton;
    }

    public AppCompatImageView getBtnSetting() {
        // Returns the icon field.
        return icon;
    }

    public FrameLayout getBtnNotification() {
        // Returns frame, a FrameLayout, so callers get a container rather than an image view.
        return frame;
    }
}
