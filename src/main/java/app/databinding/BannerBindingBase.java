/*
 * Declares a binding base for a banner view with an image, a divider and a title. It has two
 * variables, the banner data and a HomeView handler, and each is stored by a subclass setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;
import com.prirezo.app.model.home.HomeBannerDataX;

public abstract class BannerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    protected HomeBannerDataX banner;

    /**
     * setViewModel targets this field and getViewModel reads it back, so the variable named
     * viewModel lives here.
     */
    protected HomeView actionHandler;

    public final View divider;

    public final ImageView image;

    public final AppCompatTextView titleView;

    public BannerBindingBase(final Object o, final View view, final ImageView image, final View divider, final AppCompatTextView titleView) {
        super(o, view, 0);
        this.image = image;
        this.divider = divider;
        this.titleView = titleView;
    }

    public abstract void setBanner(final HomeBannerDataX banner);
    public HomeBannerDataX getBanner() { return banner; }

    public abstract void setViewModel(final HomeView viewModel);
    public HomeView getViewModel() { return actionHandler; }
}
