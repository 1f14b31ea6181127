/*
 * Declares a binding base for the home welcome header, holding its icons, layouts and text views
 * plus a HomeView variable set by subclasses. The getters below return the same views under the
 * names the home fragment uses, so callers can reach each view either way.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;

public abstract class HomeWelcomeBindingBase extends ViewDataBinding {

    /**
     * Holds the viewModel variable; getViewModel and getHolder both return it.
     */
    protected HomeView item;

    public final AppCompatImageView arrow;

    public final LinearLayout container;

    public final AppCompatTextView dateView;

    public final AppCompatImageView icon;

    public final ConstraintLayout root;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView timeView;

    public final AppCompatTextView titleView;

    public HomeWelcomeBindingBase(final Object o, final View view, final AppCompatImageView icon, final AppCompatImageView arrow, final LinearLayout container, final ConstraintLayout root, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final AppCompatTextView timeView, final AppCompatTextView dateView) {
        super(o, view, 0);
        this.icon = icon;
        this.arrow = arrow;
        this.container = container;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.dateView = dateView;
    }

    public abstract void setViewModel(final HomeView viewModel);
    public HomeView getViewModel() { return item; }

    // The home fragment names the view model holder, and the welcome views by their ids:
    // txt_welcome_label, txt_welcome_user, the avatar and the login-now text.
    public HomeView getHolder() {
        return item;
    }

    /**
     * Goes through the abstract setViewModel, so a subclass still marks the variable dirty and
     * rebinds.
     */
    public void setHolder(HomeView holder) {
        setViewModel(holder);
    }

    /**
     * The alias pairs do not follow the field names: the welcome label is subtitleView and
     * txt_welcome_user is timeView. Renaming or swapping a field therefore changes which view the
     * fragment writes to.
     */
    public AppCompatTextView getTxtWelcomeLabel() {
        return subtitleView;
    }

    public AppCompatTextView getTxtWelcomeUser() {
        return timeView;
    }

    public AppCompatImageView getImgAvatar() {
        return icon;
    }

    public AppCompatTextView getTxtLoginNow() {
        return titleView;
    }

    // The weather row (layout_weather) with its text (txt_welcome_weather) and icon (img_weather),
    // which WeatherBinder fills.
    public LinearLayout getLayoutWeather() {
        // Each weather getter returns an existing field, so there are no separate weather views to
        // keep in step.
        return container;
    }

    public AppCompatTextView getTxtWelcomeWeather() {
        return dateView;
    }

    public AppCompatImageView getImgWeather() {
        return arrow;
    }
}
