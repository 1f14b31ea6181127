/*
 * Base binding for a list item that shows a deal's title, price, old price and date in
 * AppCompatTextViews inside a layout with a divider. Subclasses implement the two setters that
 * store the deal data and the HomeView, and the getters return those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.hilt.fragment.HomeView;

import com.prirezo.app.model.home.HomeTellaLorDataX;

/**
 * Item binding for one fare deal. tellaLor and viewModel are not set by the constructor and stay
 * null until their setters run.
 */
public abstract class TellaLorItemBinding extends ViewDataBinding {
    public static final int sIncludes = 0;
    public final View dealDivider;
    public final AppCompatTextView dealDateText;
    public final RelativeLayout dealLayout;
    public final AppCompatTextView dealOldPriceText;
    public final AppCompatTextView dealPriceText;
    public final AppCompatTextView dealTitleText;
    protected HomeTellaLorDataX tellaLor;
    protected HomeView viewModel;

    /**
     * Parameters run divider, layout, then title, price, old price and date text; the four text
     * views share a type, so a wrong order compiles and fills the wrong fields.
     */
    public TellaLorItemBinding(Object obj, View view, View view2, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 0);
        this.dealDivider = view2;
        this.dealLayout = relativeLayout;
        this.dealTitleText = appCompatTextView;
        this.dealPriceText = appCompatTextView2;
        this.dealOldPriceText = appCompatTextView3;
        this.dealDateText = appCompatTextView4;
    }

    public abstract void setTellaLor(HomeTellaLorDataX homeTellaLorDataX);
    public HomeTellaLorDataX getTellaLor() { return tellaLor; }

    public abstract void setViewModel(HomeView homeView);
    public HomeView getViewModel() { return viewModel; }
}
