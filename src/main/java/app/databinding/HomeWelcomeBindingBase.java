package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import app.tasks.SdkHelpersKt;
import com.prirezo.app.model.home.HomeWeatherItemX;

/**
 * Views of the home welcome card. item is a plain HomeView field, and setViewModel is left to
 * subclasses.
 */
public abstract class HomeWelcomeBindingBase extends ViewDataBinding {

    public HomeView item;

    public final AppCompatImageView arrow;

    public final LinearLayout container;

    public final AppCompatTextView dateView;

    public final AppCompatImageView icon;

    public final ConstraintLayout root;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView timeView;

    public final AppCompatTextView titleView;

    /**
     * Four AppCompatTextView arguments come in a row. A swap still compiles, so keep the order
     * title, subtitle, time, date.
     */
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

    /** The weather variable (id 106); set through setWeather. */
    private HomeWeatherItemX weather;

    // The home fragment names the view model holder, and the welcome views by their ids:
    // txt_welcome_label, txt_welcome_user, the avatar and the login-now text.
    public HomeView getHolder() {
        return item;
    }

    public void setHolder(HomeView holder) {
        setViewModel(holder);
    }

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

    public HomeWeatherItemX getWeather() {
        return weather;
    }

    /**
     * A null weather hides the weather row (layout_weather). Otherwise txt_welcome_weather reads
     * "name, phrase 30.0°C" and img_weather loads the icon.
     */
    public void setWeather(HomeWeatherItemX weather) {
        this.weather = weather;
        container.setVisibility(weather != null ? View.VISIBLE : View.GONE);
        if (weather != null) {
            String value = weather.getTemperature() != null ? String.valueOf(weather.getTemperature().getTemValue()) : "";
            String unit = weather.getTemperature() != null ? weather.getTemperature().getTemUnit() : "";
            dateView.setText(weather.getLocationName() + ", " + weather.getIconPhase() + " " + value + "\u00b0" + unit);
            SdkHelpersKt.loadImageUrl(arrow, weather.getIcon());
        }
    }
}
