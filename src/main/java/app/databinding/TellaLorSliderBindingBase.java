/*
 * Declares a binding base holding a RecyclerView, a SliderVP and a toolbar passed in by a
 * subclass; it has no bound variables, so it passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.app.ui.custom.toolbar.BamBooToolbar;
import me.ibrahimsn.lib.slider.SliderVP;

public abstract class TellaLorSliderBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView recyclerView;

    public final SliderVP slider;

    public final BamBooToolbar toolbar;

    public TellaLorSliderBindingBase(final Object o, final View view, final RecyclerView recyclerView, final SliderVP slider, final BamBooToolbar toolbar) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.toolbar = toolbar;
    }
}
