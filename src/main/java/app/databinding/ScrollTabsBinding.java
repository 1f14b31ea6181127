/*
 * Base binding for a wallet screen section with a title, a subtitle, a horizontal scroll of tabs
 * and a row container, plus three bound values: visible, expanded and a WalletBaseViewModel
 * callback. The constructor only stores the five views by parameter position. The three setters
 * are abstract, and each alias setter below delegates to setVisible or setCallback, so the
 * subclass decides what is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.wallet2.WalletBaseViewModel;

public abstract class ScrollTabsBinding extends ViewDataBinding
{

    public final TextView titleText;

    public final LinearLayout tabsLayout;

    public final HorizontalScrollView scrollView;

    /**
     * Protected so the subclass's setters can assign it; nothing in this class writes it.
     */
    protected Boolean visible;

    public final TextView subtitleText;

    protected Boolean expanded;

    public final LinearLayoutCompat container;

    /**
     * Holds the view model. getCallback and getViewModel both return it, and setViewModel stores
     * it through setCallback.
     */
    protected WalletBaseViewModel callback;

    public abstract void setExpanded(Boolean expanded);
    public Boolean getExpanded() { return visible; }

    public abstract void setVisible(Boolean visible);
    public Boolean getVisible() { return expanded; }

    public abstract void setCallback(WalletBaseViewModel callback);
    public WalletBaseViewModel getCallback() { return callback; }

    // Names the wallet screens use: the continue button (the title), the row of suggested amounts
    // (id suggestion_amount), the view model and the enabled look (title alpha, set through
    // setVisible), which the screens set from their valid state under three names.
    public TextView getBtnContinue() { return titleText; }
    public LinearLayoutCompat getSuggestionAmount() { return container; }
    public WalletBaseViewModel getViewModel() { return callback; }
    public void setViewModel(WalletBaseViewModel viewModel) { setCallback(viewModel); }
    public Boolean isValid() { return expanded; }
    public void setValid(Boolean valid) { setVisible(valid); }
    public void setIsEnabled(Boolean enabled) { setVisible(enabled); }
    public void setLoading(Boolean valid) { setVisible(valid); }

    public ScrollTabsBinding(Object paramDataBindingComponent, View paramView, TextView paramTextView1, LinearLayout paramLinearLayout, HorizontalScrollView paramHorizontalScrollView, TextView paramTextView2, LinearLayoutCompat paramLinearLayoutCompat)
    {
        super(paramDataBindingComponent, paramView, 0);
        titleText = paramTextView1;
        tabsLayout = paramLinearLayout;
        scrollView = paramHorizontalScrollView;
        subtitleText = paramTextView2;
        container = paramLinearLayoutCompat;
    }
}
