/*
 * Base binding for a screen with a slider between a left and a right panel, each with an icon,
 * under a toolbar, plus an enabled flag. The constructor stores the six views by parameter
 * position. sliderTitle is a public field that nothing here sets, so it starts null. setEnabled is
 * abstract, and getEnabled returns the stored flag, which is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;

import me.ibrahimsn.lib.slider.SliderVP;

public abstract class SliderBinding extends ViewDataBinding
{

    public static final int DEFAULT_VALUE;

    public final RelativeLayout leftPanel;

    public final RelativeLayout rightPanel;

    public final ImageView leftIcon;

    public String sliderTitle;

    public final ImageView rightIcon;

    protected Boolean enabled;

    public final SliderVP slider;

    public final BamBooToolbar toolbar;

    static
    {
        DEFAULT_VALUE = 0;
    }

    public abstract void setEnabled(Boolean enabled);
    public Boolean getEnabled() { return enabled; }

    public SliderBinding(Object paramDataBindingComponent, View paramView, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, ImageView paramImageView1, ImageView paramImageView2, SliderVP paramSliderVP, BamBooToolbar paramBamBooToolbar)
    {
        super(paramDataBindingComponent, paramView, 0);
        leftPanel = paramRelativeLayout1;
        rightPanel = paramRelativeLayout2;
        leftIcon = paramImageView1;
        rightIcon = paramImageView2;
        slider = paramSliderVP;
        toolbar = paramBamBooToolbar;
    }
}
