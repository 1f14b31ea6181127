/*
 * Declares the views of a video carousel screen as public final fields: three buttons, a discrete
 * scroll view, three plain views, a toolbar and two YouTube player views. The constructor stores
 * each one as passed by a generated subclass. It declares no variables and no observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class VideoCarouselBinding extends ViewDataBinding {
    public static final int CLASS_ID;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final DiscreteScrollView scrollView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final BamBooToolbar toolbar;
    public final YouTubePlayerView firstPlayerView;
    public final YouTubePlayerView secondPlayerView;

    static {
        CLASS_ID = 0;
    }

    public VideoCarouselBinding(Object bindingComponent, View root, AppCompatButton firstButton,
            AppCompatButton secondButton, AppCompatButton thirdButton, DiscreteScrollView scrollView, View firstView,
            View secondView, View thirdView, BamBooToolbar toolbar, YouTubePlayerView firstPlayerView,
            YouTubePlayerView secondPlayerView) {
        // Each group of three buttons and three views shares a type, so the argument order alone
        // decides which field gets which view.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.scrollView = scrollView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.toolbar = toolbar;
        this.firstPlayerView = firstPlayerView;
        this.secondPlayerView = secondPlayerView;
    }

}
